/*
 * Base binding for a transaction summary that declares a bindable Transaction and a bindable
 * ConfirmationFragment named mDetailItem. It has no views or setters, and the constructor forwards
 * to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

public abstract class TransactionSummaryBaseBinding extends ViewDataBinding {
    @Bindable
    protected Transaction mTransaction;
    @Bindable
    protected ConfirmationFragment mDetailItem;

    protected TransactionSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
