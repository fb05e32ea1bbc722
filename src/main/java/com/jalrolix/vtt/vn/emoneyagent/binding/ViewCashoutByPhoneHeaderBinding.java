/*
 * Declares the binding for a header layout; its cashOutViewModel field holds a
 * CashOutByPhoneFragment, and no setter is declared here.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByPhoneFragment;

public abstract class ViewCashoutByPhoneHeaderBinding extends ViewDataBinding {
  protected CashOutByPhoneFragment cashOutViewModel;

  protected ViewCashoutByPhoneHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
