/*
 * Binds a screen that wraps one included customer-cash layout and feeds it a view model obtained
 * from the activity. setActivity() sets dirty bit 0x2, a change reported by the observed view
 * model sets 0x1, and invalidateAll() sets 0x8. executeBindings() turns any of these into a fresh
 * lookup of the view model, registers it as observed field 0 and hands it to the included binding.
 * It then runs that binding's own pending work in the same pass.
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
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel;

public class CustomerCashBindingImpl extends CustomerCashInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLinear;
    private final LayoutCustomerCashBinding includedCustomerCash;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        // Two slots: slot 0 is the root LinearLayout, and the include layout_customer_cash inside
        // it goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_customer_cash"},
                new int[]{1},
                new int[]{R.layout.layout_customer_cash});
        sViewsWithIds = null;
    }

    public CustomerCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomerCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model at local field id 0, whose changes arrive in onFieldChange(int,
        // Object, int).
        super(bindingComponent, root, 1
        );
        this.includedCustomerCash = (LayoutCustomerCashBinding) bindings[1];
        // Registers the include as contained in this binding, so executeBindingsOn() in
        // executeBindings() can drive it.
        setContainedBinding(this.includedCustomerCash);
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
        if (includedCustomerCash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a single full pass refreshes both bindings.
        includedCustomerCash.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AmountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AmountViewModel viewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CustomerCashInActivity) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(CustomerCashInActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setTransaction(Transaction transaction) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerCashInActivity activity = this.activity;
        AmountViewModel viewModel = null;

        // With a null activity the view model stays null. updateRegistration(0, null) then stops
        // observing the previous one, and the include receives null as its item.
        if ((dirtyFlags & 0xbL) != 0) {
            if (activity != null) {
                viewModel = activity.getLayoutCustomerCashInHandler();
            }
            // Registering the view model at local id 0 is what routes its later changes to
            // onFieldChange(), which sets 0x1 and so triggers this lookup again.
            updateRegistration(0, viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.includedCustomerCash.setItem(viewModel);
        }
        // Runs after setItem(), so the include applies the new item during this same pass and not
        // in a later one.
        executeBindingsOn(this.includedCustomerCash);
    }
}
