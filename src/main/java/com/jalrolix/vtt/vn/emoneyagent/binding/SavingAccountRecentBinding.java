/*
 * Abstract binding for a saving account's recent-transactions layout. It exposes an included
 * badge-count header binding and holds nullable recent-transaction data, plus a
 * RecentTransactionsFragment stored as mViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountRecentTransactions;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment;

public abstract class SavingAccountRecentBinding extends ViewDataBinding {


    public final BadgeCountBinding includedLayout;@Nullable
    protected SavingAccountRecentTransactions mRecentTransactions;@Nullable
    protected RecentTransactionsFragment mViewModel;

    protected SavingAccountRecentBinding(Object bindingComponent, View root, int localFieldCount,
            BadgeCountBinding header
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = header;
        // Registers the header as a contained binding so it is tracked and rebound as a child of
        // this one.
        setContainedBinding(includedLayout);
    }

}
