/*
 * Declares the binding for a layout that takes a Transaction to display and a
 * SuccessTransactionFragment as its receipt variable; both setters are left to a concrete
 * subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class LayoutSuccessTransactionCashOutBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a value; this class keeps no field for the receipt.
   */
  protected Transaction transaction;

  protected LayoutSuccessTransactionCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);

  public abstract void setReceipt(SuccessTransactionFragment receipt);
}
