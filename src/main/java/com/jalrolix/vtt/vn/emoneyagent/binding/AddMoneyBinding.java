/*
 * Abstract binding for the add-money screen. It keeps a frame, a content layout and an included
 * toolbar binding, and exposes an AddMoneyPresenter as the layout's handler variable. Subclasses
 * implement setHandler to store and publish the presenter, and getHandler returns whatever the
 * protected field holds, which is null until a handler is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter;

public abstract class AddMoneyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    // variables
    @Nullable
    protected AddMoneyPresenter handler;

    protected AddMoneyBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame
            , LinearLayout contentLayout
            , ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.toolbar);
    }

    public abstract void setHandler(@Nullable AddMoneyPresenter handler);

    public AddMoneyPresenter getHandler() {
        return handler;
    }
}
