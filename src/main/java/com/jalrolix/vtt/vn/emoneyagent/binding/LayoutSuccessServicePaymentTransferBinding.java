/*
 * Abstract binding for the success screen of a service-payment transfer. It holds the completed
 * Transaction and a SuccessTransactionFragment as the receipt, both nullable. A concrete subclass
 * assigns each of them through its own abstract setter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public abstract class LayoutSuccessServicePaymentTransferBinding extends ViewDataBinding {
  protected Transaction transaction;

  protected SuccessTransactionFragment receipt;

  protected LayoutSuccessServicePaymentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  public abstract void setReceipt(@Nullable SuccessTransactionFragment receipt);
}
