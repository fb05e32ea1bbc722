/*
 * Shows a LocalBank's header title in a single TextView. setLocalBank stores the bank, sets dirty
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flags and, when bit 0x2 or
 * the full-refresh bit 0x4 is set, reads getHeaderTitle() and applies it through
 * TextViewBindingAdapter.setText. The activity variable is accepted but never stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity;

public class ItemLocalBankHeaderBindingImpl extends LocalBankBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;


    // views
    private final android.widget.TextView titleView;
    // variables
    private long mDirtyFlags = -1L;


    public ItemLocalBankHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLocalBankHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 1 is matched by its literal value; any id other than this and BR.localBank returns
        // false.
        if (1 == variableId) {
            setActivity((LocalBankTransferActivity) variable);
        } else if (BR.localBank == variableId) {
            setLocalBank((LocalBank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity is not bound to any view here, so it is dropped and marks nothing dirty.
     */
    public void setActivity(LocalBankTransferActivity Activity) {
    }

    public void setLocalBank(LocalBank LocalBank) {
        this.mLocalBank = LocalBank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing under one lock means a setter running meanwhile re-marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localBankHeaderTitle = null;
        LocalBank localBank = mLocalBank;

        // Mask 0x6 covers the bank bit 0x2 and the full-refresh bit 0x4: the first pass has flags
        // 0x4 and a later setLocalBank gives 0x2, both nonzero after masking.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((localBank) != (null)) {
                localBankHeaderTitle = localBank.getHeaderTitle();
            }
        }
        // A null bank leaves the title null, so the text view is cleared rather than keeping an
        // old header.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, localBankHeaderTitle);
        }
    }

}
