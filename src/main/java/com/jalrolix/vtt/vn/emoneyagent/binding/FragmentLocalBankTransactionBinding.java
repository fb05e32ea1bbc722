/*
 * Abstract binding for the local-bank transaction layout whose viewModel variable is a
 * LocalBankTransactionFragment, with the setter left to a subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;

public abstract class FragmentLocalBankTransactionBinding extends ViewDataBinding {

    @Nullable
    protected LocalBankTransactionFragment mViewModel;

    protected FragmentLocalBankTransactionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LocalBankTransactionFragment viewModel);

}
