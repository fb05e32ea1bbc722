/*
 * Abstract binding base for a withdraw row layout that forwards its constructor arguments to
 * ViewDataBinding and keeps a SuccessTransactionFragment in a bindable viewModel field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class WithdrawRowBinding extends ViewDataBinding {
  @Bindable
  protected SuccessTransactionFragment viewModel;

  protected WithdrawRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
