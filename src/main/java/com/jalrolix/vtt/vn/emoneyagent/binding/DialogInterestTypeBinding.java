/*
 * Abstract binding for the interest-type dialog layout that holds a nullable InterestViewModel.
 * Its static bind methods attach a binding to a view already inflated from that layout.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestViewModel;

public abstract class DialogInterestTypeBinding extends ViewDataBinding {

    @Nullable
    protected InterestViewModel mViewModel;

    protected DialogInterestTypeBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvInterestType
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static DialogInterestTypeBinding bindWithComponent(View view,
            Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the dialog_interest_type layout id and casts the
        // result to this type.
        return (DialogInterestTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_interest_type);
    }

    @Nullable
    public static DialogInterestTypeBinding bind(View view) {
        // Uses the default binding component registered through DataBindingUtil, which is null
        // when none has been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable InterestViewModel viewModel);

    public InterestViewModel getViewModel() {
        return mViewModel;
    }
}
