/*
 * Base binding that holds a transfer fragment as its single variable, named
 * vietnamTransferItemModel, for subclasses to fill and bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment;

public abstract class VietnamTransferBindingBase extends ViewDataBinding {
    protected TransferFragment vietnamTransferItemModel;

    protected VietnamTransferBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
