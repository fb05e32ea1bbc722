/*
 * Abstract binding base that forwards construction and requires a subclass to accept an Integer
 * count through setCount.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBaseBinding extends ViewDataBinding {
    protected ValueBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCount(Integer paramInteger);
}
