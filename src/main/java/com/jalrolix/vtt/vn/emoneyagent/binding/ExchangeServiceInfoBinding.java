/*
 * Abstract data-binding base with no view references; its only state is a service-info response
 * that the concrete subclass receives through setServiceInfo.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse;

public abstract class ExchangeServiceInfoBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter assigns it.
   */
  protected MetfoneExchangeServiceInfoResponse serviceInfo;

  protected ExchangeServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceInfo(MetfoneExchangeServiceInfoResponse serviceInfo);
}
