/*
 * Abstract binding base for a transaction card whose subclass receives a Transaction and a
 * TransactionListViewModel through two abstract setters, with protected mTransaction and
 * mViewModel fields available to hold them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionCardBaseBinding extends ViewDataBinding {
    protected Transaction mTransaction;
    protected TransactionListViewModel mViewModel;

    protected TransactionCardBaseBinding(Object bindingComponent, View root, int localFieldCount, View paramView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(Transaction paramTransaction);

    public abstract void setTransactionViewModel(TransactionListViewModel paramTransactionListViewModel);
}
