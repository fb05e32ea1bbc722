/*
 * Abstract data-binding base for a transaction row. It keeps the transaction and a transaction
 * list view model as handler in protected fields and leaves both setters to subclasses.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionViewBinding extends ViewDataBinding {

    protected Transaction transaction;
    protected TransactionListViewModel handler;

    protected TransactionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View headerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(Transaction Transaction);

    public abstract void setHandler(TransactionListViewModel Handler);

}
