/*
 * Abstract data-binding base for a layout holding a single RecyclerView, with a
 * RecentTransactionsFragment as the layout's handler variable. The concrete subclass passes the
 * mapped RecyclerView to this constructor and implements setAccountHandler.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment;

public abstract class AccountInformationListBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected RecentTransactionsFragment accountHandler;
    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected AccountInformationListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setAccountHandler(@Nullable RecentTransactionsFragment accountHandler);
}
