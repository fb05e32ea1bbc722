package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The editText view is fixed at construction; the String value is held separately in text.
 */
public abstract class LayoutNameBinding extends ViewDataBinding {
  public final MaterialEditText editText;

  protected String text;

  protected LayoutNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * Returns text only, which stays null until a subclass stores a value; it does not read
   * editText.
   */
  public String getText() {
    return text;
  }

  public abstract void setText(String text);
}
