/*
 * Abstract data-binding base for a success layout. It holds a Transaction and a
 * SuccessTransactionFragment as protected fields, and subclasses must implement the two setters
 * that supply them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class LayoutSuccessTransactionQrPaymentBinding extends androidx.databinding.ViewDataBinding {
    protected Transaction transaction;
    protected SuccessTransactionFragment viewModel;

    protected LayoutSuccessTransactionQrPaymentBinding(java.lang.Object _bindingComponent, android.view.View _root,
                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);

    public abstract void setViewModel(SuccessTransactionFragment viewModel);

}
