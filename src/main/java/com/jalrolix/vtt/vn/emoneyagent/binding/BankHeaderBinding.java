/*
 * Writes a LocalBank's header title into the layout's only bound view, its root TextView.
 * setLocalBank, reached directly or through setVariable, stores the bank, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll, the last step of construction, queues the first pass.
 * executeBindings then snapshots and clears the bits under the lock and writes the title.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;

public class BankHeaderBinding extends LocalBankItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;

    public BankHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BankHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, and it falls inside the 0x3 mask in
                // executeBindings, so the first pass writes the text even if setLocalBank was
                // never called.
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
        // Any id other than localBank leaves the bank untouched and returns false, which tells the
        // caller this layout has no such variable.
        if (BR.localBank == variableId) {
            setLocalBank((LocalBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalBank(@Nullable LocalBank LocalBank) {
        this.localBank = LocalBank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.localBank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setLocalBank call made
        // during binding sets a bit that survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank localBank = this.localBank;
        java.lang.String localBankHeaderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bank leaves the title null, and that null is still handed to setText
                // rather than keeping the old text.
                if (localBank != null) {
                    // read localBank.headerTitle
                    localBankHeaderTitle = localBank.getHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, localBankHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localBank
        flag 1 (0x2L): null
    flag mapping end*/
}
