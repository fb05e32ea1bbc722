/*
 * Abstract binding base that forwards construction to ViewDataBinding and holds a LocalBank in the
 * protected mLocalBank field for subclasses.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;

public abstract class LocalBankBaseBinding extends ViewDataBinding {

    protected LocalBank mLocalBank;

    protected LocalBankBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
