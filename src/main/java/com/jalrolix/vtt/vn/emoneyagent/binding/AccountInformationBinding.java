/*
 * Puts a RecentTransactionsFragment's recent-transactions adapter onto the RecyclerView inside a
 * FrameLayout root. The constructors map both views and end with invalidateAll, which queues the
 * first pass. setAccountHandler, reached directly or through setVariable, stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the bits, clears them and
 * applies the adapter. Every read or write of the shared dirty bits happens inside a block
 * synchronized on this object.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsAdapter;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class AccountInformationBinding extends AccountInformationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AccountInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-entry array: index 0 is the root FrameLayout and index 1 is
        // the RecyclerView that is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it lies inside the 0x3 mask in
                // executeBindings, so the adapter is applied even if no handler was ever set.
                // Called from the constructor, this also replaces the all-ones field initializer.
                this.mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accountHandler == variableId) {
            setAccountHandler((RecentTransactionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountHandler(@Nullable RecentTransactionsFragment AccountHandler) {
        this.accountHandler = AccountHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentTransactionsFragment accountHandler = this.accountHandler;
        RecentTransactionsAdapter accountAdapter = null;

        // With a null handler the adapter stays null, and that null is still passed to
        // bindAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accountHandler != null) {
                    accountAdapter = accountHandler.getRecentTransactionsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, accountAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
