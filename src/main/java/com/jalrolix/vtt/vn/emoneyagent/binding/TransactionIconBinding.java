/*
 * Abstract data-binding base for a transaction icon layout. It exposes the ImageView passed in by
 * a subclass and keeps a TransactionListViewModel and a Transaction as protected fields for
 * subclasses to bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionIconBinding extends ViewDataBinding {
    protected TransactionListViewModel presenter;
    protected Transaction transaction;
    public final ImageView icon;
    protected TransactionIconBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView icon, View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
