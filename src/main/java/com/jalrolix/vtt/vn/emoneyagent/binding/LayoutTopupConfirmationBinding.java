/*
 * Abstract binding base that holds the transaction field, which a subclass's setTransaction stores
 * and renders.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Card for one Transaction. setTransaction accepts null.
 */
public abstract class LayoutTopupConfirmationBinding extends ViewDataBinding {
  @Bindable
  protected Transaction transaction;

  protected LayoutTopupConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);
}
