/*
 * Data-binding base for a cash-out recent-transaction view, keeping a Transaction and a
 * TransactionListViewModel as protected fields for subclasses.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class ViewCashoutRecentTransactionBinding extends ViewDataBinding {

    /**
     * Neither field is set in this class, so subclasses must supply both values.
     */
    protected Transaction mTransaction;

    protected TransactionListViewModel mPresenter;

    protected ViewCashoutRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
