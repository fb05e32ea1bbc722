/*
 * Abstract data-binding base that keeps a TelecomViewModel in a protected field, with setViewModel
 * left to a generated subclass and the constructor passing straight to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel;

public abstract class DetailInputBinding extends ViewDataBinding {

    protected TelecomViewModel viewModel;

    protected DetailInputBinding(Object bindingComponent, View root,
                                 int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TelecomViewModel viewModel);

}
