/*
 * Declares the binding base for a success-transaction view. It keeps a Transaction and a
 * SuccessTransactionFragment for subclasses, which set them through the two abstract setters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

/**
 * Holds a transaction and a success fragment handler. The statusLayout given to the constructor is
 * not stored.
 */
public abstract class FragmentSuccessTransactionBinding extends ViewDataBinding {

    protected Transaction transaction;
    /**
     * The field named viewModel has the SuccessTransactionFragment type. Nothing in this class
     * assigns either field.
     */
    protected SuccessTransactionFragment viewModel;

    protected FragmentSuccessTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout statusLayout) {
        // Only the three base arguments reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(Transaction Transaction);

    /**
     * The setter is named setHandler, while the matching field type is held in viewModel.
     */
    public abstract void setHandler(SuccessTransactionFragment Handler);

}
