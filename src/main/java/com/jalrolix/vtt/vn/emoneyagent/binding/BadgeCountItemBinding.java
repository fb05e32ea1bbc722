/*
 * Abstract data-binding base for a badge item layout that holds a nullable Integer count, which a
 * concrete subclass binds to its views.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeCountItemBinding extends ViewDataBinding {

    @Nullable
    protected Integer mCount;

    protected BadgeCountItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
