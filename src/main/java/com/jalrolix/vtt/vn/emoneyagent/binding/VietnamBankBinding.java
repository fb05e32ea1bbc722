/*
 * Binds a Vietnam bank row to a TransferFragment model: a bank logo and code, a clickable row, and
 * a list header include that receives the model's layout transfer handler. Bits in mDirtyFlags
 * mark a change reported by the registered handler (0x1), a new model (0x2) or a full refresh
 * (0x4). executeBindings reads the bits once, clears them and updates the matching views. Clicks
 * on the row reach onItemClick, which asks the model to reload its data.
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

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class VietnamBankBinding extends VietnamTransferBindingBase implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Container 1 holds the divider include in slot 5 and the list header include in slot 6.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final CounterBaseBinding mboundView5;
    private final ListHeaderBinding mboundView6;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    /**
     * Carries source id 1, although onItemClick does not look at the id.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"item_big_divider_line", "layout_transfer_to_viet_nam"},
                new int[]{5, 6},
                new int[]{R.layout.item_big_divider_line, R.layout.layout_transfer_to_viet_nam});
        sViewsWithIds = null;
    }

    public VietnamBankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VietnamBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, 0, used for the transfer handler.
        super(bindingComponent, root, 1);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (CounterBaseBinding) bindings[5];
        setContainedBinding(mboundView5);
        mboundView6 = (ListHeaderBinding) bindings[6];
        setContainedBinding(mboundView6);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks and in the click step, so the next pass redoes everything.
            mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other id returns false.
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment ViewModel) {
        // The model is not registered for changes; only the handler fetched from it is.
        this.vietnamTransferItemModel = ViewModel;
        synchronized (this) {
            // 0x2 refreshes the bank logo, the code and the handler, but not the click listener
            // (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTransferInfo((com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferInfo(com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel TransferInfo, int fieldId) {
        // Only the catch-all change, id 0, marks the handler dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bankCode = null;
        String bankIcon = null;
        UpgradeAccountViewModel transferToVietNamHandlerGet = null;
        TransferFragment vietnamTransferItemModel = this.vietnamTransferItemModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Bank values are read only on a model change or a full refresh; a handler-only change
            // (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                Bank bank = null;
                String icon = null;
                if (vietnamTransferItemModel != null) {
                    bank = vietnamTransferItemModel.getBank();
                }

                if (bank != null) {
                    icon = bank.getIcon();
                    bankCode = bank.getCode();
                }

                // The icon is formatted into the vn_bank_icon_asset_path string resource; with no
                // model or no bank, icon is null and is still passed to the format.
                bankIcon = mboundView2.getResources().getString(R.string.vn_bank_icon_asset_path, icon);
            }

            // The handler is re-read and re-registered on any pending bit; with 0x1 alone, only
            // this step and setHandler run.
            if (vietnamTransferItemModel != null) {
                transferToVietNamHandlerGet = vietnamTransferItemModel.getLayoutTransferHandler();
            }
            updateRegistration(0, transferToVietNamHandlerGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView6.setHandler(transferToVietNamHandlerGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadBankLogo(mboundView2, bankIcon);
            TextViewBindingAdapter.setText(this.mboundView3, bankCode);
        }
        // The click listener is set only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.mboundView4, mCallback3);
        }
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // With no model the click is ignored; sourceId is not examined, so a click from any
        // listener of this binding reloads.
        TransferFragment vietnamTransferItemModel = this.vietnamTransferItemModel;
        boolean vietnamTransferItemModelJavaLangObjectNull = (vietnamTransferItemModel) != (null);
        if (vietnamTransferItemModelJavaLangObjectNull) {
            vietnamTransferItemModel.reloadData();
        }
    }
}
