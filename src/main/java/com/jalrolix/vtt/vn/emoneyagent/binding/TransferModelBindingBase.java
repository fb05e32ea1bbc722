/*
 * Base binding that holds a telecom view model as its single variable, named transferModel, for
 * subclasses to fill and bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel;

public abstract class TransferModelBindingBase extends ViewDataBinding {
    protected TelecomViewModel transferModel;

    protected TransferModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
