/*
 * Abstract binding base whose subclass receives a ToggleViewModel through setViewModel, with the
 * protected viewModel field available to store it.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ToggleViewModel;

public abstract class TransactionTypeBaseBinding extends ViewDataBinding {
    protected ToggleViewModel viewModel;

    protected TransactionTypeBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ToggleViewModel paramToggleViewModel);
}
