/*
 * Abstract binding for the transaction history fragment layout that exposes the SwipeRefreshLayout
 * and the empty-state text, and holds a DateFilterDialog with a getter and an abstract setter. The
 * bind methods attach it to a view already inflated from fragment_transaction_history.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  protected DateFilterDialog viewModel;

  protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TabLayout tabs, LinearLayout filter, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Deprecated
  public static TransactionHistoryBinding bind(View arg0, Object component) {
    // Maps the view through the library using that layout id and casts the result to this type.
    return (TransactionHistoryBinding)ViewDataBinding.bind(component, arg0, R.layout.fragment_transaction_history);
  }

  public static TransactionHistoryBinding bind(View arg0) {
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  public DateFilterDialog getViewModel() {
    // Returns whatever a subclass setter last stored, or null before any call.
    return viewModel;
  }

  public abstract void setViewModel(DateFilterDialog viewModel);
}
