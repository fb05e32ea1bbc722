/*
 * Abstract data-binding base for a cash-in layout that passes its binding component, root view and
 * observed-field count straight to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity;

public abstract class CustomerCashInBinding extends ViewDataBinding {

    protected CustomerCashInActivity activity;

    protected CustomerCashInBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
