/*
 * Abstract binding for the service-payment detail layout, holding two bindable values set by
 * subclasses: the Transaction being shown and the ServicePaymentConfirmFragment that layout
 * expressions use as their viewModel. The constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment;

public abstract class ServicePaymentDetailBinding extends ViewDataBinding {
  @Bindable
  protected Transaction transaction;

  @Bindable
  protected ServicePaymentConfirmFragment viewModel;

  protected ServicePaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  public abstract void setViewModel(@Nullable ServicePaymentConfirmFragment viewModel);
}
