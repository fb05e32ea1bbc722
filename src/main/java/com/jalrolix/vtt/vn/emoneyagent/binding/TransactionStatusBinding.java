/*
 * Abstract data-binding base for a transaction status layout. It holds a Transaction and a
 * ConfirmationFragment used as the view model, and a concrete subclass receives each one through
 * its abstract setter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

public abstract class TransactionStatusBinding extends ViewDataBinding {
    protected Transaction mTransaction;

    protected ConfirmationFragment mViewModel;

    protected TransactionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);

    public abstract void setViewModel(ConfirmationFragment viewModel);

}
