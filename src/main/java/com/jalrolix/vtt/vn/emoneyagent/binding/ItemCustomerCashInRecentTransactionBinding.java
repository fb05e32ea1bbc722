/*
 * Abstract data-binding base carrying a transaction and a transaction-list view model as protected
 * variables, with no setters or view fields declared here.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class ItemCustomerCashInRecentTransactionBinding extends ViewDataBinding {
  protected Transaction transaction;

  /**
   * Named presenter, but typed as the same list view model that the other transaction bindings
   * use.
   */
  protected TransactionListViewModel presenter;

  protected ItemCustomerCashInRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
