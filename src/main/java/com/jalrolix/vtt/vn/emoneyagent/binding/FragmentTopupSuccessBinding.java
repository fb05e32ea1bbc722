/*
 * Declares the binding base for a transaction result's button row. It holds a Transaction and a
 * TransactionSuccessFragment, which subclasses assign through the abstract setters. Anyone can
 * read them back through the plain getters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment;

/**
 * Button row of a transaction result. It holds both the transaction and the success fragment as
 * variables.
 */
public abstract class FragmentTopupSuccessBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected Transaction transaction;
    /**
     * Both fields stay null until a subclass setter stores a value.
     */
    @Nullable
    protected TransactionSuccessFragment transactionDetail;

    protected FragmentTopupSuccessBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout buttonsLayout
    ) {
        // Only the three base arguments reach ViewDataBinding, so buttonsLayout is dropped here.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Both setters accept null.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);

    public abstract void setTransactionDetail(@Nullable TransactionSuccessFragment transactionDetail);

    /**
     * The field is returned directly, so the result is null before setTransaction runs or after it
     * receives null.
     */
    public Transaction getTransaction() {
        return transaction;
    }

    public TransactionSuccessFragment getTransactionDetail() {
        return transactionDetail;
    }
}
