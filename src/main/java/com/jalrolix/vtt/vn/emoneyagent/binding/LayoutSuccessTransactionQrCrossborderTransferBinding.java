/*
 * Abstract binding base for the QR cross-border success layout. It holds a Transaction and a
 * SuccessTransactionFragment as detail, and leaves both setters to a concrete subclass. The
 * constructor only forwards the component, the root view and the local field count.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class LayoutSuccessTransactionQrCrossborderTransferBinding extends ViewDataBinding {
  // variables
  protected Transaction transaction;
  protected SuccessTransactionFragment detail;
  // methods
  protected LayoutSuccessTransactionQrCrossborderTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setTransaction(Transaction transaction);
  public abstract void setDetail(SuccessTransactionFragment detail);
}
