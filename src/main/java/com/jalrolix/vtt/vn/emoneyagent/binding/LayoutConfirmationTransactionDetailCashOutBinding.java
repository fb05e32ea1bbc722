/*
 * Declares an abstract data-binding type whose only state is one Transaction. Storing that value
 * and refreshing the views is left to the subclass's setTransaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Abstract binding around one bindable Transaction; setTransaction is left to the subclass.
 */
public abstract class LayoutConfirmationTransactionDetailCashOutBinding extends ViewDataBinding {
    @Bindable
    protected Transaction transaction;

    protected LayoutConfirmationTransactionDetailCashOutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
                               ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction Transaction);

}
