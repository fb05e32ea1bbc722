/*
 * Abstract data-binding base for a bank transfer detail block on the confirmation screen. It
 * declares setters for a transaction and the confirmation fragment that subclasses must implement,
 * alongside matching protected fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

public abstract class LayoutConfirmationTransactionDetailVnBankTransferBinding extends ViewDataBinding {

    protected Transaction transaction;
    protected ConfirmationFragment handler;

    protected LayoutConfirmationTransactionDetailVnBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(Transaction Transaction);

    public abstract void setHandler(ConfirmationFragment Handler);

}
