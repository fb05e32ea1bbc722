/*
 * Abstract binding base for the exchange-data purchase screen with two bindable values for layout
 * expressions, the selected MetfoneExchangeService.Package and the owning activity; the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;

public abstract class MetfoneExchangeDataActivityBinding extends ViewDataBinding {
  @Bindable
  protected MetfoneExchangeService.Package selectedPackage;

  @Bindable
  protected MetfoneExchangeDataActivity activity;

  protected MetfoneExchangeDataActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
