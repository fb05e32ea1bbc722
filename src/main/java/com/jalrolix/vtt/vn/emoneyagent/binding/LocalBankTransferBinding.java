/*
 * Abstract binding with no stored views that holds two variables, a LocalBankTransferActivity and
 * a LocalBank, for subclasses to fill; this class declares no setters for them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity;

public abstract class LocalBankTransferBinding extends ViewDataBinding {
  protected LocalBankTransferActivity activity;

  protected LocalBank bank;

  protected LocalBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
