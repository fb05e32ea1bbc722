/*
 * Abstract data-binding base for a transaction history row. It keeps its container view and a
 * filter state handler, and offers static bind methods to attach an existing row view.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.FilterState;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected FilterState mHandler;

    protected TransactionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView iconView, LinearLayout container,
                                            TextView serviceNameView, TextView serviceIdView,
                                            TextView amountView, TextView dateView,
                                            TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setHandler(FilterState Handler);

    /**
     * Returns whatever mHandler holds, which stays null until it is assigned.
     */
    public FilterState getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static TransactionHistoryItemBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionHistoryItemBinding bind(View root, Object bindingComponent) {
        // Asks the data-binding library to bind root as the item_transaction_history layout and
        // casts the result to this type.
        return (TransactionHistoryItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_transaction_history);
    }
}
