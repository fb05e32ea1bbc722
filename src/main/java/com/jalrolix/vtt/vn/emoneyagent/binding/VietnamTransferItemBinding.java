/*
 * Binds one bank row in a Vietnam transfer list. setBank stores a Bank whose logo, display name
 * and code are shown, and setVietnamActivity stores the VietnamTransferActivity that receives
 * taps. A tap reaches onItemClick through mClickListener and passes the current bank to
 * onBankSelected. The dirty bits are 0x1 for the activity, 0x2 for the bank and 0x4 for a full
 * refresh, and they decide what executeBindings updates.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class VietnamTransferItemBinding extends VietnamTransferActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mLayoutRoot;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final TextView mName;
    @NonNull
    private final TextView mCode;
    // variables
    private long mDirtyFlags = -1;

    // OnClickListener
    private final View.OnClickListener mClickListener;

    @SuppressLint("RestrictedApi")
    public VietnamTransferItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four tagged views: root, icon, name and code; there are no includes and no lookups by
        // id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private VietnamTransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mName = (TextView) bindings[2];
        this.mName.setTag(null);
        this.mCode = (TextView) bindings[3];
        this.mCode.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.vietnamActivity == variableId) {
            setVietnamActivity((VietnamTransferActivity) variableValue);
        } else if (BR.bank == variableId) {
            setBank((Bank) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVietnamActivity(@Nullable VietnamTransferActivity VietnamActivity) {
        this.activity = VietnamActivity;
        synchronized (this) {
            // No view shows the activity, so 0x1 on its own makes executeBindings update nothing;
            // onItemClick reads this.activity when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vietnamActivity);
        super.requestRebind();
    }

    public void setBank(@Nullable Bank Bank) {
        this.bank = Bank;
        synchronized (this) {
            // 0x2 is inside mask 0x6, so a new bank reloads the logo, name and code.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bankDisplayNameText = null;
        String bankCodeText = null;
        Bank bank = this.bank;

        String bankCodeIcon = null;


        // Runs on a bank change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bank != null) {
                bankCodeText = bank.getCode();
                bankCodeIcon = bank.getIcon();
                bankDisplayNameText = bank.getBankDisplayName();
            }

            // The logo path always comes from the vn_bank_icon_asset_path format using the icon's
            // resources, even when the bank is null and the icon value passed in is null.
            bankCodeIcon = this.mIcon.getResources().getString(R.string.vn_bank_icon_asset_path, bankCodeIcon);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is installed only on a full refresh, not on each bank change.
            ViewBindings.setSafeClickListener(this.mLayoutRoot, mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadBankLogo(this.mIcon, bankCodeIcon);
            TextViewBindingAdapter.setText(this.mName, bankDisplayNameText);
            TextViewBindingAdapter.setText(this.mCode, bankCodeText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        boolean activityJavaLangObjectNull = false;
        VietnamTransferActivity activity = this.activity;
        // The bank is read at tap time and may be null; it is passed on unchanged.
        Bank bank = this.bank;


        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the tap is ignored.
        if (activityJavaLangObjectNull) {


            activity.onBankSelected(bank);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so the local bits are the whole answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which also matches mask 0x6, so the next pass
            // installs the listener and rebuilds the logo path and texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
