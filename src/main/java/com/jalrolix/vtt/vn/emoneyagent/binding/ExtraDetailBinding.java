/*
 * Abstract binding for an extra-detail row that carries two nullable variables, an Extra and an
 * ExtraItemViewModel for its detail. Subclasses implement the two setters, and the class declares
 * no view references of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ExtraItemViewModel;

public abstract class ExtraDetailBinding extends ViewDataBinding {
  protected Extra mExtra;

  protected ExtraItemViewModel mDetail;

  protected ExtraDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExtra(@Nullable Extra extra);

  public abstract void setDetail(@Nullable ExtraItemViewModel detail);
}
