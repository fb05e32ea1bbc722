/*
 * Binds a cash-out-by-phone screen: a root LinearLayout holding one included customer layout,
 * whose binding receives the TransferFormViewModel returned by the fragment's
 * getLayoutCashOutByPhoneHandler. setCashOutModel (or setVariable) stores the fragment and
 * requests a rebind. executeBindings then fetches the handler, observes it in field slot 0 and
 * passes it to the included binding. A whole-object change on that handler comes back through
 * onFieldChange and marks it dirty again.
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
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByPhoneFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransferFormViewModel;

public class CashOutByPhoneBinding extends ViewCashoutByPhoneHeaderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final CustomerInfoBinding cashOutPhoneItem;
    /**
     * Bit 1 means the observed handler changed, bit 2 means the fragment was replaced and bit 8
     * means full invalidation; executeBindings tests them together with mask 11.
     */
    private long dirtyFlags;

    static {
        // Two binding slots: slot 0 is the root, and its include layout_customer_cash_out_by_phone
        // lands in slot 1, which the constructor casts to CustomerInfoBinding.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_customer_cash_out_by_phone"}, new int[] {1}, new int[] {R.layout.layout_customer_cash_out_by_phone});
        sViewsWithIds = null;
    }

    public CashOutByPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CashOutByPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, id 0, used for the handler registered in executeBindings.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.cashOutPhoneItem = (CustomerInfoBinding) bindings[1];
        this.setContainedBinding(this.cashOutPhoneItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.cashOutModel == variableId) {
            setCashOutModel((CashOutByPhoneFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransaction(Transaction transaction) {
    }

    public void setCashOutModel(CashOutByPhoneFragment cashOutModel) {
        this.cashOutViewModel = cashOutModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.cashOutModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TransferFormViewModel cashOutInfo = null;
        synchronized (this) {
            // Take and clear the flags under the lock, so a change that arrives while binding runs
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashOutByPhoneFragment cashOutModel = this.cashOutViewModel;
        // Example: after invalidateAll the flags are 8, and 8 & 11 = 8, so the handler is fetched
        // even with no fragment set; a null fragment leaves cashOutInfo null, and slot 0 is
        // registered with null.
        if ((dirtyFlags & 11) != 0) {
            if (cashOutModel != null) {
                cashOutInfo = cashOutModel.getLayoutCashOutByPhoneHandler();
            }
            updateRegistration(0, cashOutInfo);
        }
        if ((dirtyFlags & 11) != 0) {
            this.cashOutPhoneItem.setCustomer(cashOutInfo);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.cashOutPhoneItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cashOutPhoneItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits with the single bit 8 that mask 11
            // accepts.
            this.dirtyFlags = 8;
        }
        this.cashOutPhoneItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCashOutInfo((TransferFormViewModel) object, fieldId);
    }
    private boolean onChangeCashOutInfo(TransferFormViewModel CashOutInfo, int fieldId) {
        // Only a change reported with field id 0 marks bit 1 and returns true; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
