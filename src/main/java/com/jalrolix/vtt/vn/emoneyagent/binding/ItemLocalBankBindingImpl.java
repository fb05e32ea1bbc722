/*
 * Binds one bank row of the local-bank list. It shows the bank's icon, name and code, and shows a
 * right-hand icon only when the bank supplies a drawable resource for it. A click hands the row's
 * bank to the activity's openBankDetail. Neither variable is observed, so the views change only
 * through setBank, setActivity or invalidateAll, each of which sets a bit in mDirtyFlags and
 * requests a rebind. Bits: 0x1 new activity, 0x2 new bank, 0x4 full invalidation, which also
 * installs the click listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ItemLocalBankBindingImpl extends LocalBankTransferBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No slot is looked up by view id; the private constructor reads slots 0 to 4 as the row,
        // icon, name, code and right icon.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final ImageView mIconImage;
    private final TextView mBankNameText;
    private final TextView mBankCodeText;
    private final ImageView mRightIconImage;

    private final View.OnClickListener mClickCallback;

    public ItemLocalBankBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: one for the root row and one for each bound child view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((LocalBankTransferActivity) variable);
        }
        else if (BR.bank == variableId) {
            setBank((LocalBank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalBank bank = this.bank;
        boolean bankRightIconResInt0 = false;
        int isRightIconVisible = 0;
        int bankRightIconRes = 0;
        java.lang.String bankIcon = null;
        java.lang.String bankBankCode = null;
        java.lang.String bankBankName = null;

        // 0x6 is a new bank or full invalidation. A new activity alone (0x1) updates no view,
        // since the activity is only read when the row is clicked.
        if ((dirtyFlags & 0x6) != 0) {

                // A null bank leaves every value at its default: the texts and icon URL are null
                // and the resource is 0, so the right icon is hidden.
                if (bank != null) {
                    // read bank.rightIconRes
                    bankRightIconRes = bank.getRightIconRes();
                    // read bank.icon
                    bankIcon = bank.getIcon();
                    // read bank.bankCode
                    bankBankCode = bank.getBankCode();
                    // read bank.bankName
                    bankBankName = bank.getBankName();
                }


                // A resource id of 0 means no right icon. For example, rightIconRes 0 gives
                // View.GONE, while any non-zero id gives View.VISIBLE and is loaded into the
                // image.
                bankRightIconResInt0 = (bankRightIconRes) == (0);
            if((dirtyFlags & 0x6) != 0) {
                if(bankRightIconResInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bankRightIconResInt0 ? View.GONE : View.VISIBLE
                isRightIconVisible = ((bankRightIconResInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4) != 0) {

            // The listener is installed only on full invalidation, because it reads the bank and
            // activity fields at click time and never needs replacing.
            ViewBindings.setSafeClickListener(this.mRootLayout, mClickCallback);
        }
        if ((dirtyFlags & 0x6) != 0) {

            ImageBinder.loadServiceImage(this.mIconImage, bankIcon);
            TextViewBindingAdapter.setText(this.mBankNameText, bankBankName);
            TextViewBindingAdapter.setText(this.mBankCodeText, bankBankCode);
            // Visibility is set before the drawable, so a 0 resource only ever reaches
            // setDrawableRes for a view that is already hidden.
            this.mRightIconImage.setVisibility(isRightIconVisible);
            ImageBinder.setDrawableRes(this.mRightIconImage, bankRightIconRes);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ItemLocalBankBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (android.widget.ImageView) bindings[1];
        this.mIconImage.setTag(null);
        this.mBankNameText = (android.widget.TextView) bindings[2];
        this.mBankNameText.setTag(null);
        this.mBankCodeText = (android.widget.TextView) bindings[3];
        this.mBankCodeText.setTag(null);
        this.mRightIconImage = (android.widget.ImageView) bindings[4];
        this.mRightIconImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // Invalidate
        this.invalidateAll();
    }

    public void setActivity(LocalBankTransferActivity activity) {
        // This class observes neither variable, so these setters are the only way a new bank or
        // activity reaches the row.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setBank(com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank bank) {
        this.bank = bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bank);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // bank
        LocalBank bank = this.bank;
        // isActivityNull
        boolean activityJavaLangObjectNull = false;
        // activity
        LocalBankTransferActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        // The bank is passed as read, even if it is null; only a missing activity drops the click.
        if (activityJavaLangObjectNull) {


            activity.openBankDetail(bank);
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
