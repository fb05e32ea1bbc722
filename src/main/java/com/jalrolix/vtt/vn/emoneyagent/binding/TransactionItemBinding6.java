/*
 * Abstract data-binding base that keeps a Transaction and a TransactionListViewModel as protected
 * variables and declares no setters; its constructor only forwards to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public abstract class TransactionItemBinding6 extends ViewDataBinding {

    protected Transaction mTransaction;
    protected TransactionListViewModel mViewModel;

    protected TransactionItemBinding6(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
