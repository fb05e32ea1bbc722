/*
 * Abstract binding for a bank list item that declares a nullable Bank variable for the layout and
 * keeps no view references of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;

public abstract class BankItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Bank bank;

    protected BankItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
