/*
 * Binds the header of an exchange money screen: it takes the amount field from the activity and
 * hands it as the model to an included currency input layout. The field is registered as
 * observable slot 0, so a change reported by it sets bit 1 and causes a rebind. setActivity sets
 * bit 2 and invalidateAll sets bit 8. Each pass copies and clears these bits, reads the amount
 * field again when any of them is set, and then runs the included binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DocumentTypeField;
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity;

public class ItemExchangeMoneyHeaderBindingImpl extends ItemExchangeMoneyHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final CurrencyInputBinding layoutExchangeMoneyBinding;

    private long mDirtyFlags = -1;

    static {
        // Two slots: the root layout goes in slot 0 and the included layout's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_exchange_money"},
                new int[]{1},
                new int[]{R.layout.layout_exchange_money});
        sViewsWithIds = null;
    }

    public ItemExchangeMoneyHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.activity == variableId) {
            setActivity((ExchangeMoneyActivity) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean viewModelFlags = false;

        switch (localFieldId) {
            case 0: {
                // Local field id 0 is the slot that executeBindings passes to updateRegistration
                // for the amount field.
                viewModelFlags = onChangeViewModel((DocumentTypeField) object, fieldId);
                return viewModelFlags;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DocumentTypeField viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the header dirty. Any other property id returns false and
            // causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ExchangeMoneyActivity activity = this.activity;
        DocumentTypeField viewmodelFlags = null;

        // Mask 11 is 8 + 2 + 1: a full invalidation, a new activity, or a change reported by the
        // amount field. For example, a setActivity call leaves the flags at 2, and 2 & 11 is
        // nonzero, so the field is read again.
        if ((dirtyFlags & 11) != 0) {

            viewmodelFlags = null;
            if (activity != null) {
                viewmodelFlags = activity.getAmountField();
            }
            // Registering on each pass replaces whatever object slot 0 watched before with the
            // field just read. Changes from an earlier activity's field then stop marking this
            // binding dirty.
            updateRegistration(0, viewmodelFlags);
        }
        if ((dirtyFlags & 11) != 0) {
            layoutExchangeMoneyBinding.setModel(viewmodelFlags);
        }
        // The included binding runs on every pass, so a model set just above takes effect in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.layoutExchangeMoneyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutExchangeMoneyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // The included layout is invalidated too, so it rebinds fully alongside the header.
        layoutExchangeMoneyBinding.invalidateAll();
        requestRebind();
    }


    private ItemExchangeMoneyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot registered in executeBindings.
        super(bindingComponent, root, 1);
        this.layoutExchangeMoneyBinding = (CurrencyInputBinding) bindings[1];
        setContainedBinding(this.layoutExchangeMoneyBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the included binding is registered as a child, so the first pass can
        // reach it.
        invalidateAll();
    }

    public void setActivity(ExchangeMoneyActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so the amount field is read from the new activity and
            // registered on the next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setTransaction(Transaction transaction) {
        // No bound expression in this layout uses the transaction.
    }
}
