/*
 * Abstract data-binding base for a bill-payment success layout whose only state is a transaction,
 * handed in by the subclass through setTransaction and kept in mTransaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class LayoutMetfoneBillPaymentSuccessBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected LayoutMetfoneBillPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);
}
