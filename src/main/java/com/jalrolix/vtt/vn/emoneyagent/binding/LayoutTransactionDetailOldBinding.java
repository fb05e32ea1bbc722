/*
 * Abstract data-binding base for a transaction-detail layout. It keeps a
 * QrPaymentInformationActivity reference for subclasses, which must implement setActivity to
 * supply it.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;

public abstract class LayoutTransactionDetailOldBinding extends ViewDataBinding {
  protected QrPaymentInformationActivity activity;

  protected LayoutTransactionDetailOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(QrPaymentInformationActivity activity);
}
