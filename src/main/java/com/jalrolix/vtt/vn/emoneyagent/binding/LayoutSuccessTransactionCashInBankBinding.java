/*
 * Abstract binding base for a success-transaction layout with two inputs left to subclasses: a
 * Transaction, with the protected mTransaction field available for it, and a
 * SuccessTransactionFragment callback.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class LayoutSuccessTransactionCashInBankBinding extends ViewDataBinding {

    protected Transaction mTransaction;

    protected LayoutSuccessTransactionCashInBankBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(Transaction Transaction);

    /**
     * This base declares no field for the callback, so a subclass decides where to keep it.
     */
    public abstract void setCallback(SuccessTransactionFragment SuccessFragment);
}
