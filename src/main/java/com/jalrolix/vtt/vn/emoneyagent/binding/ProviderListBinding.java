/*
 * Abstract data-binding base that exposes a RecyclerView and keeps a ProviderTransactionFragment
 * in the field named mViewModel, with setViewModel left abstract for a generated subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment;

public abstract class ProviderListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected ProviderTransactionFragment mViewModel;

    protected ProviderListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(
            ProviderTransactionFragment viewModel);

}
