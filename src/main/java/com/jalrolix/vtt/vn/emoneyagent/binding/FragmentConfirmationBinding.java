/*
 * Abstract binding base that keeps a Transaction and a ConfirmationFragment in protected fields
 * for subclasses to fill through their setters. The getters return whatever was stored last, which
 * is null before any setter runs.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

/**
 * Holds a transaction and a confirmation fragment handler. No views are exposed, and subclasses
 * implement both setters.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {

    protected Transaction transaction;
    protected ConfirmationFragment handler;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its observed-field slots
     * by it.
     */
    protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(Transaction Transaction);

    public abstract void setHandler(ConfirmationFragment Handler);

    public Transaction getTransaction() {
        return transaction;
    }

    public ConfirmationFragment getHandler() {
        return handler;
    }
}
