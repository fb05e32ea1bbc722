/*
 * Holds the root LinearLayout and eight id-tagged LinearLayouts for the superclass, and binds no
 * values, observables or listeners. setVariable accepts listener and transaction but the setters
 * discard them, so executeBindings has nothing to apply and only clears the dirty flags. The only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings resets.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceMenuBinding extends MultiLinearLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are 9 slots: the root in 0 and the eight menu rows, found by id, in 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnTransferMoney, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnTelecomService, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnPaymentService, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnBankingService, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnElectricityPayment, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnWarterSupplyBillPayment, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnTopupBillPayment, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.lnPinCodeBillPayment, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ServiceMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ServiceMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, and the rows are passed in the superclass parameter
        // order, not slot order (4, 5, 3, 8, 2, 7, 1, 6), so a reordering must change both.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until the first executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expression is bound, so resetting the flags is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 carries no meaning beyond being non-zero; it only makes hasPendingBindings
            // true and requests a pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both listener and transaction return true even though the values are dropped, so callers
        // see them as accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Neither variable is used by the layout's expressions.
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
    }

    /**
     * Like setTransaction, this sets no bit and requests no rebind.
     */
    public void setListener(@Nullable com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment Listener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
