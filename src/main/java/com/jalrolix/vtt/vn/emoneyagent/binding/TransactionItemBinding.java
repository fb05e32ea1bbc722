/*
 * Abstract data-binding base for a transaction list item. It holds a TransactionListViewModel and
 * a Transaction for a concrete subclass to bind, and declares no setters or view fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionItemBinding extends ViewDataBinding {
    protected TransactionListViewModel viewModel;

    protected Transaction transaction;

    protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
