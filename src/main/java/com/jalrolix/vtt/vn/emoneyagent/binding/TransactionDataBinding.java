/*
 * Abstract binding base that declares one Transaction variable and its setter. A concrete subclass
 * implements setTransaction and the view updates for its layout.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionDataBinding extends ViewDataBinding {
  // variables
  protected Transaction transaction;
  // methods
  protected TransactionDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setTransaction(Transaction transaction);
}
