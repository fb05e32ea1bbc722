/*
 * Abstract data-binding base that passes construction through to ViewDataBinding and holds a
 * CashOutByCodeFragment in the protected viewModel field for subclasses to set and read.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByCodeFragment;

public abstract class CashOutBaseBinding extends ViewDataBinding {

    protected CashOutByCodeFragment viewModel;

    protected CashOutBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
