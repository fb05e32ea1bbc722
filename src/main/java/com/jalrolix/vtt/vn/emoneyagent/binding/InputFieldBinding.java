/*
 * Abstract data-binding base for a layout with one MaterialEditText, named inputField, and a
 * String variable that a concrete subclass binds through setText.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class InputFieldBinding extends ViewDataBinding {
    protected String text;

    public final MaterialEditText inputField;

    /**
     * inputField is fixed at construction, and the local field count is passed to ViewDataBinding
     * unchanged.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }

    public abstract void setText(String text);
    /**
     * Returns the stored text variable, not the text currently shown in inputField.
     */
    public String getText() { return text; }

}
