/*
 * Binds a RecyclerView to the adapter of a TransferFragment view model. Setters mark changes as
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those
 * bits, and when the view-model bit 0x1 or the full-refresh bit 0x4 is set, it passes
 * getAdapter(), or null when there is no view model, to RecyclerViewBinder.bindAdapter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class BankListBinding extends VietnamTransferBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;


    // views
    private final androidx.recyclerview.widget.RecyclerView bankList;
    // variables
    private long mDirtyFlags = -1L;


    public BankListBinding(DataBindingComponent bindingComponent, View root) {
        // The root is the only bound view, so mapBindings returns a one-slot array holding the
        // RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.bankList = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.bankList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-refresh bit, so the first pass binds the
            // adapter even before a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TransferFragment) variable);
        } else if (BR.bank == variableId) {
            setBank((Bank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TransferFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The bank is not bound to any view here, so the value is dropped and nothing is marked dirty.
     */
    @Override
    public void setBank(Bank Bank) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferFragment viewModel = mViewModel;
        TransactionAdapter<TransferFragment> viewModelAdapter = null;

        // Example: after construction the flags are 0x4 and 0x4 & 0x5 = 4, so the adapter is
        // bound; after setViewModel, 0x1 & 0x5 = 1 rebinds it.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((viewModel) != (null)) {
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBinder.bindAdapter(this.bankList, viewModelAdapter);
        }
    }

}
