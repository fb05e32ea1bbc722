/*
 * Base binding exposing a LinearLayout container and a bindable Integer count. Because the count
 * is boxed it can be null, and no setter for it is declared here.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBaseBinding extends ViewDataBinding {
   @NonNull
    public final LinearLayout container;

    @Bindable
    protected Integer count;

    protected CounterBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
