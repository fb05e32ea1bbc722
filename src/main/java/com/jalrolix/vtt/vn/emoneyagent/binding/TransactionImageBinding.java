/*
 * Abstract binding for a transaction image view. It exposes the layout's ImageView as a final
 * public field assigned in the constructor. It holds a Transaction and a TransactionListViewModel
 * as nullable variables, which a concrete subclass fills through the two abstract setters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected TransactionListViewModel transactionDetail;

  protected Transaction transaction;

  protected TransactionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setTransactionDetail(
      @Nullable TransactionListViewModel transactionDetail);

  public abstract void setTransaction(@Nullable Transaction transaction);
}
