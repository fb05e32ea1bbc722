/*
 * Abstract data-binding base for a single form field made of a text input and an icon, with a
 * phone-account field model as its variable, set through the abstract setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;

public abstract class FormFieldBinding extends ViewDataBinding {
  public final MaterialEditText input;
  public final ImageView icon;
  /**
   * No getter is declared, so only subclasses read this field.
   */
  protected PhoneAccountField viewModel;

  protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText input, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.icon = icon;
  }

  public abstract void setViewModel(PhoneAccountField viewModel);
}
