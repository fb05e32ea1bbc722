/*
 * Abstract binding for a local bank input layout that keeps only the root LinearLayout, does not
 * keep the MaterialEditText argument, and carries a LocalBankTransactionFragment set through
 * setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;

public abstract class LocalBankInputBinding extends ViewDataBinding {
  protected LocalBankTransactionFragment viewModel;

  public final LinearLayout rootLayout;

  protected LocalBankInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText inputField, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(LocalBankTransactionFragment viewModel);
}
