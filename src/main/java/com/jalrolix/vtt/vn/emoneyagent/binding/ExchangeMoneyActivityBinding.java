/*
 * Abstract binding for the exchange-money screen. It keeps a frame, a content layout and an
 * included toolbar binding, with an ExchangeMoneyActivity as the layout variable. Subclasses
 * implement setActivity, and getActivity returns the protected field, which is null until a
 * subclass stores an activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity;

public abstract class ExchangeMoneyActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    // variables
    @Nullable
    protected ExchangeMoneyActivity activity;

    protected ExchangeMoneyActivityBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame
            , LinearLayout contentLayout
            , ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // routed through this one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(@Nullable ExchangeMoneyActivity activity);

    public ExchangeMoneyActivity getActivity() {
        return activity;
    }
}
