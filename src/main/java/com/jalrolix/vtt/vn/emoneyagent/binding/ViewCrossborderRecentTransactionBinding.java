/*
 * Abstract binding base that exposes an ImageView as a public final field and declares
 * TransactionListViewModel and Transaction variables for subclasses. The constructor passes the
 * first three arguments to ViewDataBinding and keeps image.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class ViewCrossborderRecentTransactionBinding extends ViewDataBinding {
  // variables
  public final ImageView image;
  protected TransactionListViewModel mInfo;
  protected Transaction mTransaction;
  // methods
  protected ViewCrossborderRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View root1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
