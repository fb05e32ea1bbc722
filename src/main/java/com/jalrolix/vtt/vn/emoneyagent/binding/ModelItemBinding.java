/*
 * Abstract binding for an item row bound to a TelecomCardListModel; the model field is nullable
 * and not marked bindable, and subclasses assign it through setModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;

public abstract class ModelItemBinding extends ViewDataBinding {
  @Nullable
  protected TelecomCardListModel model;

  protected ModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TelecomCardListModel model);
}
