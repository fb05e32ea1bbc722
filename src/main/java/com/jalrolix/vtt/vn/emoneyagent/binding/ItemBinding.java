/*
 * Abstract data-binding base with no view references; its only state is a payment-code view model
 * that the concrete subclass takes through setItem and keeps in mItem.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PaymentCodeViewModel;

public abstract class ItemBinding extends ViewDataBinding {
  protected PaymentCodeViewModel mItem;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(PaymentCodeViewModel item);
}
