/*
 * Fills a customer cash-in success screen from one Transaction, through ten included
 * item_info_line rows held as TextViewStateBinding instances. Each row gets a fixed title on a
 * full refresh (bit 0x4) and a value whenever the transaction changes (bit 0x2). Four money values
 * (balance, amount, fee and commission) are shown in either KHR or USD. executeBindings first
 * derives one bit per value and currency from the transaction's currency, then formats only the
 * flagged strings, and finally picks one by currency. hasPendingBindings, invalidateAll and
 * executeBindings all walk the rows in one fixed order, with the time row last.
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
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment;

public class LayoutCustomerCashInSuccessBindingImpl extends TransactionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0 and the ten rows at slots 1 to 10, each one an
        // item_info_line include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[] {R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line});
        sViewsWithIds = null;
    }

    // views
    private final TextViewStateBinding receiverLine;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 10, the last row: the time title and the transaction date.
     */
    private final TextViewStateBinding timeLine;
    /**
     * Slot 2: receiver phone number.
     */
    private final TextViewStateBinding receiverPhoneLine;
    /**
     * Slot 3: receiver name.
     */
    private final TextViewStateBinding receiverNameLine;
    /**
     * Slot 4: sender phone number, under an agent phone title.
     */
    private final TextViewStateBinding senderPhoneLine;
    /**
     * Slot 5: sender name, under an agent title.
     */
    private final TextViewStateBinding senderNameLine;
    /**
     * Slots 6 to 9 hold the money rows (amount, fee, commission and balance), each shown in the
     * transaction's currency.
     */
    private final TextViewStateBinding amountLine;
    private final TextViewStateBinding feeLine;
    private final TextViewStateBinding commissionLine;
    private final TextViewStateBinding balanceLine;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutCustomerCashInSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerCashInSuccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never marks anything dirty.
        super(bindingComponent, view, 0);
        this.receiverLine = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.receiverLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.timeLine);
        this.receiverPhoneLine = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.receiverPhoneLine);
        this.receiverNameLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.receiverNameLine);
        this.senderPhoneLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.senderPhoneLine);
        this.senderNameLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.senderNameLine);
        this.amountLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.amountLine);
        this.feeLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.feeLine);
        this.commissionLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.commissionLine);
        this.balanceLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.balanceLine);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any row with pending work makes the whole screen pending; the checks stop at the first
        // one found.
        if (this.receiverLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (this.senderPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (this.senderNameLine.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.commissionLine.hasPendingBindings()) {
            return true;
        }
        if (this.balanceLine.hasPendingBindings()) {
            return true;
        }
        if (this.timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 also falls inside the 0x6 value mask, so the first pass writes values from a
            // null transaction: null for the plain fields, and USD strings formatted with null for
            // the money rows.
            mDirtyFlags = 4L;
        }
        this.receiverLine.invalidateAll();
        this.receiverPhoneLine.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.senderPhoneLine.invalidateAll();
        this.senderNameLine.invalidateAll();
        this.amountLine.invalidateAll();
        this.feeLine.invalidateAll();
        this.commissionLine.invalidateAll();
        this.balanceLine.invalidateAll();
        this.timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemSelectListener == variableId) {
            setItemSelectListener((TransactionSuccessFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemSelectListener(@Nullable TransactionSuccessFragment ItemSelectListener) {
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // Bit 0x2 re-runs only the value part of executeBindings; titles are not set again.
        this.transaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction Transaction = transaction;

        boolean isKhr;
        String transactionReceiverMsisdn12;
        String transactionSenderName13;
        String transactionSenderMsisdn14;
        String transactionTransDate17;
        String transactionTransactionId16;
        String transactionReceiverName;

        // Mask 0x6: transaction bit or full refresh. A null transaction reads as currency 0, which
        // means USD, and null for every plain field.
        if ((dirtyFlags & 0x6l) != 0) {
            int transactionCurrency6;
            if (Transaction != null) {
                // read transaction.receiverMsisdn
                transactionReceiverMsisdn12 = Transaction.getReceiverMsisdn();
                // read transaction.currency
                transactionCurrency6 = Transaction.getCurrency();
                // read transaction.senderName
                transactionSenderName13 = Transaction.getSenderName();
                // read transaction.senderMsisdn
                transactionSenderMsisdn14 = Transaction.getSenderMsisdn();
                // read transaction.transDate
                transactionTransDate17 = Transaction.getTransDate();
                // read transaction.transId
                transactionTransactionId16 = Transaction.getTransId();
                // read transaction.receiverName
                transactionReceiverName = Transaction.getReceiverName();
            } else {
                transactionCurrency6 = 0;
                transactionReceiverMsisdn12 = null;
                transactionSenderName13 = null;
                transactionSenderMsisdn14 = null;
                transactionTransDate17 = null;
                transactionTransactionId16 = null;
                transactionReceiverName = null;
            }

            // currency 1 is shown in KHR, any other in USD
            isKhr = transactionCurrency6 == 1;
            // One bit per money value and currency: KHR sets 0x10 balance, 0x40 amount, 0x100
            // commission and 0x400 fee; any other currency sets 0x8, 0x20, 0x80 and 0x200.
            // Example: currency 1 adds 0x550 and currency 2 adds 0x2a8, so the blocks below format
            // exactly one string per value.
            if ((dirtyFlags & 0x6l) != 0) {
                if (isKhr) {
                    dirtyFlags |= 0x10l;
                    dirtyFlags |= 0x40l;
                    dirtyFlags |= 0x100l;
                    dirtyFlags |= 0x400l;
                } else {
                    dirtyFlags |= 0x8l;
                    dirtyFlags |= 0x20l;
                    dirtyFlags |= 0x80l;
                    dirtyFlags |= 0x200l;
                }
            }
        } else {
            // Without the value bits the currency bits are never set, so none of the formatting
            // blocks below run.
            isKhr = false;
            transactionTransactionId16 = null;
            transactionReceiverMsisdn12 = null;
            transactionReceiverName = null;
            transactionSenderName13 = null;
            transactionSenderMsisdn14 = null;
            transactionTransDate17 = null;
        }

        String commissionKhrText;
        String commissionUsdText;
        // Commission: 0x180 covers both currencies, 0x100 formats x_khr and 0x80 formats x_usd.
        if ((dirtyFlags & 0x180l) != 0) {
            String transactionCommission25;
            if (Transaction != null) {
                // read transaction.commission
                transactionCommission25 = Transaction.getCommission();
            } else {
                transactionCommission25 = null;
            }
            commissionKhrText = (dirtyFlags & 0x100l) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionCommission25) : null;
            commissionUsdText = (dirtyFlags & 0x80l) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionCommission25) : null;
        } else {
            commissionUsdText = null;
            commissionKhrText = null;
        }

        String balanceKhrText;
        String balanceUsdText;
        // Balance: 0x18 covers both, 0x10 is KHR and 0x8 is USD. Example: currency 2 with balance
        // "50" sets 0x8 only, so balanceUsdText is x_usd formatted with "50" and balanceKhrText
        // stays null.
        if ((dirtyFlags & 0x18l) != 0) {
            String transactionBalance4;
            if (Transaction != null) {
                // read transaction.balance
                transactionBalance4 = Transaction.getBalance();
            } else {
                transactionBalance4 = null;
            }
            balanceKhrText = (dirtyFlags & 0x10l) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionBalance4) : null;
            if ((dirtyFlags & 0x8l) != 0) {
                balanceUsdText = getRoot().getResources().getString(R.string.x_usd, transactionBalance4);
            } else {
                balanceUsdText = null;
            }
        } else {
            balanceKhrText = null;
            balanceUsdText = null;
        }

        String feeKhrText;
        String feeUsdText;
        // Fee: 0x600 covers both, 0x400 is KHR and 0x200 is USD; the value comes from getFee.
        if ((dirtyFlags & 0x600l) != 0) {
            String transactionFee36;
            if (Transaction != null) {
                // read transaction.fee
                transactionFee36 = Transaction.getFee();
            } else {
                transactionFee36 = null;
            }
            feeKhrText = (dirtyFlags & 0x400l) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionFee36) : null;
            if ((dirtyFlags & 0x200l) != 0) {
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionFee36);
            } else {
                feeUsdText = null;
            }
        } else {
            feeKhrText = null;
            feeUsdText = null;
        }

        String amountUsdText;
        String amountKhrText;
        // Amount: 0x60 covers both, 0x40 is KHR and 0x20 is USD.
        if ((dirtyFlags & 0x60l) != 0) {
            String transactionTransAmount29;
            if (Transaction != null) {
                // read transaction.transAmount
                transactionTransAmount29 = Transaction.getTransAmount();
            } else {
                transactionTransAmount29 = null;
            }
            amountUsdText = (dirtyFlags & 0x20l) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount29) : null;
            amountKhrText = (dirtyFlags & 0x40l) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount29) : null;
        } else {
            amountKhrText = null;
            amountUsdText = null;
        }

        String balanceText;
        String amountText;
        String commissionText;
        String feeText;
        if ((dirtyFlags & 0x6l) != 0) {
            // The currency string that was not chosen is null here, so each ternary returns the
            // one that was formatted.
            balanceText = isKhr ? balanceKhrText : balanceUsdText;
            amountText = isKhr ? amountKhrText : amountUsdText;
            commissionText = isKhr ? commissionKhrText : commissionUsdText;
            feeText = isKhr ? feeKhrText : feeUsdText;
        } else {
            amountText = null;
            feeText = null;
            balanceText = null;
            commissionText = null;
        }
        // Only the transaction id, receiver phone, receiver name and sender phone rows are put in
        // loading state; the sender name, money and time rows get titles only.
        if ((dirtyFlags & 0x4l) != 0) {
            this.receiverLine.setLoading(true);
            this.receiverLine.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.timeLine.setTitle(getRoot().getResources().getString(R.string.time));
            this.receiverPhoneLine.setLoading(true);
            this.receiverPhoneLine.setTitle(getRoot().getResources().getString(R.string.account_metfone_receiver_phone));
            this.receiverNameLine.setLoading(true);
            this.receiverNameLine.setTitle(getRoot().getResources().getString(R.string.account_transfer_local_bank_reciver));
            this.senderPhoneLine.setLoading(true);
            this.senderPhoneLine.setTitle(getRoot().getResources().getString(R.string.account_customer_cash_in_agent_phone));
            this.senderNameLine.setTitle(getRoot().getResources().getString(R.string.account_customer_cash_in_agent));
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            this.commissionLine.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            this.balanceLine.setTitle(getRoot().getResources().getString(R.string.balance));
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // Row values are passed as read, including null, and reach the row views when each row
            // is flushed below.
            this.receiverLine.setSubtitle(transactionTransactionId16);
            this.timeLine.setSubtitle(transactionTransDate17);
            this.receiverPhoneLine.setSubtitle(transactionReceiverMsisdn12);
            this.receiverNameLine.setSubtitle(transactionReceiverName);
            this.senderPhoneLine.setSubtitle(transactionSenderMsisdn14);
            this.senderNameLine.setSubtitle(transactionSenderName13);
            this.amountLine.setSubtitle(amountText);
            this.feeLine.setSubtitle(feeText);
            this.commissionLine.setSubtitle(commissionText);
            this.balanceLine.setSubtitle(balanceText);
        }
        // Flushing in the same order as invalidateAll applies the titles and values set above
        // within this pass.
        executeBindingsOn(receiverLine);
        executeBindingsOn(receiverPhoneLine);
        executeBindingsOn(receiverNameLine);
        executeBindingsOn(senderPhoneLine);
        executeBindingsOn(senderNameLine);
        executeBindingsOn(amountLine);
        executeBindingsOn(feeLine);
        executeBindingsOn(commissionLine);
        executeBindingsOn(balanceLine);
        executeBindingsOn(timeLine);
    }
}
