/*
 * Abstract binding base that declares setTransaction for a subclass and offers the protected
 * transaction field to hold the value.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionInfoBaseBinding extends ViewDataBinding {
    protected Transaction transaction;

    protected TransactionInfoBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);
}
