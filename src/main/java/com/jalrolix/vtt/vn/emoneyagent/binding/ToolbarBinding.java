package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The screens' toolbar include (layout_common_service_toolbar); its binding is a
 * ContentCardBinding: a title text and a back click listener.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setText(@Nullable String text);

    /** The includers' names for the title text and the back click listener. */
    public void setTitle(@Nullable String title) {
        setText(title);
    }

    public void setBackClickListener(@Nullable View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setNavigationClickListener(@Nullable View.OnClickListener listener) {
        setClickListener(listener);
    }
}
