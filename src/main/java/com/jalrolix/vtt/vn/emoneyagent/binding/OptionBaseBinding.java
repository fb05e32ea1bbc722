/*
 * Base binding holding an UpgradeAccountViewModel for an option layout, which subclasses assign in
 * setViewModel. The constructor only forwards the binding component, root and observed-field
 * count.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;

public abstract class OptionBaseBinding extends ViewDataBinding {
    @Bindable
    protected UpgradeAccountViewModel viewModel;

    protected OptionBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable UpgradeAccountViewModel viewModel);
}
