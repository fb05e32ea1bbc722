/*
 * Abstract binding base for showing a Transaction. Subclasses implement setters for the
 * transaction and for the SuccessTransactionFragment that handles the result, and a protected
 * field holds the transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class TransactionResultBinding extends ViewDataBinding {

    protected Transaction transaction;

    protected TransactionResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResultHandler(SuccessTransactionFragment resultHandler);

    public abstract void setTransaction(Transaction transaction);
}
