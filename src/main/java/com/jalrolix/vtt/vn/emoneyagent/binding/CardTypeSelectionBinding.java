/*
 * Abstract data-binding class for the view_card_type_selection layout that holds one nullable
 * variable, which a concrete subclass applies through setCardType. Its static helpers attach a
 * binding to a view that is already inflated, and bindDefault supplies the app's default binding
 * component.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;

public abstract class CardTypeSelectionBinding extends ViewDataBinding {
  protected LocalBankTransactionFragment cardType;

  protected CardTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static CardTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base class returns the binding generated for this layout id.
    return (CardTypeSelectionBinding) bind(bindingComponent, view, R.layout.view_card_type_selection);
  }

  public static CardTypeSelectionBinding bindDefault(@NonNull View view) {
    // Passes the default component so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCardType(@Nullable LocalBankTransactionFragment cardType);
}
