/*
 * Abstract binding whose single variable is a BillPaymentViewModel, set through the subclass's
 * setViewModel; it keeps no view references.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BillPaymentViewModel;

public abstract class SimpleItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected BillPaymentViewModel viewModel;

    protected SimpleItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BillPaymentViewModel viewModel);
}
