/*
 * Binds a TransferFormViewModel to a cash-out-by-phone form. The form is made of an included
 * contact-info layout, an included money-amount layout and a submit button. The form view model
 * and three of its parts (the amount input, the session picker and the canSubmit flag) each hold
 * an observable slot 0 to 3 and a dirty bit 1, 2, 4 or 8, and bit 32 is a full refresh.
 * executeBindings re-reads and re-registers each part when its own bit, the form bit or the
 * refresh bit is set, hands the parts to the included bindings and enables the button from
 * canSubmit. A click on the button reaches onItemClick through PositionClickListener, which calls
 * submit on the form.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransferFormViewModel;

public class LayoutCustomerCashOutByPhoneBindingImpl extends CustomerInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The two includes sit at indices 2 and 3, and the submit button is index 1, so four
        // entries are mapped with the root at 0.
        sIncludes.setIncludes(0, new String[]{"layout_target_cash_out_by_phone_infomation", "layout_money_amount"}, new int[]{2, 3}, new int[]{R.layout.layout_target_cash_out_by_phone_infomation, R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LayoutTargetCashOutByPhoneInfomationBinding infoBinding;
    @NonNull
    private final CurrencyInputBaseBinding amountBinding;
    @NonNull
    private final Button submitButton;

    @NonNull
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public LayoutCustomerCashOutByPhoneBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerCashOutByPhoneBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Four observable slots are declared, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        infoBinding = (LayoutTargetCashOutByPhoneInfomationBinding) bindings[2];
        setContainedBinding(infoBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        amountBinding = (CurrencyInputBaseBinding) bindings[3];
        setContainedBinding(amountBinding);
        submitButton = (Button) bindings[1];
        submitButton.setTag(null);
        setRootTag(root);
        // The listener is built once with id 1 and calls back onItemClick on this binding. It is
        // attached to the button on a full refresh.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.customer == variableId) {
            setCustomer((TransferFormViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomer(@Nullable final TransferFormViewModel customer) {
        // Slot 0 follows the form, so a whole-object change on it makes executeBindings re-read
        // every part.
        updateRegistration(0, customer);
        this.customer = customer;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }

    public void setTransaction(@Nullable final Transaction transaction) {
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInfoChanged((TransferFormViewModel) object, fieldId);
            case 1:
                return onAmountChanged((AmountViewModel2) object, fieldId);
            case 2:
                return onPhoneChanged((ContactPickerViewModel) object, fieldId);
            case 3:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onInfoChanged(TransferFormViewModel object, int fieldId) {
        // Only field id 0 (BR._all) counts. Each handler in this group sets just the bit of its
        // own slot and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(AmountViewModel2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(ContactPickerViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransferFormViewModel customer = this.customer;
        AmountViewModel2 amountViewModel = null;
        ContactPickerViewModel infoViewModel = null;
        ObservableBoolean canSubmitViewModel = null;
        boolean canSubmitViewModelGet = false;
        // 47 is 1|2|4|8|32. Mask 35 (1|2|32) covers the amount part, 37 (1|4|32) the session and
        // 41 (1|8|32) canSubmit. A new form therefore refreshes all three parts, while a change
        // inside one part touches only that part.
        if ((dirtyFlags & 47L) != 0L) {
            if ((dirtyFlags & 35L) != 0L) {
                if (customer != null) {
                    amountViewModel = customer.getAmountInput();
                }
                // Re-registering slot 1 moves the listener to the current amount input, or to null
                // when the form or its input is null.
                updateRegistration(1, amountViewModel);
            }
            if ((dirtyFlags & 37L) != 0L) {
                if (customer != null) {
                    infoViewModel = customer.getSession();
                }
                updateRegistration(2, infoViewModel);
            }
            if ((dirtyFlags & 41L) != 0L) {
                if (customer != null) {
                    canSubmitViewModel = customer.getCanSubmit();
                }
                updateRegistration(3, canSubmitViewModel);
                // A null flag or a null form leaves canSubmitViewModelGet false, which disables
                // the button.
                if (canSubmitViewModel != null) {
                    canSubmitViewModelGet = canSubmitViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 37L) != 0L) {
            infoBinding.setHandler(infoViewModel);
        }
        if ((dirtyFlags & 35L) != 0L) {
            amountBinding.setViewModel(amountViewModel);
        }
        if ((dirtyFlags & 41L) != 0L) {
            submitButton.setEnabled(canSubmitViewModelGet);
        }
        if ((dirtyFlags & 32L) != 0L) {
            // The listener never changes, so it is attached only on a full refresh.
            ViewBindings.setSafeClickListener(submitButton, clickListener);
        }
        // The children are executed after their view models are set above, so they render the new
        // values in this pass.
        executeBindingsOn(infoBinding);
        executeBindingsOn(amountBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (amountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 passes every mask in executeBindings, so each part of the form
            // is re-read and the click listener is attached again.
            mDirtyFlags = 32L;
        }
        infoBinding.invalidateAll();
        amountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View v) {
        // The position and view arguments are not used. With no form set, a click does nothing.
        TransferFormViewModel customer = this.customer;
        boolean customerNotNull = customer != null;
        if (customerNotNull) {
            customer.submit();
        }
    }
}
