/*
 * Declares the binding contract for the e-money transfer success layout: a Transaction and a
 * SuccessTransactionFragment held as viewModel, kept in protected fields that a subclass assigns
 * in its setters and reads when it rebinds.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

/**
 * Binds a Transaction and a SuccessTransactionFragment as viewModel. Both setters accept null.
 */
public abstract class LayoutSuccessTransactionEmoneyTransferBinding extends ViewDataBinding {
  @Bindable
  protected Transaction transaction;

  @Bindable
  protected SuccessTransactionFragment viewModel;

  /**
   * The local field count tells the base binding how many observable slots to track.
   */
  protected LayoutSuccessTransactionEmoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  public abstract void setViewModel(@Nullable SuccessTransactionFragment viewModel);
}
