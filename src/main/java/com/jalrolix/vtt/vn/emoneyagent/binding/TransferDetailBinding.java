/*
 * Binds a transfer detail form to an UpgradeAccountViewModel: a name include, a target information
 * include, an amount include, a content include and a confirm button. The model itself is
 * registered in slot 0, so its property 23 and 34 notifications mark only the sender or receiver
 * name text for refresh. Three observables fetched from the model use slots 1 to 3. Two inverse
 * listeners write text edited in the name and content includes back into the model's sender and
 * receiver names. executeBindings consumes the pending bits in mDirtyFlags and updates only the
 * views each bit covers before running the includes.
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
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;

public class TransferDetailBinding extends PromotionItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot numbers follow mapBindings: container 1 holds the includes in slots 3 to 6, and
     * container 0 holds the divider in slot 7.
     */
    private final LinearLayout mboundView0;
    private final CounterBaseBinding mboundView7;
    private final LinearLayout mboundView1;
    private final LayoutNameBinding mboundView3;
    private final FormFieldBinding mboundView4;
    private final CurrencyInputBaseBinding mboundView5;
    private final MaterialEditTextBinding mboundView6;
    private final Button mboundView2;
    /**
     * Last inverse listeners installed on mboundView3 and mboundView6, kept so that a later
     * first-binding pass replaces them instead of stacking new ones.
     */
    private InverseBindingListener mOldMboundView3textAttrChanged;
    private InverseBindingListener mOldMboundView6textAttrChanged;
    // Writes the edited name (property 23) back into the view model
    private ViewDataBinding.PropertyChangedInverseListener mboundView3textAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(23) {
        @Override
        public void onChange() {
            String mboundView3attrValue = mboundView3.getText();
            UpgradeAccountViewModel callbackVModel = promotionItemModel;
            // Edits made while no model is set are not stored.
            if (callbackVModel != null) {
                callbackVModel.setSenderName(mboundView3attrValue);
            }
        }
    };
    // Writes the edited target (property 34) back into the view model
    private ViewDataBinding.PropertyChangedInverseListener mboundView6textAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            String mboundView6textAttrValue = mboundView6.getText();
            UpgradeAccountViewModel callbackVModel = promotionItemModel;
            if (callbackVModel != null) {
                callbackVModel.setReceiverName(mboundView6textAttrValue);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 model replaced or wholly changed, 0x2 submit state, 0x4 host field,
     * 0x8 amount field, 0x10 model property 23, 0x20 model property 34, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: root 0, container 1, button 2, includes 3 to 6 and divider 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"item_big_divider_line"},
                new int[]{7},
                new int[]{R.layout.item_big_divider_line});
        // Four layouts go into container 1 in slot order 3, 4, 5 and 6, matching the casts in the
        // constructor.
        sIncludes.setIncludes(1,
                new String[]{"layout_name", "layout_target_information", "layout_money_amount", "layout_content"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.layout_name, R.layout.layout_target_information, R.layout.layout_money_amount, R.layout.layout_content});
        sViewsWithIds = null;
    }

    public TransferDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots: 0 the model, 1 submit state, 2 host field, 3 amount field.
        super(bindingComponent, root, 4);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView7 = (CounterBaseBinding) bindings[7];
        setContainedBinding(mboundView7);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (LayoutNameBinding) bindings[3];
        setContainedBinding(mboundView3);
        mboundView4 = (FormFieldBinding) bindings[4];
        setContainedBinding(mboundView4);
        mboundView5 = (CurrencyInputBaseBinding) bindings[5];
        setContainedBinding(mboundView5);
        mboundView6 = (MaterialEditTextBinding) bindings[6];
        setContainedBinding(mboundView6);
        mboundView2 = (Button) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Starts a full first pass so that both inverse listeners and all values are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which every mask in executeBindings contains.
            mDirtyFlags = 0x40L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits come first, then each include in order; the first one with pending work answers
        // true.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel ViewModel) {
        // Registering the model in slot 0 lets its own property notifications reach
        // onChangeViewModel; passing null drops the old registration.
        updateRegistration(0, ViewModel);
        this.promotionItemModel = ViewModel;
        synchronized (this) {
            // 0x1 is part of every mask except the first-binding check, so all values are re-read
            // from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 model, 1 submit state, 2 host field, 3 amount field; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel) object, fieldId);
            case 1:
                return onChangeNameText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMoneyAmount((com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField) object, fieldId);
            case 3:
                return onChangeTargetInfo((com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel ViewModel, int fieldId) {
        // Field id 0, the catch-all change, redoes everything that depends on the model through
        // bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
    private boolean onChangeNameText(androidx.databinding.ObservableBoolean nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyAmount(com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField MoneyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetInfo(com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2 TargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so changes made during the pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneAccountField moneyAmount = null;
        String nameTextGet = null;
        AmountViewModel2 targetInfo = null;
        boolean confirmEnabledGet = false;
        int confirmTextColor = 0;
        String targetGet = null;
        int nameVisibilityJavaLangObjectNullVmNameVisibility10 = 0;
        UpgradeAccountViewModel ViewModel = promotionItemModel;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61: the receiver name is re-read on a new model, on property 34 or on a full
            // refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                if (ViewModel != null) {
                    targetGet = ViewModel.getReceiverName();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableBoolean confirmEnabled = null;
                if (ViewModel != null) {
                    confirmEnabled = ViewModel.getSubmitState();
                }
                // Slot 1 now follows the current submit state; a later toggle sets 0x2 and reruns
                // only this step and the button update (mask 0x43).
                updateRegistration(1, confirmEnabled);

                if (confirmEnabled != null) {
                    confirmEnabledGet = confirmEnabled.get();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (confirmEnabledGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Enabled gives the colorWhite color and disabled the unselectedTab color; with no
                // model or no submit state the button is disabled and uses unselectedTab.
                confirmTextColor = getColorFromResource(mboundView2, confirmEnabledGet ? R.color.colorWhite : R.color.unselectedTab);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (ViewModel != null) {
                    // The host field is read as a PhoneAccountField and handed whole to include
                    // mboundView4.
                    moneyAmount = ViewModel.getHost();
                }
                updateRegistration(2, moneyAmount);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (ViewModel != null) {
                    nameTextGet = ViewModel.getSenderName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (ViewModel != null) {
                    targetInfo = ViewModel.getAmountField();
                }
                updateRegistration(3, targetInfo);
            }
            // Sender visibility depends only on the model, so it is recomputed on 0x1 or 0x40 but
            // not on property 23.
            if ((dirtyFlags & 0x41L) != 0) {
                boolean nameVisible = false;
                if (ViewModel != null) {
                    nameVisible = ViewModel.hasSender();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (nameVisible) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A true hasSender shows the name include and false hides it; a null model hides
                // it.
                nameVisibilityJavaLangObjectNullVmNameVisibility10 = nameVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.getRoot().setVisibility(nameVisibilityJavaLangObjectNullVmNameVisibility10);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // For example, a property 23 notification sets only 0x10, so the 0x51 test passes here
            // while the 0x41, 0x45, 0x49, 0x61 and 0x43 tests fail, and only this text is reset.
            this.mboundView3.setText(nameTextGet);
        }
        long firstBinding = dirtyFlags & 0x40L;
        // 0x40 is set only by invalidateAll, so the listeners are installed on the first pass and
        // after each full invalidation, swapping out the previously stored ones.
        if (firstBinding != 0) {
            setBindingInverseListener(this.mboundView3, mOldMboundView3textAttrChanged, mboundView3textAttrChanged);
            setBindingInverseListener(this.mboundView6, mOldMboundView6textAttrChanged, mboundView6textAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView4.setViewModel(moneyAmount);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView5.setViewModel(targetInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView6.setText(targetGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView2.setEnabled(confirmEnabledGet);
            this.mboundView2.setTextColor(confirmTextColor);
        }
        if (firstBinding != 0) {
            // Stored after installing, so the next first-binding pass replaces these listeners
            // rather than adding more.
            mOldMboundView3textAttrChanged = mboundView3textAttrChanged;
            mOldMboundView6textAttrChanged = mboundView6textAttrChanged;
        }
        // The includes run their pending work after receiving the values set above.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
}
