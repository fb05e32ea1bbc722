/*
 * Base binding that holds a local bank transaction fragment as its single variable, named
 * localBankItemModel, for subclasses to fill and bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;

public abstract class LocalBankBindingBase extends ViewDataBinding {
    protected LocalBankTransactionFragment localBankItemModel;

    protected LocalBankBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
