/*
 * Binds a fragment variable to a layout whose only bound view is a RecyclerView. Setting the
 * variable or invalidating the binding marks a dirty bit and requests a rebind. executeBindings
 * then reads the fragment's adapter and passes it, together with the list, to
 * RecyclerViewBinder.bindAdapter. Bit 0x1 means the variable changed and bit 0x2 means a full
 * rebind; both fall under the same 0x3 mask, so either one reapplies the adapter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByCodeFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class CashOutListBinding extends FragmentCashOutByCodeBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RecyclerView cashOutList;

    public CashOutListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the root's tagged views: slot 0 is the root
        // LinearLayout handed to the superclass, and slot 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 2, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    private CashOutListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // Starts with every bit set; invalidateAll below replaces this with just the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.cashOutList = (RecyclerView) bindings[1];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.cashOutList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.cashOutInfo == variableId) {
            setCashOutInfo((CashOutByCodeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashOutInfo(CashOutByCodeFragment CashOutInfo) {
        this.cashOutInfo = CashOutInfo;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags in one
            // synchronized step.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashOutInfo);
        super.requestRebind();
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
            // Assigns rather than ORs, because 0x2 alone already selects everything
            // executeBindings does.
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
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a change that arrives during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // cashOutInfo
        CashOutByCodeFragment cashOutInfo = this.cashOutInfo;
        // cashOutInfo.adapter
        TransactionAdapter<CashOutByCodeFragment> cashOutInfoAdapter = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // With no fragment the adapter stays null, and null is what gets passed to
                // bindAdapter.
                if (cashOutInfo != null) {
                    // read cashOutInfo.adapter
                    cashOutInfoAdapter = cashOutInfo.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBinder.bindAdapter(this.cashOutList, cashOutInfoAdapter);
        }
    }
}
