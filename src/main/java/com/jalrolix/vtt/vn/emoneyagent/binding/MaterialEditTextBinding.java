/*
 * Abstract binding that wraps one MaterialEditText, exposed as a final public field, together with
 * a String variable. Subclasses store the text through setText, and getText reads back that stored
 * value.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class MaterialEditTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText editText;

  protected String mText;

  protected MaterialEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the last stored text, which is null until one is stored.
    return mText;
  }
}
