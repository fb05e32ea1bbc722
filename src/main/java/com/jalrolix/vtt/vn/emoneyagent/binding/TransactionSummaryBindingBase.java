/*
 * Base for a transaction summary binding. It exposes a status text and holds the transaction plus
 * the success fragment that handles it, both set by subclasses through their setters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class TransactionSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView statusText;

    protected Transaction transaction;
    /**
     * Null until setTransactionHandler runs in a subclass.
     */
    protected SuccessTransactionFragment transactionHandler;

    /**
     * The tvStatus view becomes the public statusText field.
     */
    protected TransactionSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = tvStatus;
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    public abstract void setTransactionHandler(@Nullable SuccessTransactionFragment transactionHandler);
}
