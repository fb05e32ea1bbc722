/*
 * Abstract data-binding base for a recent transaction row that keeps one Transaction field and
 * hands construction straight to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Holds the Transaction variable for subclasses to bind.
 */
public abstract class ItemExchangeMoneyRecentTransactionBinding extends ViewDataBinding {
    protected Transaction transaction;

    /**
     * The local field count sets how many observable slots a subclass may register through
     * updateRegistration.
     */
    protected ItemExchangeMoneyRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
