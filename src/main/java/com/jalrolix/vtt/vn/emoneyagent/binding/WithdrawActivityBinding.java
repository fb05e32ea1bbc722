/*
 * Abstract binding for the withdraw screen that exposes its RelativeLayout container and holds a
 * CashOutFragment in a bindable viewModel field, written through the abstract setter and read
 * through getViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.CashOutFragment;

public abstract class WithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected CashOutFragment viewModel;

  protected WithdrawActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable CashOutFragment viewModel);

  /**
   * Returns the last value a subclass setter stored, or null before one is set.
   */
  public CashOutFragment getViewModel() {
    return viewModel;
  }
}
