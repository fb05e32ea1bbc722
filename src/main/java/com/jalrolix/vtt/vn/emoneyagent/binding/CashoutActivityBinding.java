/*
 * Declares the data-binding contract for the cashout screen: a subclass supplies setActivity, and
 * the constructor keeps the container layout and the included toolbar binding as public fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.cashout.CashoutActivity;

/**
 * Abstract binding for the cashout screen. It exposes rootLayout and toolbarBinding, and the activity is
 * set through setActivity.
 */
public abstract class CashoutActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @Nullable
    protected CashoutActivity activity;

    protected CashoutActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                     FrameLayout content, RelativeLayout container, ToolbarBinding toolbar)
    {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = container;
        this.toolbarBinding = toolbar;
        // Registering the toolbar as a contained binding lets the base class run and check the
        // toolbar's bindings together with this one.
        setContainedBinding(this.toolbarBinding);
    }

    public abstract void setActivity(@Nullable CashoutActivity Activity);

    /**
     * Returns the activity field, which stays null until a subclass assigns it.
     */
    public CashoutActivity getActivity() {
        return activity;
    }
}
