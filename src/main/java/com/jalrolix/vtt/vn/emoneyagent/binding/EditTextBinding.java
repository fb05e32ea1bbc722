/*
 * Abstract data-binding base for a layout with one MaterialEditText and a String variable that a
 * concrete subclass binds through setText.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class EditTextBinding extends ViewDataBinding {
    protected String text;

    public final MaterialEditText editText;

    /**
     * editText is fixed at construction, and the local field count is passed to ViewDataBinding
     * unchanged.
     */
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setText(String text);
    /**
     * Returns the stored text variable, not the text currently shown in editText.
     */
    public String getText() { return text; }

}
