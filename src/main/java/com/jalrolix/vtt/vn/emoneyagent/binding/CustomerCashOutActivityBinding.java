/*
 * Abstract binding with one nullable CustomerCashOutActivity variable and no stored views; its
 * constructor only forwards the arguments to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashOutActivity;

public abstract class CustomerCashOutActivityBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected CustomerCashOutActivity activity;

    protected CustomerCashOutActivityBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
