/*
 * Abstract data-binding base for a TextView that shows a title, a subtitle and a loading flag. A
 * subclass implements the three abstract setters, and setLabel, setValue and setHighlighted each
 * forward to one of them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewStateBinding extends ViewDataBinding {
    protected boolean loading;

    protected String title;

    protected String subtitle;

    public final TextView textView;

    protected TextViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /** The including layouts' names for the title, the subtitle and the loading flag. */
    public void setLabel(String label) {
        setTitle(label);
    }

    public void setValue(String value) {
        setSubtitle(value);
    }

    /**
     * A true highlighted value maps straight onto loading, and no separate highlighted state is
     * kept.
     */
    public void setHighlighted(boolean highlighted) {
        setLoading(highlighted);
    }

}
