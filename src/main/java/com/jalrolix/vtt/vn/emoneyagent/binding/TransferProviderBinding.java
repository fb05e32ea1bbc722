/*
 * Abstract binding whose single variable, mViewModel, is typed as a ProviderTransactionFragment;
 * it stores no views and declares no setter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment;

public abstract class TransferProviderBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected ProviderTransactionFragment mViewModel;

    protected TransferProviderBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
