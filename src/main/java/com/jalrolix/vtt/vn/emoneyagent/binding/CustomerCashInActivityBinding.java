/*
 * Abstract data-binding base for the customer cash-in screen: it keeps the views a generated
 * subclass passes in, exposes the included toolbar binding, and leaves setActivity to that
 * subclass, while getActivity returns whatever has been stored in the protected activity field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity;

public abstract class CustomerCashInActivityBinding extends ViewDataBinding {

    public final FrameLayout groupDiscount;
    public final RelativeLayout rootView;
    public final ToolbarBinding includedToolbar;
    protected CustomerCashInActivity activity;

    protected CustomerCashInActivityBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout frameLayout,
            RelativeLayout relativeLayout,
            ToolbarBinding includedToolbar) {
        super(bindingComponent, root, localFieldCount);

        this.groupDiscount = frameLayout;
        this.rootView = relativeLayout;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a child binding, so its pending bindings run along with this
        // one.
        setContainedBinding(this.includedToolbar);
    }

    public abstract void setActivity(CustomerCashInActivity activity);

    public CustomerCashInActivity getActivity() {
        return activity;
    }
}
