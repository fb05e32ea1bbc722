/*
 * Abstract binding for the redeem promotion confirmation layout, with a single
 * RedeemPromotionResponse variable and no exposed views. The inflate methods build the layout from
 * a LayoutInflater using either the default component or an explicit one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse;

public abstract class LayoutConfirmationRedeemPromotionBinding extends ViewDataBinding {
  protected RedeemPromotionResponse mResponse;

  protected LayoutConfirmationRedeemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutConfirmationRedeemPromotionBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmationRedeemPromotionBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container.
    return (LayoutConfirmationRedeemPromotionBinding)ViewDataBinding.<LayoutConfirmationRedeemPromotionBinding>inflateInternal(layoutInflater, R.layout.layout_confirmation_redeem_promotion, null, false, bindingComponent);
  }

  public abstract void setResponse(RedeemPromotionResponse response);
}
