/*
 * Binds a layout whose only view is a RecyclerView to a transaction-list fragment used as its view
 * model: each binding pass hands the fragment's adapter to the list. Bit 0x1 marks a new view
 * model and 0x2 a full refresh; nothing is observed, so only setViewModel and invalidateAll create
 * work.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentProviderTransactionBinding extends com.jalrolix.vtt.vn.emoneyagent.binding.ProviderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
    public FragmentProviderTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the RecyclerView is the root itself, with no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentProviderTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; others return false so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock so a setter racing this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment viewModel = mViewModel;
        com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter<com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment> viewModelGetAdapter = null;

        // 0x3 covers both bits this class sets, so any pass with work pending re-reads the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Gets null when no view model is set.
                com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder.bindAdapter(this.recyclerView, viewModelGetAdapter);
        }
    }
    // setters
    @Override
    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment ViewModel) {
        // The adapter is read on the next pass, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
