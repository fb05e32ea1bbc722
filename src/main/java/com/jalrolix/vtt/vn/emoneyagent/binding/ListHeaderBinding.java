/*
 * Abstract data-binding base for a list header that keeps one container view and an upgrade
 * account view model as handler for its layout expressions.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;

/**
 * Exposes the container as detailLayout. The upgrade account handler is set through the abstract setter.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    public final LinearLayout detailLayout;

    protected UpgradeAccountViewModel mHandler;

    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = container;
    }
    /**
     * Subclasses implement this; mHandler is the protected field available to hold the value.
     */
    public abstract void setHandler(UpgradeAccountViewModel Handler);

}
