/*
 * Abstract data-binding base that exposes one relative layout and keeps a RequestCashFragment as
 * view model, with setViewModel left to a generated subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment;

public abstract class WithdrawListBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    protected RequestCashFragment mViewModel;

    protected WithdrawListBinding(
            Object bindingComponent, View root, int localFieldCount,
            RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);

        this.relativeLayout = relativeLayout;
    }

    public abstract void setViewModel(
            RequestCashFragment viewModel);

    /**
     * Returns the protected field as stored, null until something assigns it.
     */
    public RequestCashFragment getViewModel() {
        return mViewModel;
    }
}
