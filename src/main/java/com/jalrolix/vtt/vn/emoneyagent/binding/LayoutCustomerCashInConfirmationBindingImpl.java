/*
 * Shows a customer cash-in confirmation from one Transaction: four included info rows (receiver
 * phone, receiver name, amount, fee) separated by three dividers. setTransaction stores the value,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2 and invalidates every row.
 * executeBindings reads and clears the bits and formats amount and fee in the currency the
 * transaction names. It writes titles on a full rebind and subtitles on either bit, then executes
 * each row's bindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutCustomerCashInConfirmationBindingImpl extends TransactionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TextViewStateBinding msisdnLine;
    @Nullable
    private final BadgeCountBinding msisdnDivider;
    @Nullable
    private final TextViewStateBinding receiverNameLine;
    @Nullable
    private final BadgeCountBinding receiverNameDivider;
    @Nullable
    private final TextViewStateBinding amountLine;
    @Nullable
    private final BadgeCountBinding amountDivider;
    @Nullable
    private final TextViewStateBinding feeLine;
    /**
     * The only stored bits are 1 and 2. The starting -1 is replaced by 2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Positions 1 to 7 alternate item_info_line and item_divider_line. The constructor casts
        // odd positions to TextViewStateBinding and even ones to BadgeCountBinding.
        sIncludes.setIncludes(0
                , new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}
                , new int[]{1, 2, 3, 4, 5, 6, 7}
                , new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutCustomerCashInConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerCashInConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable fields are declared, so onFieldChange always returns false and only setter
        // or invalidateAll calls schedule a rebind.
        super(bindingComponent, root, 0);
        this.amountLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.amountDivider);
        this.feeLine = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.feeLine);
        this.msisdnDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.msisdnDivider);
        this.receiverNameDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.receiverNameDivider);
        this.receiverNameLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.receiverNameLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msisdnLine = (TextViewStateBinding) bindings[1];
        this.setContainedBinding(this.msisdnLine);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.transaction == variableId) {
            this.setTransaction((com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // bit 0: transaction changed, bit 1: full rebind; bits 2-5 select the USD or KHR texts
        boolean isKHRCurrencyType = false;
        com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction = this.transaction;
        String trans_receiver_name = null;
        String transFeeUSDText = null;
        String transAmountKHRText = null;
        String transAmountUSDText = null;
        String transFeeKHRText = null;
        String receiver_msisdn = null;
        // Mask 3 means a new transaction or a full rebind; only then is the currency read to
        // choose branch bits.
        int d7216 = (int) (dirtyFlags & 3L);
        if (d7216 != 0) {
            int trans_currency = 0;
            if (transaction != null) {
                receiver_msisdn = transaction.getReceiverMsisdn();
                trans_receiver_name = transaction.getReceiverName();
                trans_currency = transaction.getCurrency();
            }

            // Currency 1 selects KHR, and any other value, including the 0 left by a null
            // transaction, selects USD. For example, currency 1 sets 8 and 32, so only the KHR fee
            // and amount strings are formatted below.
            isKHRCurrencyType = trans_currency == 1;
            if (d7216 != 0) {
                if (isKHRCurrencyType) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
        }

        String trans_fee = null;
        // 12 is 4 | 8, the two fee branches. The fee is read once and formatted into x_usd or
        // x_khr, depending on which bit is set.
        d7216 = (int) (dirtyFlags & 12L);
        if (d7216 != 0) {
            if (transaction != null) {
                trans_fee = transaction.getFee();
            }

            if ((dirtyFlags & 8L) != 0L) {
                transFeeKHRText = this.getRoot().getResources().getString(R.string.x_khr, trans_fee);
            }

            if ((dirtyFlags & 4L) != 0L) {
                transFeeUSDText = this.getRoot().getResources().getString(R.string.x_usd, trans_fee);
            }
        }

        String trans_amount = null;
        // 48 is 16 | 32, the two amount branches, handled the same way as the fee.
        if ((dirtyFlags & 48L) != 0L) {
            if (transaction != null) {
                trans_amount = transaction.getTransAmount();
            }

            if ((dirtyFlags & 16L) != 0L) {
                transAmountUSDText = this.getRoot().getResources().getString(R.string.x_usd, trans_amount);
            }

            if ((dirtyFlags & 32L) != 0L) {
                transAmountKHRText = this.getRoot().getResources().getString(R.string.x_khr, trans_amount);
            }
        }

        String transAmountText = null;
        String statusTransFeeText = null;
        if ((dirtyFlags & 3L) != 0L) {
            // The currency flag picks the text that the branch bits caused to be formatted; the
            // other currency's text stays null and is not used.
            transAmountText = isKHRCurrencyType ? transAmountKHRText : transAmountUSDText;
        }

        if ((dirtyFlags & 3L) != 0L) {
            statusTransFeeText = isKHRCurrencyType ? transFeeKHRText : transFeeUSDText;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // On a full rebind only the phone and receiver rows are put into loading state; the
            // amount and fee rows receive titles only.
            this.msisdnLine.setLoading(true);
            this.msisdnLine.setTitle(this.getRoot().getResources().getString(R.string.account_metfone_receiver_phone));
            this.receiverNameLine.setLoading(true);
            this.receiverNameLine.setTitle(this.getRoot().getResources().getString(R.string.account_transfer_local_bank_reciver));
            this.amountLine.setTitle(this.getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(this.getRoot().getResources().getString(R.string.fee));
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Subtitles are refreshed on either bit, so a null transaction passes null to every
            // row's subtitle.
            this.msisdnLine.setSubtitle(receiver_msisdn);
            this.receiverNameLine.setSubtitle(trans_receiver_name);
            this.amountLine.setSubtitle(transAmountText);
            this.feeLine.setSubtitle(statusTransFeeText);
        }

        // Child bindings run after their properties are set, so the new text reaches the row views
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.msisdnLine);
        ViewDataBinding.executeBindingsOn(this.msisdnDivider);
        ViewDataBinding.executeBindingsOn(this.receiverNameLine);
        ViewDataBinding.executeBindingsOn(this.receiverNameDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces pending bits, which loses nothing because bit 2 passes every
            // mask that bit 1 passes; each row is invalidated as well.
            this.mDirtyFlags = 2L;
        }

        this.msisdnLine.invalidateAll();
        this.msisdnDivider.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.receiverNameDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if this binding or any of the seven rows has dirty state, stopping
        // at the first row that does.
        if (this.msisdnLine.hasPendingBindings()) {
            return true;
        } else if (this.msisdnDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameDivider.hasPendingBindings()) {
            return true;
        } else if (this.amountLine.hasPendingBindings()) {
            return true;
        } else if (this.amountDivider.hasPendingBindings()) {
            return true;
        } else {
            return this.feeLine.hasPendingBindings();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
