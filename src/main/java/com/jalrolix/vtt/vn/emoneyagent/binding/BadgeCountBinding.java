/*
 * Abstract data-binding base for a badge layout that holds a nullable Integer count. Concrete
 * subclasses supply the binding logic.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeCountBinding extends ViewDataBinding {

    @Nullable
    protected Integer mCount;

    protected BadgeCountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
