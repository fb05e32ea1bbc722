/*
 * Abstract binding base for the e-money transfer screen that only passes its constructor arguments
 * to ViewDataBinding and keeps the EmoneyTransferActivity in a bindable field for layout
 * expressions.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity;

public abstract class EmoneyTransferActivityBinding extends ViewDataBinding {
  @Bindable
  protected EmoneyTransferActivity activity;

  protected EmoneyTransferActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
