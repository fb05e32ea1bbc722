/*
 * Binds a cash-out-by-code header layout whose only dynamic part is an included customer cash-out
 * layout. setFragment stores a CashOutByCodeFragment and schedules a rebind. executeBindings then
 * fetches that fragment's PaymentCodeViewModel, observes it as local field 0, passes it as the
 * item of the included ItemBinding and runs that binding. A change notification from the observed
 * view model marks this binding dirty again, so the item is pushed once more. Pending work and
 * invalidation are passed on to the included binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PaymentCodeViewModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByCodeFragment;

public class ViewCashoutByCodeHeaderBindingImpl extends CashOutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ItemBinding mIncludedLayout;
    /**
     * Dirty bits: 0x1 means the handler changed, 0x2 the fragment was set and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_customer_cashs_out"},
                new int[]{1},
                new int[]{R.layout.layout_customer_cashs_out});
        sViewsWithIds = null;
    }
    public ViewCashoutByCodeHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 for the root LinearLayout and 1 for the included customer cash-out binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((CashOutByCodeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        PaymentCodeViewModel layoutHandler = null;
        // setFragment keeps the fragment in the inherited viewModel field.
        CashOutByCodeFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {

                // read viewModel.layoutHandler
                layoutHandler = viewModel.getLayoutCustomerCashOutHandler();
            }
            // Observes the handler in slot 0; a new or null handler replaces the previous
            // registration.
            updateRegistration(0, layoutHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the handler, possibly null, to the included layout, whose bindings then run
            // in this same pass.
            this.mIncludedLayout.setItem(layoutHandler);
        }
        executeBindingsOn(this.mIncludedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which every mask covers, and invalidates the
            // included layout too.
            mDirtyFlags = 0x4L;
        }
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    private ViewCashoutByCodeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, matching slot 0 used for the handler.
        super(bindingComponent, root, 1);
        this.mIncludedLayout = (ItemBinding) bindings[1];
        setContainedBinding(this.mIncludedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFragment(@Nullable CashOutByCodeFragment Fragment) {
        this.viewModel = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PaymentCodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PaymentCodeViewModel ViewModel, int fieldId) {
        // A change with field id 0 from the handler marks bit 0x1, so the handler is re-read and
        // pushed to the included layout again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
