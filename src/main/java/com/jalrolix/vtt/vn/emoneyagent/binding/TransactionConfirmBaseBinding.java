/*
 * Base binding for a transaction confirmation layout. Subclasses store a Transaction through
 * setTransaction, and getTransaction returns that field as is, null before any assignment. The
 * constructor only forwards to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionConfirmBaseBinding extends ViewDataBinding {
    @Bindable
    protected Transaction transaction;

    protected TransactionConfirmBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    public Transaction getTransaction() {
        return transaction;
    }
}
