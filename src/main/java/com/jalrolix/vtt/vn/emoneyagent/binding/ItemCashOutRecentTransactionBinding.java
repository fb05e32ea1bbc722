/*
 * Abstract data-binding base for a recent cash-out transaction row. It holds a
 * TransactionListViewModel and a Transaction for a concrete subclass to bind, and it declares no
 * setters and no view fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class ItemCashOutRecentTransactionBinding extends ViewDataBinding {
    protected TransactionListViewModel viewModel;

    protected Transaction transaction;

    protected ItemCashOutRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
