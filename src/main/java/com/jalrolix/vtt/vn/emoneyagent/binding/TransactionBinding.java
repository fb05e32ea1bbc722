/*
 * Declares the binding for a layout that holds a Transaction; no setter is declared, so the field
 * can be set only from subclasses or this package.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionBinding extends ViewDataBinding {
  protected Transaction transaction;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
