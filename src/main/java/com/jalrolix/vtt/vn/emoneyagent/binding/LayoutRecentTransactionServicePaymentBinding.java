/*
 * Abstract binding for a recent service-payment transaction row. It holds a Transaction and a
 * TransactionListViewModel as protected, nullable variables, each filled through its own abstract
 * setter that a concrete subclass implements. The class declares no view references of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class LayoutRecentTransactionServicePaymentBinding extends ViewDataBinding {
  protected Transaction transaction;

  protected TransactionListViewModel extraInfo;

  protected LayoutRecentTransactionServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  public abstract void setExtraInfo(@Nullable TransactionListViewModel extraInfo);
}
