/*
 * Abstract data-binding base for a saving-account add-money success layout. It declares no views
 * and keeps one success-result variable, which the subclass assigns through
 * setSavingAccountSuccess.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess;

public abstract class LayoutSuccessSavingAccountAddMoneyBinding extends ViewDataBinding {
  protected SavingAccountSuccess savingAccountSuccess;

  protected LayoutSuccessSavingAccountAddMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSavingAccountSuccess(SavingAccountSuccess savingAccountSuccess);
}
