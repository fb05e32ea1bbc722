/*
 * Abstract data-binding base for a cash request success layout; subclasses implement the setters
 * for the transaction and the success fragment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class LayoutSuccessRequestCashBinding extends ViewDataBinding {

    protected Transaction mTransaction;

    protected LayoutSuccessRequestCashBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(Transaction Transaction);

    /**
     * No field backs the handler here, so a subclass has to keep it itself.
     */
    public abstract void setHandler(SuccessTransactionFragment Handler);

}
