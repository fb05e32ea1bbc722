/*
 * Binds a withdraw request screen: a RelativeLayout root holding a RecyclerView whose adapter is
 * taken from the RequestCashFragment variable on each pass. Bit 0x1 marks setViewModel and 0x2 a
 * full refresh, and there are no observed fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentWithdrawRequestCashBinding extends com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
        private final androidx.recyclerview.widget.RecyclerView recyclerView;
    public FragmentWithdrawRequestCashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root RelativeLayout passed to the superclass, 1 the RecyclerView
        // kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawRequestCashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The list is held here as a private field rather than passed to the superclass
        // constructor.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Both views lose the tags mapBindings used to locate them.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass so the adapter is attached even before any setter is called, as null
        // if no fragment is set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            // Any other variable id returns false.
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are touched; changes made during the pass set
            // them again and schedule another.
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment viewModel = mViewModel;
        com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter<com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment> viewModelGetAdapter = null;

        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so the adapter is read and
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Receives null when no fragment is set.
                com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder.bindAdapter(this.recyclerView, viewModelGetAdapter);
        }
    }
    // setters
    @Override
    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Marks 0x1 and defers the adapter update to the next executeBindings.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
