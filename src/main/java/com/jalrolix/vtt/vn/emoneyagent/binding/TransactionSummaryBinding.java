/*
 * Abstract data-binding base for a transaction summary layout, holding one Transaction that a
 * concrete subclass receives through setTransaction and binds.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionSummaryBinding extends ViewDataBinding {
    protected Transaction transaction;

    protected TransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);

}
