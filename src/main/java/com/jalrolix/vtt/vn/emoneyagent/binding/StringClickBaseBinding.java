/*
 * Abstract binding base holding a click listener and a text string in protected fields for a
 * subclass to bind; it adds no behaviour of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringClickBaseBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected String text;

    protected StringClickBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
