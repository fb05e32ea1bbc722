/*
 * Abstract base for the transfer menu layout. It exposes four ImageDrawableBinding menu entries,
 * their LinearLayout container and the toolbar. Each included binding is registered as contained
 * so that it rebinds together with this one. The TransferMenuActivity is held in activity for
 * getActivity, and subclasses implement setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferMenuActivity;

public abstract class TransferMenuActivityBinding extends ViewDataBinding {
    protected TransferMenuActivity activity;
    public final ImageDrawableBinding firstItem;
    public final ImageDrawableBinding secondItem;
    public final LinearLayout itemsContainer;
    public final ToolbarBinding toolbar;

    protected TransferMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout menuContainer, ImageDrawableBinding firstItem,
                                          ImageDrawableBinding secondItem, ImageDrawableBinding thirdItem,
                                          ImageDrawableBinding fourthItem, LinearLayout itemsContainer,
                                          ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        // Registering every included item keeps its pending bindings in step with this parent's.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.fourthItem = fourthItem;
        setContainedBinding(this.fourthItem);
        this.itemsContainer = itemsContainer;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * These final fields are declared after the constructor but are still assigned in it. Java
     * checks definite assignment across the whole class, so where they are declared does not
     * matter.
     */
    public final ImageDrawableBinding thirdItem;

    public final ImageDrawableBinding fourthItem;

    public abstract void setActivity(TransferMenuActivity Activity);

    public TransferMenuActivity getActivity() {
        return activity;
    }
}
