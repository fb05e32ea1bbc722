/*
 * Binds a bill-payment view model to a screen of three titled info rows with divider rows between
 * them, a total-amount row and a pay button. setViewModel registers the model in slot 0.
 * executeBindings then pulls five observables from the model: the debit amount, amount formatter,
 * extra amount, customer name and validity flag. It registers each one in its own slot so later
 * changes return through onFieldChange as a dirty bit, and it pushes the values into the included
 * child bindings before running them. A tap on the pay button reaches onItemClick, which calls
 * submitPayment on the model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BillPaymentViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ValueField;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LayoutMetfonebillpaymentBindingImpl extends SimpleItemBinding implements PositionClickListener.ItemClickCallback {
    private final LinearLayout topLayout;
    private final TextViewStateBinding transferInfoItem;
    private final BadgeCountBinding transferDividerItem;
    private final TextViewStateBinding debitInfoItem;
    private final BadgeCountBinding debitDividerItem;
    private final TextViewStateBinding feeInfoItem;
    private final BadgeCountBinding feeDividerItem;
    private final LinearLayout bottomLayout;
    private final ItemDataBinding totalAmountItem;
    private final Button payButton;
    private final View.OnClickListener payClickListener;

    /**
     * Ten slots are mapped: 0 is the top layout, 1 the bottom layout, 2 the pay button, and 3 to 9
     * the seven included layouts, all of them included under the view at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Names, slots and layout resources pair up by position: info lines at slots 3, 5 and 7
        // alternate with divider lines at 4, 6 and 8, and the total-amount layout sits at slot 9.
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "layout_total_amount_metfone_bill"},
                new int[]{3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.layout_total_amount_metfone_bill});

        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 for the model, 0x2 for slot 1 (debit amount), 0x4 for slot 2 (amount
     * formatter), 0x8 for slot 3 (extra amount), 0x10 for slot 4 (customer name), 0x20 for slot 5
     * (validity) and 0x40 for a full rebind. The field stays -1 until the constructor's
     * invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutMetfonebillpaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutMetfonebillpaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
        );

        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.transferInfoItem = (TextViewStateBinding) bindings[3];
        // setContainedBinding links each included binding to this one, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.transferInfoItem);
        this.transferDividerItem = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.transferDividerItem);
        this.debitInfoItem = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.debitInfoItem);
        this.debitDividerItem = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.debitDividerItem);
        this.feeInfoItem = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.feeInfoItem);
        this.feeDividerItem = (BadgeCountBinding) bindings[8];
        setContainedBinding(this.feeDividerItem);
        this.totalAmountItem = (ItemDataBinding) bindings[9];
        setContainedBinding(this.totalAmountItem);
        this.payButton = (Button) bindings[2];
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        this.payClickListener = new PositionClickListener(this, 1);
        // The pay click listener is created just above with id 1, which comes back as the position
        // in onItemClick and is ignored there.
        invalidateAll();
       }

    /**
     * Returns true if this binding has dirty bits or if any of the seven included bindings has
     * pending work; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transferInfoItem.hasPendingBindings()) {
            return true;
        }
        if (transferDividerItem.hasPendingBindings()) {
            return true;
        }
        if (debitInfoItem.hasPendingBindings()) {
            return true;
        }
        if (debitDividerItem.hasPendingBindings()) {
            return true;
        }
        if (feeInfoItem.hasPendingBindings()) {
            return true;
        }
        if (feeDividerItem.hasPendingBindings()) {
            return true;
        }
        if (totalAmountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The bit 0x40 alone is enough, because every mask in executeBindings includes it.
                // A full rebind therefore recomputes all values and also sets the fixed titles and
                // the click listener.
                mDirtyFlags = 64L;
        }
        // The children are invalidated too, since their own flags decide what they redraw when
        // executeBindingsOn runs.
        transferInfoItem.invalidateAll();
        transferDividerItem.invalidateAll();
        debitInfoItem.invalidateAll();
        debitDividerItem.invalidateAll();
        feeInfoItem.invalidateAll();
        feeDividerItem.invalidateAll();
        totalAmountItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BillPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BillPaymentViewModel ViewModel) {
        // Only the model goes into slot 0 here; the observables fetched from it are registered in
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings: 1 is the debit
        // amount, 2 the amount formatter, 3 the extra amount, 4 the customer name and 5 the
        // validity flag.
        switch (localFieldId) {
            case 0 :
                return onBillChanged((BillPaymentViewModel) object, fieldId);
            case 1 :
                return onFeeNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTotalChanged((ValueField) object, fieldId);
            case 3 :
                return onDebitNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTransferNameChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onPayEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBillChanged(BillPaymentViewModel BillObj, int fieldId) {
        // Only field id 0 (the whole object changed) counts in each handler. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeeNameChanged(ObservableField<String> FeeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalChanged(ValueField TotalObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDebitNameChanged(ObservableField<String> DebitObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferNameChanged(ObservableField<String> TransferObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayEnabledChanged(ObservableBoolean enabledObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so observable changes that land during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillPaymentViewModel viewModel = this.viewModel;
        boolean payEnabledGetValue = false;
        String debitText;
        ValueField totalGetValue;
        String feeText;
        String transferName;

        // 0x7f is every bit. Each block below runs only when the model bit 0x1, the full-rebind
        // bit 0x40 or its own observable's bit is set. For example, when the extra amount changes,
        // onFieldChange sets 0x8; 0x8 & 0x49 is non-zero but its AND with 0x43, 0x45, 0x51 and
        // 0x61 is zero, so only feeText is rebuilt and only feeInfoItem's subtitle is updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<String> debitNameC;
                if (viewModel != null) {
                    debitNameC = viewModel.getDebitAmount();
                } else {
                    debitNameC = null;
                }
                // Re-registers slot 1 on each pass that reaches here, so the debit observable of a
                // new model replaces the earlier one; with no model, null is registered.
                updateRegistration(1, debitNameC);
                String debitName = (debitNameC != null) ? debitNameC.get() : null;
                // The amount goes through the x_usd string resource, and this happens even when
                // the model or its value is null.
                debitText = getRoot().getResources().getString(R.string.x_usd, debitName);
            } else {
                debitText = null;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    totalGetValue = viewModel.getAmountFormatter();
                } else {
                    totalGetValue = null;
                }
                // The formatter object itself is handed to totalAmountItem; this binding only
                // watches it in slot 2.
                updateRegistration(2, totalGetValue);
            } else {
                totalGetValue = null;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<String> feeNameC;
                if (viewModel != null) {
                    feeNameC = viewModel.getExtraAmount();
                } else {
                    feeNameC = null;
                }
                updateRegistration(3, feeNameC);
                String feeName = (feeNameC != null) ? feeNameC.get() : null;
                feeText = getRoot().getResources().getString(R.string.x_usd, feeName);
            } else {
                feeText = null;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> transferNameC;
                if (viewModel != null) {
                    transferNameC = viewModel.getCustomerName();
                } else {
                    transferNameC = null;
                }
                updateRegistration(4, transferNameC);
                if (transferNameC != null) {
                    transferName = transferNameC.get();
                } else {
                    transferName = null;
                }
            } else {
                transferName = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean payEnabledC;
                if (viewModel != null) {
                    payEnabledC = viewModel.getValid();
                } else {
                    payEnabledC = null;
                }
                updateRegistration(5, payEnabledC);
                // Stays false when the model or its validity flag is missing, and that disables
                // the pay button below.
                if (payEnabledC != null) {
                    payEnabledGetValue = payEnabledC.get();
                }
            }
        } else {
            payEnabledGetValue = false;
            debitText = null;
            feeText = null;
            transferName = null;
            totalGetValue = null;
        }
        // Titles, setLoading(true) and the click listener do not depend on the model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
                this.transferInfoItem.setLoading(true);
                this.transferInfoItem.setTitle(getRoot().getResources().getString(R.string.transfer_e_money_name));
                this.debitInfoItem.setLoading(true);
                this.debitInfoItem.setTitle(getRoot().getResources().getString(R.string.account_metfone_old_debit));
                this.feeInfoItem.setLoading(true);
                this.feeInfoItem.setTitle(getRoot().getResources().getString(R.string.metfone_bill_payment_extra));
                ViewBindings.setSafeClickListener(this.payButton, payClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.transferInfoItem.setSubtitle(transferName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.debitInfoItem.setSubtitle(debitText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.feeInfoItem.setSubtitle(feeText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.totalAmountItem.setItem(totalGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.payButton.setEnabled(payEnabledGetValue);
        }
        // Runs each child's pending bindings right after its variables were assigned above, in the
        // same order the children were declared.
        executeBindingsOn(transferInfoItem);
        executeBindingsOn(transferDividerItem);
        executeBindingsOn(debitInfoItem);
        executeBindingsOn(debitDividerItem);
        executeBindingsOn(feeInfoItem);
        executeBindingsOn(feeDividerItem);
        executeBindingsOn(totalAmountItem);
    }

    @Override
    public final void onItemClick(int position, View view) {
        BillPaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Nothing is submitted when no model is set.
            viewModel.submitPayment();
        }
    }
}
