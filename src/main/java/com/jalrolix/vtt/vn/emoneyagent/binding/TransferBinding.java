/*
 * Declares the binding for a layout driven by a TopUpViewModel, which a concrete subclass receives
 * through setModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TopUpViewModel;

public abstract class TransferBinding extends ViewDataBinding {
  protected TopUpViewModel model;

  protected TransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(TopUpViewModel model);
}
