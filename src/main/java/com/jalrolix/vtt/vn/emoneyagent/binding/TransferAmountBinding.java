/*
 * Binds an amount-entry transfer form to an UpgradeAccountViewModel. The model's host and amount
 * field go to two included bindings, and its submit state sets whether the confirm button is
 * enabled. The model and those three values are watched in observable slots 1, 0, 2 and 3. A
 * change in a slot sets its bit (0x2, 0x1, 0x4 or 0x8), and executeBindings re-reads and
 * re-registers only the values whose mask holds that bit, with 0x10 forcing all of them. Child
 * bindings are invalidated, checked and executed together with this one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;

public class TransferAmountBinding extends EditableItemBinding {
    /**
     * 5 view slots; the static block places two included layouts inside view 1 (amountLayout) at
     * slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout container;
    private final LinearLayout amountLayout;
    private final FormFieldBinding targetInfoBinding;
    private final CurrencyInputBaseBinding moneyAmountBinding;
    private final Button confirmButton;
    /**
     * Starts at -1 so work is pending before the first pass. Bits: 0x1 host, 0x2 model, 0x4 amount
     * field, 0x8 submit state, 0x10 full refresh.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_target_information", "layout_money_amount"},
                new int[]{3, 4},
                new int[]{R.layout.layout_target_information, R.layout.layout_money_amount});
        VIEWS_WITH_IDS = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (targetInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (moneyAmountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Case numbers match the slots passed to updateRegistration; an unknown slot returns false
        // and causes no rebind.
        switch (i) {
            case 0:
                return onChangeTargetInfo((PhoneAccountField) o, i1);
            case 1:
                return onChangeTransferInfo((UpgradeAccountViewModel) o, i1);
            case 2:
                return onChangeMoneyAmount((AmountViewModel2) o, i1);
            case 3:
                return onChangeObservable((ObservableBoolean) o, i1);
        }
        return false;
    }

    private boolean onChangeTargetInfo(PhoneAccountField base, int i) {
        // Only property id 0 marks the slot dirty; any other id returns false, so no rebind is
        // requested.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransferInfo(UpgradeAccountViewModel userInfo, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoneyAmount(AmountViewModel2 base, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is contained in every mask (0x1f, 0x13, 0x16, 0x1a), so one full refresh
            // re-reads all three values.
            dirtyFlags = 0x10l;
        }
        targetInfoBinding.invalidateAll();
        moneyAmountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.transferInfo == variableId) {
            setTransferInfo((UpgradeAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransferInfo(UpgradeAccountViewModel TransferInfo) {
        // Registering slot 1 moves the listener from the old model to the new one, so later
        // notifications from the new model reach onChangeTransferInfo.
        updateRegistration(1, TransferInfo);
        this.model = TransferInfo;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.transferInfo);
        super.requestRebind();
    }

    public TransferAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private TransferAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, used as 0 host, 1 model, 2 amount field and 3 submit state.
        super(bindingComponent, root, 4);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.amountLayout = (LinearLayout) bindings[1];
        this.amountLayout.setTag(null);
        this.targetInfoBinding = (FormFieldBinding) bindings[3];
        setContainedBinding(targetInfoBinding);
        this.moneyAmountBinding = (CurrencyInputBaseBinding) bindings[4];
        setContainedBinding(moneyAmountBinding);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        PhoneAccountField targetInfo = null;
        AmountViewModel2 moneyAmount = null;
        ObservableBoolean enable = null;
        boolean enableStatus = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpgradeAccountViewModel userInfo = this.model;

        if ((dirtyFlags & 0x1fl) != 0) {


            // Mask 0x13 means the host changed, the model changed or a full refresh.
            // Re-registering slot 0 each time keeps the listener on the current host, and a null
            // model registers null.
            if ((dirtyFlags & 0x13l) != 0) {

                    if (userInfo != null) {
                        targetInfo = userInfo.getHost();
                    }
                    updateRegistration(0, targetInfo);
            }
            if ((dirtyFlags & 0x16l) != 0) {


                    if (userInfo != null) {
                        moneyAmount = userInfo.getAmountField();
                    }
                    updateRegistration(2, moneyAmount);
            }
            // Mask 0x1a re-reads the submit state when the model, the state itself or a full
            // refresh is dirty.
            if ((dirtyFlags & 0x1al) != 0) {


                    if (userInfo != null) {
                        enable = userInfo.getSubmitState();
                    }
                    updateRegistration(3, enable);


                // A null model or null submit state leaves enableStatus false, so the button is
                // disabled.
                if (enable != null) {
                    enableStatus = enable.get();
                }
            }

        }

        if ((dirtyFlags & 0x13l) != 0) {
            targetInfoBinding.setViewModel(targetInfo);
        }
        if ((dirtyFlags & 0x16l) != 0) {

            moneyAmountBinding.setViewModel(moneyAmount);
        }
        // Example: the submit state flips to true, onChangeObservable sets 0x8, and the next pass
        // matches only this mask, so just the button changes.
        if ((dirtyFlags & 0x1al) != 0) {

            this.confirmButton.setEnabled(enableStatus);
        }
        // The children are executed in this same pass so the new view models reach their views at
        // once.
        executeBindingsOn(targetInfoBinding);
        executeBindingsOn(moneyAmountBinding);
    }
}
