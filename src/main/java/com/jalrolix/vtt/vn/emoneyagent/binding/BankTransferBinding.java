/*
 * Writes a Bank's header title into the root TextView. setVariable routes the bank id to setBank,
 * which stores the bank, sets bit 0x2 and requests a rebind. It routes id 1 to onActivityBound,
 * which keeps nothing. executeBindings snapshots and clears the bits under the lock, then rewrites
 * the title only when the bank bit or the full-rebind bit is set.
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

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity;

public class BankTransferBinding extends BankItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;

    public BankTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BankTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x4 is the full-rebind bit, and the 0x6 mask in executeBindings includes it,
                // so the first pass writes the text before any bank is set.
                this.mDirtyFlags = 0x4L;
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
        // The literal id is tested before BR.bank. A match still returns true, so the caller
        // treats the value as accepted even though no reference is kept.
        if (1 == variableId) {
            onActivityBound((VietnamTransferActivity) variable);
        }
        else if (BR.bank == variableId) {
            setBank((Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void onActivityBound(@Nullable VietnamTransferActivity activity) {
        // not used, ignore
    }
    public void setBank(@Nullable Bank Bank) {
        this.bank = Bank;
        synchronized(this) {
            // Bit 0x1 is reserved for the activity in the mapping below, which is why the bank
            // uses the next bit, 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bank);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.data.model.Bank bank = this.bank;
        java.lang.String bankHeaderTitle = null;

        // Mask 0x6 joins the bank bit 0x2 and the full bit 0x4. For example, after setBank the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is reread. A null bank leaves the title
        // null, and that null is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bank != null) {
                    // read bank.headerTitle
                    bankHeaderTitle = bank.getHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, bankHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): bank
        flag 2 (0x4L): null
    flag mapping end*/
}
