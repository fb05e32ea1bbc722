/*
 * Abstract binding for a currency amount input. The constructor fills the amount field and the two
 * text views once, as final public references that callers can reach directly. A DocumentTypeField
 * model is kept in a protected field, and a concrete subclass assigns it through setModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DocumentTypeField;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public abstract class CurrencyInputBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Starts as null, which is the Java default, until a subclass stores a model.
   */
  protected DocumentTypeField mModel;

  protected CurrencyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyEditText amountEditText, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setModel(@Nullable DocumentTypeField model);
}
