/*
 * Binds a NetworkSelectorViewModel to a RecyclerView inside a LinearLayout, taking both the
 * adapter and the GridLayoutManager from that view model. setItems registers the view model in
 * observable slot 0, so a whole-object change notified on it sets the same dirty bit as assigning
 * a new view model. executeBindings applies the layout manager and then the adapter, through
 * RecyclerViewBinder.bindAdapter, whenever the variable bit (1) or the full-refresh bit (2) is
 * set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.NetworkSelectorViewModel;

public class GridListBinding extends LayoutPincodeNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public GridListBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GridListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable slot is declared to the superclass. bindings[1] is passed up as the
        // RecyclerView that backs the inherited recyclerView field.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.items == variableId) {
            setItems((NetworkSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable final NetworkSelectorViewModel items) {
        // updateRegistration moves the slot-0 listener to the new view model before it is stored,
        // so later notifications come from this object and not the one it replaces.
        updateRegistration(0, items);
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, matching setItems.
                return onItemChanged((NetworkSelectorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(NetworkSelectorViewModel object, int fieldId) {
        // Field id 0 is BR._all, a notifyChange on the whole object; a change to one named
        // property returns false and sets no dirty bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NetworkSelectorViewModel items = this.items;
        GridLayoutManager itemsGetLayoutManager = null;
        NetworkSelectorViewModel.NetworkAdapter itemsGetAdapter = null;
        // With a null view model both values stay null, so the RecyclerView is left with no layout
        // manager and a null adapter passed to the binder.
        if ((dirtyFlags & 3L) != 0L) {
            if (items != null) {
                itemsGetAdapter = items.getAdapter();
                itemsGetLayoutManager = items.getLayoutManager();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Both values are re-read and reapplied together on every rebind that passes the mask,
            // even if only one of them changed.
            recyclerView.setLayoutManager(itemsGetLayoutManager);
            RecyclerViewBinder.bindAdapter(recyclerView, itemsGetAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the refresh bit alone; executeBindings still re-reads
            // the view model, because mask 3 includes bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
