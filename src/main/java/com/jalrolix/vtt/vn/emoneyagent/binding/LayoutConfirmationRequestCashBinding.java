/*
 * Abstract binding base that holds one Transaction, which a subclass stores through setTransaction
 * before its views are rebound.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Base binding for a layout bound to a single Transaction variable.
 */
public abstract class LayoutConfirmationRequestCashBinding extends ViewDataBinding {

    /**
     * Stays null until setTransaction assigns it, since the constructor leaves it unset.
     */
    protected Transaction transaction;

    protected LayoutConfirmationRequestCashBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);
}
