/*
 * Data-binding base for a top-up success layout that shows one Transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class LayoutTopupSuccessBinding extends ViewDataBinding {

    /**
     * Only subclasses can read or set this field, and nothing in this class sets it.
     */
    protected Transaction mTransaction;

    protected LayoutTopupSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);
}
