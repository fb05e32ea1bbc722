/*
 * Base binding for a transaction list item that declares a bindable Transaction and a bindable
 * TransactionListViewModel named mExchangeItem. It has no setters, and the constructor just
 * forwards to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected Transaction mTransaction;
    @Bindable
    protected TransactionListViewModel mExchangeItem;

    protected TransactionItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
