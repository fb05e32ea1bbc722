/*
 * Binds a transfer form to an UpgradeAccountViewModel. The handler's host field, sender name,
 * reference, receiver name, description, amount field and toggle feed eight included bindings; its
 * full-form flag shows or hides a detail section, and its submit state enables a confirm button.
 * Four inverse listeners carry edits from the included text bindings back into the handler's
 * setters, and the confirm button calls submitWithDetails. The handler and four objects read from
 * it are observed as local fields 0 to 4. Each notification ORs one bit into mDirtyFlags, and
 * executeBindings re-reads only the getters whose masks those bits hit, with 0x400 as the
 * full-pass bit present in every mask.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ToggleViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class TransferFormBinding extends ListHeaderBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Thirteen slots: the root at 0, contentLayout at 1, the view at 2 handed to the superclass,
     * amountRow at 3, the confirm button at 4, and included bindings at 5 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    // listeners registered on the previous binding pass
    private InverseBindingListener oldSenderNameListener;
    private InverseBindingListener oldTransferIdListener;
    private InverseBindingListener oldAmountListener;
    private InverseBindingListener oldContentListener;
    /**
     * Reads senderNameInfo's text and stores it with setSenderName; the forward direction fills
     * senderNameInfo from getSenderName, so edits round-trip through the handler. The constructor
     * argument is the property id the child binding reports.
     */
    private ViewDataBinding.PropertyChangedInverseListener senderNameListener = new ViewDataBinding.PropertyChangedInverseListener(23) {
        @Override
        public void onChange() {
            String callbackArg0 = senderNameInfo.getText();
            UpgradeAccountViewModel viewModel = mHandler;
            if (viewModel != null) {
                viewModel.setSenderName(callbackArg0);
            }
        }
    };
    /**
     * Same pattern for transferIdInfo, mirroring transferIdInfo.setText(getReference()) with
     * setReference.
     */
    private ViewDataBinding.PropertyChangedInverseListener transferIdListener = new ViewDataBinding.PropertyChangedInverseListener(14) {
        @Override
        public void onChange() {
            String callbackArg0 = transferIdInfo.getText();
            UpgradeAccountViewModel viewModel = mHandler;
            if (viewModel != null) {
                viewModel.setReference(callbackArg0);
            }
        }
    };
    /**
     * Attached to amountInfo, whose text comes from getDescription, so edits go back through
     * setDescription.
     */
    private ViewDataBinding.PropertyChangedInverseListener amountListener = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            String callbackArg0 = amountInfo.getText();
            UpgradeAccountViewModel viewModel = mHandler;
            if (viewModel != null) {
                viewModel.setDescription(callbackArg0);
            }
        }
    };
    /**
     * Attached to targetNameInfo, the binding filled from getReceiverName, and writes to
     * setReceiverName.
     */
    private ViewDataBinding.PropertyChangedInverseListener contentListener = new ViewDataBinding.PropertyChangedInverseListener(23) {
        @Override
        public void onChange() {
            String callbackArg0 = targetNameInfo.getText();
            UpgradeAccountViewModel viewModel = mHandler;
            if (viewModel != null) {
                viewModel.setReceiverName(callbackArg0);
            }
        }
    };
    /**
     * All bits at first; the constructor's invalidateAll replaces them with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final ModelFieldBinding senderNumberInfo;
    private final LayoutNameBinding senderNameInfo;
    private final InputFieldBinding transferIdInfo;
    private final FormFieldBinding targetInfo;
    private final TransactionTypeBaseBinding currencyInfo;
    private final MaterialEditTextBinding amountInfo;
    private final LayoutNameBinding targetNameInfo;
    private final LinearLayout amountRow;
    private final CurrencyInputBaseBinding contentInfo;
    private final Button confirmButton;
    // listeners
    private final View.OnClickListener clickListener;

    static {
        // Six includes sit under contentLayout (index 1) in slots 5 to 8, 10 and 12; the
        // constructor casts by these slot numbers.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_sender_number_information", "layout_name", "layout_transfer_id", "layout_target_information", "layout_currency", "layout_content"},
                new int[]{5, 6, 7, 8, 10, 12},
                new int[]{R.layout.layout_sender_number_information,
                        R.layout.layout_name,
                        R.layout.layout_transfer_id,
                        R.layout.layout_target_information,
                        R.layout.layout_currency,
                        R.layout.layout_content});
        // The single layout_name under index 2 lands in slot 9, cast to targetNameInfo.
        sIncludes.setIncludes(
                2,
                new String[]{"layout_name"},
                new int[]{9},
                new int[]{R.layout.layout_name});
        // The money-amount include under amountRow (index 3) lands in slot 11, cast to
        // contentInfo.
        sIncludes.setIncludes(
                3,
                new String[]{"layout_money_amount"},
                new int[]{11},
                new int[]{R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    public TransferFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, then each of the eight included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (senderNumberInfo.hasPendingBindings()) {
            return true;
        }
        if (senderNameInfo.hasPendingBindings()) {
            return true;
        }
        if (transferIdInfo.hasPendingBindings()) {
            return true;
        }
        if (targetInfo.hasPendingBindings()) {
            return true;
        }
        if (targetNameInfo.hasPendingBindings()) {
            return true;
        }
        if (currencyInfo.hasPendingBindings()) {
            return true;
        }
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every read mask in executeBindings, so this one bit forces a full
            // re-read and reinstalls the listeners; it replaces rather than adds to pending bits.
            mDirtyFlags = 0x400L;
        }
        senderNumberInfo.invalidateAll();
        senderNameInfo.invalidateAll();
        transferIdInfo.invalidateAll();
        targetInfo.invalidateAll();
        targetNameInfo.invalidateAll();
        currencyInfo.invalidateAll();
        contentInfo.invalidateAll();
        amountInfo.invalidateAll();
        requestRebind();
    }

    private TransferFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five observable slots, matching the five cases in onFieldChange; the LinearLayout at
        // index 2 goes to the superclass.
        super(bindingComponent, view, 5, (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.senderNumberInfo = (ModelFieldBinding) bindings[5];
        setContainedBinding(this.senderNumberInfo);
        this.senderNameInfo = (LayoutNameBinding) bindings[6];
        setContainedBinding(this.senderNameInfo);
        this.transferIdInfo = (InputFieldBinding) bindings[7];
        setContainedBinding(this.transferIdInfo);
        this.targetInfo = (FormFieldBinding) bindings[8];
        setContainedBinding(this.targetInfo);
        this.currencyInfo = (TransactionTypeBaseBinding) bindings[10];
        setContainedBinding(this.currencyInfo);
        this.amountInfo = (MaterialEditTextBinding) bindings[12];
        setContainedBinding(this.amountInfo);
        this.targetNameInfo = (LayoutNameBinding) bindings[9];
        setContainedBinding(this.targetNameInfo);
        this.amountRow = (LinearLayout) bindings[3];
        this.amountRow.setTag(null);
        this.contentInfo = (CurrencyInputBaseBinding) bindings[11];
        setContainedBinding(this.contentInfo);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.detailLayout.setTag(null);
        setRootTag(view);
        // Position 1 is handed to onItemClick, which does not use it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((UpgradeAccountViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swap the pending bits out under the lock; notifications during the pass set fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every getter in this pass uses the same handler.
        UpgradeAccountViewModel handler = this.mHandler;
        PhoneAccountField senderNumberInfoModel;
        ToggleViewModel viewModelCurrency;
        boolean viewModelEnabledGet;
        AmountViewModel2 viewModelTargetInfo;
        String viewModelContent;
        String viewModelSenderName;
        String viewModelAmount;
        String viewModelTransferId;
        int viewModelExistingAccountVisibility;
        int viewModelEnabledTextColor;
        // 0x7df covers every event bit this class sets; if none is present, all values keep their
        // defaults, no setter below runs and only the included bindings are flushed.
        if ((0x7dfL & dirtyFlags) != 0L) {
            // On 0x1, 0x2 or 0x400, re-read the host field and register it as field 0 in place of
            // the previous one; a null host just drops the registration.
            if ((dirtyFlags & 0x403L) != 0L) {
                if (handler != null) {
                    senderNumberInfoModel = handler.getHost();
                } else {
                    senderNumberInfoModel = null;
                }
                updateRegistration(0, senderNumberInfoModel);
            } else {
                senderNumberInfoModel = null;
            }
            // Each text getter has its own bit besides 0x2 and 0x400. For example, property 36 on
            // the handler sets 0x80, so only getReference() is read (mask 0x482) and only
            // transferIdInfo is rewritten. The other strings stay null, but their setters are
            // skipped.
            if ((dirtyFlags & 0x502L) != 0L && handler != null) {
                viewModelContent = handler.getDescription();
            } else {
                viewModelContent = null;
            }
            if ((dirtyFlags & 0x442L) != 0L && handler != null) {
                viewModelSenderName = handler.getSenderName();
            } else {
                viewModelSenderName = null;
            }
            if ((dirtyFlags & 0x602L) != 0L && handler != null) {
                viewModelAmount = handler.getReceiverName();
            } else {
                viewModelAmount = null;
            }
            if ((dirtyFlags & 0x482L) != 0L && handler != null) {
                viewModelTransferId = handler.getReference();
            } else {
                viewModelTransferId = null;
            }
            long existingAccountDirty = dirtyFlags & 0x402L;
            // isFullForm() false hides the detail section with GONE and true shows it; a null
            // handler counts as false.
            if (existingAccountDirty != 0L) {
                boolean viewModelExistingAccount;
                if (handler != null) {
                    viewModelExistingAccount = handler.isFullForm();
                } else {
                    viewModelExistingAccount = false;
                }
                if (existingAccountDirty != 0L) {
                    dirtyFlags |= viewModelExistingAccount ? 0x1000L : 0x800L;
                }
                if (!viewModelExistingAccount) {
                    viewModelExistingAccountVisibility = View.GONE;
                } else {
                    viewModelExistingAccountVisibility = View.VISIBLE;
                }
            } else {
                viewModelExistingAccountVisibility = 0;
            }
            long enabledDirty = dirtyFlags & 0x406L;
            // The submit state is an ObservableBoolean watched as field 2, so toggling it sets 0x4
            // without the handler changing. True enables the button in colorWhite; false or a null
            // state disables it in unselectedTab.
            if (enabledDirty != 0L) {
                ObservableBoolean viewModelEnabled;
                if (handler != null) {
                    viewModelEnabled = handler.getSubmitState();
                } else {
                    viewModelEnabled = null;
                }
                updateRegistration(2, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    viewModelEnabledGet = false;
                }
                if (enabledDirty != 0L) {
                    dirtyFlags |= viewModelEnabledGet ? 0x4000L : 0x2000L;
                }
                viewModelEnabledTextColor = ViewDataBinding.getColorFromResource(this.confirmButton,
                        viewModelEnabledGet ? R.color.colorWhite : R.color.unselectedTab);
            } else {
                viewModelEnabledGet = false;
                viewModelEnabledTextColor = 0;
            }
            // The amount field (field 3, bit 0x8) and the toggle (field 4, bit 0x10) follow the
            // host's pattern: re-read, re-register, then hand to contentInfo and currencyInfo.
            if ((dirtyFlags & 0x40aL) != 0L) {
                if (handler != null) {
                    viewModelTargetInfo = handler.getAmountField();
                } else {
                    viewModelTargetInfo = null;
                }
                updateRegistration(3, viewModelTargetInfo);
            } else {
                viewModelTargetInfo = null;
            }
            if ((dirtyFlags & 0x412L) != 0L) {
                if (handler != null) {
                    viewModelCurrency = handler.getToggle();
                } else {
                    viewModelCurrency = null;
                }
                updateRegistration(4, viewModelCurrency);
            } else {
                viewModelCurrency = null;
            }
        } else {
            viewModelSenderName = null;
            senderNumberInfoModel = null;
            viewModelTargetInfo = null;
            viewModelEnabledGet = false;
            viewModelTransferId = null;
            viewModelCurrency = null;
            viewModelAmount = null;
            viewModelContent = null;
            viewModelEnabledTextColor = 0;
            viewModelExistingAccountVisibility = 0;
        }
        // The sender-number and target bindings both receive the same host object.
        if ((dirtyFlags & 0x403L) != 0L) {
            this.senderNumberInfo.setModel(senderNumberInfoModel);
            this.targetInfo.setViewModel(senderNumberInfoModel);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            this.senderNameInfo.setText(viewModelSenderName);
        }
        long initialDirty = 0x400L & dirtyFlags;
        // Inverse listeners and the click listener are installed only on a full pass; the old
        // listener fields are updated after all setters so each later install replaces what the
        // previous full pass added.
        if (initialDirty != 0L) {
            ViewDataBinding.setBindingInverseListener(this.senderNameInfo, oldSenderNameListener, senderNameListener);
            ViewDataBinding.setBindingInverseListener(this.transferIdInfo, oldTransferIdListener, transferIdListener);
            ViewDataBinding.setBindingInverseListener(this.amountInfo, oldAmountListener, amountListener);
            ViewDataBinding.setBindingInverseListener(this.targetNameInfo, oldContentListener, contentListener);
            ViewBindings.setSafeClickListener(this.confirmButton, clickListener);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            this.transferIdInfo.setText(viewModelTransferId);
        }
        if ((0x412L & dirtyFlags) != 0L) {
            this.currencyInfo.setViewModel(viewModelCurrency);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.targetNameInfo.setText(viewModelAmount);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            this.amountInfo.setText(viewModelContent);
        }
        if ((0x40aL & dirtyFlags) != 0L) {
            this.contentInfo.setViewModel(viewModelTargetInfo);
        }
        if ((0x406L & dirtyFlags) != 0L) {
            this.confirmButton.setEnabled(viewModelEnabledGet);
            this.confirmButton.setTextColor(viewModelEnabledTextColor);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.detailLayout.setVisibility(viewModelExistingAccountVisibility);
        }
        if (initialDirty != 0L) {
            this.oldSenderNameListener = senderNameListener;
            this.oldTransferIdListener = transferIdListener;
            this.oldAmountListener = amountListener;
            this.oldContentListener = contentListener;
        }
        // Flush every included binding, even those whose variables were not touched here, since
        // each may have pending work of its own.
        ViewDataBinding.executeBindingsOn(senderNumberInfo);
        ViewDataBinding.executeBindingsOn(senderNameInfo);
        ViewDataBinding.executeBindingsOn(transferIdInfo);
        ViewDataBinding.executeBindingsOn(targetInfo);
        ViewDataBinding.executeBindingsOn(targetNameInfo);
        ViewDataBinding.executeBindingsOn(currencyInfo);
        ViewDataBinding.executeBindingsOn(contentInfo);
        ViewDataBinding.executeBindingsOn(amountInfo);
    }

    @Override
    public void setHandler(UpgradeAccountViewModel handler) {
        // Observe the handler as local field 1; its notifications arrive at onChangeViewModel.
        updateRegistration(1, handler);
        this.mHandler = handler;
        synchronized (this) {
            // 0x2 is in every handler-derived mask, so a new handler re-reads all getters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 host, 1 handler, 2 submit state,
        // 3 amount field, 4 toggle.
        switch (localFieldId) {
            case 0:
                return onChangeSenderNumber((PhoneAccountField) object, fieldId);
            case 1:
                return onChangeViewModel((UpgradeAccountViewModel) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTargetInfo((AmountViewModel2) object, fieldId);
            case 4:
                return onChangeCurrency((ToggleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSenderNumber(PhoneAccountField phoneAccountField, int fieldId) {
        // Only field id 0 from the host counts; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(UpgradeAccountViewModel viewModel, int fieldId) {
        // Field id 0 means every property changed, so it maps to 0x2 like a new handler. The
        // listed ids map to single bits: 22 to 0x40 (sender name), 36 to 0x80 (reference), 23 to
        // 0x100 (description) and 34 to 0x200 (receiver name). Others return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTargetInfo(AmountViewModel2 targetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCurrency(ToggleViewModel currency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Runs for clicks on the confirm button; with no handler set nothing happens.
        UpgradeAccountViewModel viewModel = this.mHandler;
        if (viewModel != null) {
            viewModel.submitWithDetails();
        }
    }

    public void setTransaction(Transaction transaction) {
    }
}
