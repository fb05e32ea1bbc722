/*
 * Binds a local-bank transfer screen to a LocalBankTransactionFragment model: a bank header with
 * icon, name and code, four included input layouts, a submit button and a clickable row.
 * setViewModel, or a change in one of four registered observables, sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, refreshes only the views each bit covers, and
 * then runs the included bindings. Text edited in the content include flows back through an
 * inverse listener into the model's transfer content. Both clicks go through PositionClickListener
 * to onItemClick, which dispatches to the model by source id.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class LocalBankBinding extends LocalBankBindingBase implements PositionClickListener.ItemClickCallback {
    /**
     * Maps each container view index to the layouts included inside it and the slot each included
     * binding fills; it is filled in the static block and read by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Fields are indexed by the slot mapBindings gives them, so the number in each name is that
     * slot; for example, mboundView12 is the layout included into container 5.
     */
    private final CounterBaseBinding mboundView10;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final LocalBankInputBinding mboundView12;
    private final LinearLayout mboundView6;
    private final FormFieldBinding mboundView11;
    private final LinearLayout mboundView7;
    private final CurrencyInputBaseBinding mboundView13;
    private final LinearLayout mboundView8;
    private final MaterialEditTextBinding mboundView14;
    private final Button mboundView9;
    /**
     * mCallback2 carries source id 2 and is set on button mboundView9; mCallback1 carries id 1 and
     * is set on row mboundView4; both report to onItemClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Last inverse listener installed on mboundView14, passed to setBindingInverseListener so that
     * a later first-binding pass replaces it instead of adding a second one.
     */
    private InverseBindingListener mOldMboundView14textAttrChanged;
    // Writes the edited transfer content (property 34) back into the view model
    private ViewDataBinding.PropertyChangedInverseListener mboundView14textAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            String mboundView14textAttrValue = mboundView14.getText();
            LocalBankTransactionFragment callbackVModel = localBankItemModel;
            // With no model or no transfer content the edit is dropped: the view keeps the text
            // but nothing is stored.
            if (callbackVModel != null) {
                LocalBankTransactionFragment.ObservableTransferContent transferContent = callbackVModel.getTransferContent();
                if (transferContent != null) {
                    transferContent.setValue(mboundView14textAttrValue);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 submit state, 0x2 account number field, 0x4 amount field, 0x8
     * transfer content object, 0x10 new model, 0x20 transfer content property 34, 0x40 full
     * refresh. It starts as all ones until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for the 15 slots, 0 to 14, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Container 0 gets item_big_divider_line in slot 10; the calls that follow put one layout
        // each into containers 5, 6, 7 and 8, in slots 12, 11, 13 and 14.
        sIncludes.setIncludes(0,
                new String[]{"item_big_divider_line"},
                new int[]{10},
                new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(5,
                new String[]{"layout_account_info_type"},
                new int[]{12},
                new int[]{R.layout.layout_account_info_type});
        sIncludes.setIncludes(6,
                new String[]{"layout_target_information"},
                new int[]{11},
                new int[]{R.layout.layout_target_information});
        sIncludes.setIncludes(7,
                new String[]{"layout_money_amount"},
                new int[]{13},
                new int[]{R.layout.layout_money_amount});
        sIncludes.setIncludes(8,
                new String[]{"layout_content"},
                new int[]{14},
                new int[]{R.layout.layout_content});
        // No extra id-only views are mapped, so every slot comes from the tagged views and the
        // includes above.
        sViewsWithIds = null;
    }

    public LocalBankBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 15-slot array that the private
        // constructor casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LocalBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots (ids 0 to 3) used with updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        mboundView0 = (LinearLayout) bindings[0];
        // The tag used to find a view during mapping is cleared once the view is captured; the
        // same is done for each plain view below.
        mboundView0.setTag(null);
        mboundView10 = (CounterBaseBinding) bindings[10];
        // Included bindings are attached as children of this binding rather than untagged, so they
        // are invalidated, checked and executed through this binding.
        setContainedBinding(mboundView10);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView12 = (LocalBankInputBinding) bindings[12];
        setContainedBinding(mboundView12);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView11 = (FormFieldBinding) bindings[11];
        setContainedBinding(mboundView11);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView13 = (CurrencyInputBaseBinding) bindings[13];
        setContainedBinding(mboundView13);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView14 = (MaterialEditTextBinding) bindings[14];
        setContainedBinding(mboundView14);
        mboundView9 = (Button) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Forces a first full pass (0x40) so that every view, both click listeners and the inverse
        // listener get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x40, which every
            // mask in executeBindings contains, so the next pass redoes everything.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state apart from mDirtyFlags, so each one is
        // invalidated separately.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; then the includes are asked in order, and
            // the first one with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment ViewModel) {
        // The model itself is not registered for changes; only the observables fetched from it in
        // executeBindings are.
        this.localBankItemModel = ViewModel;
        synchronized (this) {
            // 0x10 matches every mask in executeBindings except the first-binding check, so all
            // values are re-read from the new model but listeners are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 submit state, 1 account number
        // field, 2 amount field, 3 transfer content; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAccountType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMoneyAmount((com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField) object, fieldId);
            case 2:
                return onChangeTargetInfo((com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2) object, fieldId);
            case 3:
                return onChangeBankAccount((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment.ObservableTransferContent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountType(androidx.databinding.ObservableBoolean AccountType, int fieldId) {
        // Only field id 0, the catch-all change, marks the slot dirty; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyAmount(com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField MoneyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetInfo(com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2 TargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankAccount(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment.ObservableTransferContent BankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalBank bank = null;
        String valueGet = null;
        String bankName = null;
        PhoneAccountField moneyAmount = null;
        AmountViewModel2 targetInfo = null;
        boolean needReceiverAccountNumber = false;
        boolean bankIsAcledaBank = false;
        int VISIBILITYVmBankIsAcledaBankGONEVISIBLE = 0;
        ObservableBoolean submitEnabled = null;
        LocalBankTransactionFragment.ObservableTransferContent bankAccount = null;
        String bankCode = null;
        int VISIBILITYVmNeedReceiverAccountNumberVISIBLEGONE = 0;
        String bankIcon = null;
        boolean submitEnabledGet = false;
        LocalBankTransactionFragment localBankItemModel = this.localBankItemModel;

        // 0x7f covers bits 0x1 to 0x40; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The bank header and the include visibility depend only on the model, so they are
            // read for a new model (0x10) or a full refresh (0x40).
            if ((dirtyFlags & 0x50L) != 0) {
                // With a null model, bank stays null, so name, code and icon pass on as null and
                // both flags stay false, which hides both includes.
                if (localBankItemModel != null) {
                    bank = localBankItemModel.getBank();
                    needReceiverAccountNumber = localBankItemModel.getNeedReceiverAccountNumber();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (needReceiverAccountNumber) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if (bank != null) {
                    bankName = bank.getBankName();
                    bankIsAcledaBank = bank.isAcledaBank();
                    bankCode = bank.getBankCode();
                    bankIcon = bank.getIcon();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (bankIsAcledaBank) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // True gives VISIBLE and false GONE for each include; for example, a bank whose
                // isAcledaBank is true shows mboundView12, and a false needReceiverAccountNumber
                // hides mboundView11.
                VISIBILITYVmNeedReceiverAccountNumberVISIBLEGONE = ((needReceiverAccountNumber) ? (View.VISIBLE) : (View.GONE));
                VISIBILITYVmBankIsAcledaBankGONEVISIBLE = ((bankIsAcledaBank) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (localBankItemModel != null) {
                    submitEnabled = localBankItemModel.getSubmitEnabled();
                }
                // Registering slot 0 moves the change listener onto the current submit state, or
                // drops it when the state is null, so later toggles set bit 0x1.
                updateRegistration(0, submitEnabled);

                if (submitEnabled != null) {
                    // A null submit state leaves submitEnabledGet false, so the button is
                    // disabled.
                    submitEnabledGet = submitEnabled.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (localBankItemModel != null) {
                    // The account number field is handed to include mboundView11 as a whole;
                    // registering it in slot 1 re-sends it whenever the field reports a change.
                    moneyAmount = localBankItemModel.getAccountNumberField();
                }
                updateRegistration(1, moneyAmount);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (localBankItemModel != null) {
                    targetInfo = localBankItemModel.getAmountField();
                }
                updateRegistration(2, targetInfo);
            }
            // 0x78 is 0x40|0x20|0x10|0x8: the text is re-read when the content object, its
            // property 34 or the model changes, or on a full refresh.
            if ((dirtyFlags & 0x78L) != 0) {
                if (localBankItemModel != null) {
                    bankAccount = localBankItemModel.getTransferContent();
                }
                updateRegistration(3, bankAccount);

                if (bankAccount != null) {
                    valueGet = bankAccount.getValue();
                }
            }
        }

        // Suppose only the submit state toggled, so dirtyFlags is 0x1; then this block and the
        // others skip, and only the button's enabled state (mask 0x51) is updated.
        if ((dirtyFlags & 0x50L) != 0) {
            ImageBinder.loadServiceImage(this.mboundView1, bankIcon);
            TextViewBindingAdapter.setText(this.mboundView2, bankName);
            TextViewBindingAdapter.setText(this.mboundView3, bankCode);
            this.mboundView12.getRoot().setVisibility(VISIBILITYVmBankIsAcledaBankGONEVISIBLE);
            // mboundView12 receives the whole model, not one of its fields.
            this.mboundView12.setViewModel(localBankItemModel);
            this.mboundView11.getRoot().setVisibility(VISIBILITYVmNeedReceiverAccountNumberVISIBLEGONE);
        }
        // 0x40 is set only by invalidateAll, so listeners are installed on the first pass and
        // after each full invalidation.
        long firstBinding = dirtyFlags & 0x40L;
        if (firstBinding != 0) {
            ViewBindings.setSafeClickListener(this.mboundView4, mCallback1);
            // Attaches the property-34 inverse listener to the content include so that its text
            // edits reach the model.
            setBindingInverseListener(this.mboundView14, mOldMboundView14textAttrChanged, mboundView14textAttrChanged);
            ViewBindings.setSafeClickListener(this.mboundView9, mCallback2);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView11.setViewModel(moneyAmount);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView13.setViewModel(targetInfo);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // A null value, from a missing model or missing content, is passed through to the
            // include.
            this.mboundView14.setText(valueGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView9.setEnabled(submitEnabledGet);
        }
        if (firstBinding != 0) {
            // Stored after installing, so the next first-binding pass swaps this listener out
            // instead of adding another.
            mOldMboundView14textAttrChanged = mboundView14textAttrChanged;
        }
        // The includes run their own pending work last, after receiving the values set above.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // A click with no model is ignored, and source ids other than 1 and 2 do nothing.
        LocalBankTransactionFragment localBankItemModel1 = this.localBankItemModel;
        boolean localBankItemModelJavaLangObjectNull = (localBankItemModel1) != (null);
        if (localBankItemModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // Source id 1 comes from row mboundView4.
                    localBankItemModel1.proceedToSubmit();
                    break;
                }
                case 2: {
                    // Source id 2 comes from button mboundView9.
                    localBankItemModel1.refreshReceiverFields();
                    break;
                }
            }
        }
    }
}
