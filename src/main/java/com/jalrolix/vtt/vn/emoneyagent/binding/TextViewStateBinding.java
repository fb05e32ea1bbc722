package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one TextView, driven by three variables: a loading flag, a title and a subtitle.
 * Each has its own setter.
 */
public abstract class TextViewStateBinding extends ViewDataBinding {
    protected boolean mLoading;

    protected String mTitle;

    protected String mSubtitle;

    public final TextView textView;

    protected TextViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

}
