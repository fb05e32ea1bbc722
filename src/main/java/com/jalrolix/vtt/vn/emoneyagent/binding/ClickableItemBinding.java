/*
 * Abstract binding for a clickable list row. It holds a click listener and a boxed row position,
 * and subclasses implement setters for both as well as for the checked state and the title text.
 * Position is an Integer and may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected OnClickListener clickListener;
    @Nullable
    protected Integer position;

    protected ClickableItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setChecked(boolean checked);

    public abstract void setTitle(String title);
}
