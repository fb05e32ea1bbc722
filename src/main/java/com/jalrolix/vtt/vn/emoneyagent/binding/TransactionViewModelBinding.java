/*
 * Abstract data-binding base that binds one transaction together with a transaction-list view
 * model; both arrive through abstract setters whose bodies the concrete subclass provides.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionViewModelBinding extends ViewDataBinding {
  protected Transaction transaction;

  /**
   * Same pair of variable types as the card binding, but here both come with public setters.
   */
  protected TransactionListViewModel viewModel;

  protected TransactionViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);

  public abstract void setViewModel(TransactionListViewModel viewModel);
}
