/*
 * Declares the binding for a layout that displays an AmountViewModel; a concrete subclass supplies
 * setItem and binds the views.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel;

public abstract class LayoutCustomerCashBinding extends ViewDataBinding {
  /**
   * Subclasses read this when binding; it is null until a value is stored.
   */
  protected AmountViewModel item;

  protected LayoutCustomerCashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(AmountViewModel item);
}
