/*
 * Abstract data-binding base for a single text view, with the enabled, text and hint values kept
 * in protected fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final TextView textView;

    protected boolean enabled;
    protected String text;
    protected String hint;

    protected TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setEnabled(boolean enabled);

    public abstract void setHint(String hint);

    /**
     * Unlike enabled and hint, the error value has no field here, so a subclass has to keep it
     * itself.
     */
    public abstract void setError(String error);

}
