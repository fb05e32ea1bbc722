/*
 * Abstract binding base for a transaction icon row. The constructor stores the given ImageView as
 * ivFavorite, and a subclass receives a Transaction and a TransactionListViewModel through the two
 * abstract setters, with protected fields mTransaction and mViewModel to hold them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionIconBaseBinding extends ViewDataBinding {
    public final ImageView ivFavorite;
    protected Transaction mTransaction;
    protected TransactionListViewModel mViewModel;

    protected TransactionIconBaseBinding(Object bindingComponent, View root, int localFieldCount, final ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.ivFavorite = icon;
    }

    public abstract void setTransaction(Transaction paramTransaction);

    public abstract void setTransactionViewModel(TransactionListViewModel paramTransactionListViewModel);
}
