/*
 * Binds a RecyclerView to the adapter that a CrossborderTransactionFragment supplies. setVariable
 * or setViewModel store the fragment, set bit 0x1 in dirtyFlags and request a rebind.
 * invalidateAll sets bit 0x2 and also requests a rebind. executeBindings later takes and clears
 * the flags under the lock. If either bit is set, it passes the fragment's adapter to
 * RecyclerViewBinder. No observable fields are watched, so only these calls start a new pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class CrossBorderListBinding extends CrossBorderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2 before
     * the first pass.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CrossBorderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CrossBorderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((CrossborderTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for the next rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TransactionAdapter<CrossborderTransactionFragment> dataAdapter = null;

        CrossborderTransactionFragment viewModel = this.viewModel;



        // Mask 0x3 covers a new fragment (0x1) and a full invalidate (0x2). With no fragment set,
        // the adapter stays null and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {

                        dataAdapter = viewModel.getAdapter();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBinder.bindAdapter(this.list, dataAdapter);
        }
    }

    @Override
    public void setViewModel(CrossborderTransactionFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


}
