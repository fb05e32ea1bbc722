package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The editText view is fixed at construction; the String value is held separately in mText.
 */
public abstract class TextFieldBinding2 extends ViewDataBinding {
  public final MaterialEditText editText;

  protected String mText;

  protected TextFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * Returns mText only, which stays null until a subclass stores a value; it does not read
   * editText.
   */
  public String getText() {
    return mText;
  }

  public abstract void setText(String text);
}
