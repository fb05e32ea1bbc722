/*
 * Abstract data-binding base pairing a transaction with a confirm fragment that acts as its view
 * model; the concrete subclass supplies the bodies of both setters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment;

public abstract class TransactionSavingBinding extends ViewDataBinding {
  protected Transaction transaction;

  /**
   * Typed as the fragment itself, not as a separate model class.
   */
  protected TransactionConfirmFragment viewModel;

  protected TransactionSavingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);

  public abstract void setViewModel(TransactionConfirmFragment viewModel);
}
