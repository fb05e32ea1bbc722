/*
 * Base binding for a transaction row. It holds one transaction, which subclasses set through
 * setTransaction and bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionRowBindingBase extends ViewDataBinding {
    protected Transaction transaction;

    protected TransactionRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);
}
