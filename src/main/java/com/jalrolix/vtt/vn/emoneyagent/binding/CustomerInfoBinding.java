/*
 * Abstract base for a layout bound to a TransferFormViewModel held in customer. Subclasses
 * implement setCustomer, and the constructor only forwards its arguments to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransferFormViewModel;

public abstract class CustomerInfoBinding extends ViewDataBinding {
    protected TransferFormViewModel customer;

    protected CustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCustomer(TransferFormViewModel Customer);

}
