/*
 * Abstract binding for a transaction detail item holding a Transaction and a
 * TransactionListViewModel. Only setTransaction is declared, and the viewDivider argument is
 * accepted but not stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionItemDetailBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Transaction transaction;
    @Nullable
    protected TransactionListViewModel viewModel;

    protected TransactionItemDetailBinding(Object bindingComponent, View root, int localFieldCount
            , View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);
}
