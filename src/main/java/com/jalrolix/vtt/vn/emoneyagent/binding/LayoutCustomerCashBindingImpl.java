/*
 * Binds the views of a cash-in form to an AmountViewModel. An included target-info section is fed
 * by the model's payment source, an included amount input by its formatter, and a submit button is
 * enabled by its canSubmit flag. The item and three of its observable parts occupy four
 * observation slots. onFieldChange maps each slot to its own dirty bit, and executeBindings
 * re-reads only the parts whose bit, or the item bit, is set. A button click goes through
 * PositionClickListener to onItemClick, which calls submit on the current item.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LayoutCustomerCashBindingImpl extends LayoutCustomerCashBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout infoContainer;
    @NonNull
    private final AmountInputBinding targetCashInInfo;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CurrencyInputBaseBinding moneyAmount;
    @NonNull
    private final Button actionButton;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        // Six slots: 0 to 3 are the root, two containers and the button. The target-info include
        // sits in container 1 as slot 4, and the amount include in container 2 as slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_target_cash_in_infomation"}, new int[]{4}, new int[]{R.layout.layout_target_cash_in_infomation});
        sIncludes.setIncludes(2, new String[]{"layout_money_amount"}, new int[]{5}, new int[]{R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    public LayoutCustomerCashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerCashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four observation slots: 0 is the item, 1 the formatter, 2 the payment source and 3 the
        // canSubmit flag.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoContainer = (LinearLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.targetCashInInfo = (AmountInputBinding) bindings[4];
        this.setContainedBinding(this.targetCashInInfo);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.moneyAmount = (CurrencyInputBaseBinding) bindings[5];
        this.setContainedBinding(this.moneyAmount);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full refresh. Every re-read mask below includes it, so all parts are
            // reloaded.
            this.mDirtyFlags = 16;
        }
        this.targetCashInInfo.invalidateAll();
        this.moneyAmount.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return  true;
            }
        }
        if (this.targetCashInInfo.hasPendingBindings()) {
            return  true;
        } else if (this.moneyAmount.hasPendingBindings()) {
            return  true;
        } else {
            return  false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((AmountViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable AmountViewModel item) {
        // Registers the item in slot 0, replacing whatever was observed there before.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AmountViewModel item = this.item;
        AmountViewModel2 formatter = null;
        ContactPickerViewModel paymentSource = null;
        boolean cansubmit = false;
        // Mask 31 means any of bits 1 to 16 is set. Each inner mask is the item bit plus the
        // full-refresh bit plus the part's own bit: 19 = 1+2+16 for the formatter, 21 = 1+4+16 for
        // the payment source, 25 = 1+8+16 for canSubmit.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 19L) != 0L) {
                formatter = item != null ? item.getFormatter() : null;
                // Re-registering on each re-read moves observation to the formatter the item
                // returns now, or drops it when that is null.
                this.updateRegistration(1, formatter);
            }

            if ((dirtyFlags & 21L) != 0L) {
                paymentSource = item != null ? item.getPaymentSource() : null;
                // The same re-registration keeps slot 2 pointing at the current payment source.
                this.updateRegistration(2, paymentSource);
            }

            if ((dirtyFlags & 25L) != 0L) {
                ObservableBoolean canSubmit = item != null ? item.getCanSubmit() : null;
                this.updateRegistration(3, canSubmit);
                // A missing item or flag leaves cansubmit false, so the button is disabled.
                cansubmit = canSubmit != null ? canSubmit.get() : false;
            }
        }

        if ((dirtyFlags & 21L) != 0L) {
            this.targetCashInInfo.setData(paymentSource);
        }

        if ((dirtyFlags & 19L) != 0L) {
            this.moneyAmount.setViewModel(formatter);
        }

        if ((dirtyFlags & 25L) != 0) {
            this.actionButton.setEnabled(cansubmit);
        }

        // The click listener does not depend on the item, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 16L) != 0) {
            ViewBindings.setSafeClickListener(this.actionButton, this.clickListener);
        }

        // Children bind after receiving their new data, so their views update in this same pass.
        executeBindingsOn(this.targetCashInInfo);
        executeBindingsOn(this.moneyAmount);
    }

    @Override
    public final void onItemClick(int sourcePosition, @Nullable View view2) {
        // The item is read at click time; a click with no item set does nothing.
        AmountViewModel item = this.item;
        boolean itemNotNull = item != null;
        if (itemNotNull) {
            item.submit();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Slot ids match the updateRegistration calls; an unknown slot returns false and causes no
        // rebind.
        switch(localFieldId) {
            case 0:
                return this.onInfoChanged((AmountViewModel) object, fieldId);
            case 1:
                return this.onTargetChanged((AmountViewModel2) object, fieldId);
            case 2:
                return this.onAmountChanged((ContactPickerViewModel) object, fieldId);
            case 3:
                return this.onEnabledChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onInfoChanged(AmountViewModel item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onTargetChanged(AmountViewModel2 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onAmountChanged(ContactPickerViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 is what an ObservableBoolean reports when its value changes. Bit 8 makes
     * executeBindings re-read canSubmit and re-enable or disable the button.
     */
    private boolean onEnabledChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }
}
