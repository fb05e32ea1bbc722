/*
 * Declares the binding for a layout whose withdrawViewModel field holds a RequestCashFragment; no
 * setter is declared here.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment;

public abstract class WithdrawBinding extends ViewDataBinding {
  protected RequestCashFragment withdrawViewModel;

  protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
