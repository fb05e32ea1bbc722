/*
 * Abstract binding base for a withdraw item layout that forwards its constructor arguments to
 * ViewDataBinding and keeps a CashOutFragment in a bindable viewModel field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.CashOutFragment;

public abstract class WithdrawItemBinding extends ViewDataBinding {
  @Bindable
  protected CashOutFragment viewModel;

  protected WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
