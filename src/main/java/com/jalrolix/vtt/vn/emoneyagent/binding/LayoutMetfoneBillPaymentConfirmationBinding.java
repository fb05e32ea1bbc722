/*
 * Declares an abstract binding base that holds one Transaction. Its constructor only forwards the
 * component, root and local field count to ViewDataBinding, and each subclass must implement
 * setTransaction to supply the value.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Holds a single transaction, whose setter a subclass implements.
 */
public abstract class LayoutMetfoneBillPaymentConfirmationBinding extends ViewDataBinding {

    protected Transaction transaction;

    protected LayoutMetfoneBillPaymentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(Transaction Transaction);

}
