/*
 * Abstract data-binding base for a cross-border amount form. It exposes the currency amount input
 * and the note input that a subclass passes in, and it keeps a CrossborderTransactionFragment
 * reference that subclasses bind against.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public abstract class CrossBorderAmountBinding extends ViewDataBinding {
  protected CrossborderTransactionFragment viewModel;
  public final CurrencyEditText amountInput;
  public final MaterialEditText noteInput;

  protected CrossBorderAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyEditText amountInput, MaterialEditText noteInput, TextView maxAmountText) {
    // Passes the component, root view and observed-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.noteInput = noteInput;
  }

}
