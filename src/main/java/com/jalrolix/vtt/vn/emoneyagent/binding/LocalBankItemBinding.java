/*
 * Abstract binding for a local bank list item, declaring one nullable LocalBank variable and
 * keeping no view references of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;

public abstract class LocalBankItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected LocalBank localBank;

    protected LocalBankItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
