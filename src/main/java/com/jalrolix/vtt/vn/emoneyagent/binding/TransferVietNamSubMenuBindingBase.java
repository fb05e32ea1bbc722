/*
 * Base for the Vietnam transfer sub-menu screen binding. It exposes three image-drawable item
 * bindings, the bottom layout and the toolbar, and holds the activity that a subclass sets through
 * setActivity and getActivity reads back.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferVietNamSubMenuActivity;

public abstract class TransferVietNamSubMenuBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageDrawableBinding menuItemOne;
    @NonNull
    public final ImageDrawableBinding menuItemTwo;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageDrawableBinding menuItemThree;
    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Null until setActivity runs in a subclass, and getActivity returns null until then.
     */
    protected TransferVietNamSubMenuActivity activity;

    /**
     * Mind the argument order: the three items come first, then layoutBottom, and the toolbar
     * comes after it. Each of the four bindings is registered as contained in this one.
     */
    protected TransferVietNamSubMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent, ImageDrawableBinding menuItemOne, ImageDrawableBinding menuItemTwo, ImageDrawableBinding menuItemThree, LinearLayout layoutBottom, ToolbarBinding toolbar, TextView tvBottomHint1, TextView tvBottomHint2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemOne = menuItemOne;
        setContainedBinding(this.menuItemOne);
        this.menuItemTwo = menuItemTwo;
        setContainedBinding(this.menuItemTwo);
        this.menuItemThree = menuItemThree;
        setContainedBinding(this.menuItemThree);
        this.layoutBottom = layoutBottom;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(@Nullable TransferVietNamSubMenuActivity activity);

    public TransferVietNamSubMenuActivity getActivity() {
        return activity;
    }
}
