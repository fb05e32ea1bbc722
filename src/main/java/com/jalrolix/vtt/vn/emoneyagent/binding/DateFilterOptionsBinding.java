/*
 * Abstract binding for the transaction-history date filter dialog, whose layout variable is the
 * DateFilterDialog. The static bind methods attach an already inflated view to its binding object.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog;

public abstract class DateFilterOptionsBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected DateFilterDialog filterOptions;

    protected DateFilterOptionsBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    @NonNull
    public static DateFilterOptionsBinding bindWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Asks ViewDataBinding for the binding registered for the
        // dialog_date_filter_options_transaction_history layout and casts the result, so the root
        // passed in must come from that layout.
        return (DateFilterOptionsBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_date_filter_options_transaction_history);
    }

    @NonNull
    public static DateFilterOptionsBinding bind(@NonNull View root) {
        // Supplies DataBindingUtil's default component, so callers need only the view and not the
        // deprecated overload.
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFilterOptions(@Nullable DateFilterDialog filterOptions);

    public DateFilterDialog getFilterOptions() {
        return filterOptions;
    }
}
