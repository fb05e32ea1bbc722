/*
 * Declares the binding for an input row whose edit text and icon views are fixed at construction,
 * while the PhoneAccountField model arrives later through setModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;

public abstract class ModelFieldBinding extends ViewDataBinding {
  public final MaterialEditText editText;

  public final ImageView icon;

  /**
   * Null until a model is stored; unlike the model, the two view fields above are final and never
   * change.
   */
  protected PhoneAccountField model;

  protected ModelFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText editText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.icon = icon;
  }

  public abstract void setModel(PhoneAccountField model);
}
