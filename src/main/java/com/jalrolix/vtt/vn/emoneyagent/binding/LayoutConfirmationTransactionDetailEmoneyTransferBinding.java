/*
 * Declares an abstract ViewDataBinding that keeps one Transaction in a protected field. Its
 * subclass stores the value in setTransaction and reads it back in executeBindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Holds one Transaction, which is set through setTransaction.
 */
public abstract class LayoutConfirmationTransactionDetailEmoneyTransferBinding extends ViewDataBinding {
    protected Transaction transaction;

    protected LayoutConfirmationTransactionDetailEmoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(Transaction Transaction);

}
