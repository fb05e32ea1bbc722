/*
 * Declares the binding for a form layout that displays a Transaction given through the abstract
 * setTransaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionFormBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a value.
   */
  protected Transaction transaction;

  protected TransactionFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);
}
