/*
 * Declares the shared transaction field and the setter contract; the Impl subclass stores the
 * value, flags it dirty, requests a rebind, then reads the field in executeBindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Base binding for a transaction summary. Subclasses apply the Transaction in setTransaction.
 */
public abstract class LayoutConfirmationTransactionDetailCashInBankBinding extends ViewDataBinding {

    /**
     * Null until setTransaction runs; the subclass then binds null bank texts and the USD branch.
     */
    protected Transaction transaction;

    protected LayoutConfirmationTransactionDetailCashInBankBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);
}
