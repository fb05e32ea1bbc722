/*
 * Abstract data-binding base that exposes one RecyclerView and takes a fragment as its bound
 * variable, which the concrete subclass stores through setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransactionFragment;

public abstract class CrossBorderBinding extends ViewDataBinding {
  public final RecyclerView list;
  /**
   * Protected so the subclass setter can assign it; no getter is declared here.
   */
  protected CrossborderTransactionFragment viewModel;

  protected CrossBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(CrossborderTransactionFragment viewModel);
}
