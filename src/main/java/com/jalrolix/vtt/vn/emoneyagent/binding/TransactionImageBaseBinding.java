/*
 * Base binding that carries a Transaction and a TransactionListViewModel for an image item. Its
 * constructor receives an ImageView and a second View, but keeps neither; it passes only the
 * component, root and field count on.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public abstract class TransactionImageBaseBinding extends ViewDataBinding {
    @Bindable
    protected Transaction transaction;
    @Bindable
    protected TransactionListViewModel viewModel;

    protected TransactionImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgView, View view1) {
        super(bindingComponent, root, localFieldCount);
    }

}
