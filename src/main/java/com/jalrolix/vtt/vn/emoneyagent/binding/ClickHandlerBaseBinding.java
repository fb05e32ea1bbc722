/*
 * Base binding that holds a bindable View.OnClickListener for its layout. It declares no setter,
 * and its constructor forwards unchanged to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickHandlerBaseBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    protected ClickHandlerBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
