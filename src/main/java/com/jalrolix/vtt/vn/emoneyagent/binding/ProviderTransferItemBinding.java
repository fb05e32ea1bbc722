/*
 * Binds one bank row in a provider transfer list. setBank stores a LocalBank whose icon, name and
 * code are shown, and setActivity stores the ProviderTransferActivity that receives taps. A tap
 * reaches onItemClick through mClickListener and passes the current bank to
 * activity.onBankSelected. The dirty bits are 0x1 for the activity, 0x2 for the bank and 0x4 for a
 * full refresh, and they decide what executeBindings updates.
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

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ProviderTransferItemBinding extends ProviderTransferActivityBinding implements PositionClickListener.ItemClickCallback {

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
    public ProviderTransferItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four tagged views: root, icon, name and code; there are no includes and no lookups by
        // id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private ProviderTransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (BR.activity == variableId) {
            setActivity((ProviderTransferActivity) variableValue);
        } else if (BR.bank == variableId) {
            setBank((LocalBank) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ProviderTransferActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // No view shows the activity, so 0x1 on its own updates nothing in executeBindings;
            // onItemClick reads this.activity at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setBank(@Nullable LocalBank Bank) {
        this.localBank = Bank;
        synchronized (this) {
            // 0x2 is inside mask 0x6, so a new bank reloads the icon, name and code.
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
        String bankIcon = null;
        LocalBank bank = localBank;
        String bankCode = null;
        String bankName = null;

        // With a null bank all three values stay null, and the views below still receive those
        // nulls.
        if ((dirtyFlags & 0x6L) != 0 && bank != null) {
            bankIcon = bank.getIcon();
            bankCode = bank.getBankCode();
            bankName = bank.getBankName();
        }
        // The click listener is installed only on a full refresh, not on each bank change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.mLayoutRoot, mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBinder.loadServiceImage(this.mIcon, bankIcon);
            TextViewBindingAdapter.setText(this.mName, bankName);
            TextViewBindingAdapter.setText(this.mCode, bankCode);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        boolean activityJavaLangObjectNull = false;
        ProviderTransferActivity activity = this.activity;
        // The bank is read at tap time and may be null; it is passed on unchanged.
        LocalBank bank = this.localBank;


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
            // installs the listener and reloads the bank views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
