/*
 * Abstract data-binding base with no views or setters at this level; it holds a transfer activity
 * and a bank as protected variables for the concrete subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity;

public abstract class VietnamTransferActivityBinding extends ViewDataBinding {
  protected VietnamTransferActivity activity;

  protected Bank bank;

  protected VietnamTransferActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
