/*
 * Fills a bill-payment success layout from a Transaction: a root LinearLayout with eight included
 * info rows, each given a fixed title and a subtitle taken from the transaction. setTransaction
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then reads the
 * transaction and formats the debit, total and extra amounts with the x_usd string. It also sets
 * the visibility of the two extra-package rows from whether the transaction has an Extra. Two
 * further local bits record whether the extra amount is null, which decides between formatting
 * that amount and formatting the integer 0.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutMetfoneBillPaymentSuccessBindingImpl extends LayoutMetfoneBillPaymentSuccessBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Nine slots: slot 0 is the root LinearLayout, and slots 1 to 8 each receive an
        // item_info_line include.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
            0, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"},
            new int[]{1, 2, 3, 4, 5, 6, 7, 8},
            new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        // No views outside the includes are looked up by id.
        VIEWS_WITH_IDS = null;
    }
    // views
    private final TextViewStateBinding transIdLine;
    private final LinearLayout rootLayout;
    private final TextViewStateBinding phoneLine;
    private final TextViewStateBinding senderNameLine;
    private final TextViewStateBinding debitLine;
    private final TextViewStateBinding extraNameLine;
    private final TextViewStateBinding extraAmountLine;
    private final TextViewStateBinding totalLine;
    private final TextViewStateBinding timeLine;

    /**
     * mapBindings returns nine entries. The private constructor takes slots 1 to 8 in row order:
     * transaction id, phone, sender name, debit, extra name, extra amount, total, time.
     */
    public LayoutMetfoneBillPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private LayoutMetfoneBillPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.transIdLine = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.transIdLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLine = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.phoneLine);
        this.senderNameLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.senderNameLine);
        this.debitLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.debitLine);
        this.extraNameLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.extraNameLine);
        this.extraAmountLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.extraAmountLine);
        this.totalLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.totalLine);
        this.timeLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.timeLine);
        setRootTag(root);
        // Resets the all-ones initial flags to just the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        transIdLine.invalidateAll();
        phoneLine.invalidateAll();
        senderNameLine.invalidateAll();
        debitLine.invalidateAll();
        extraNameLine.invalidateAll();
        extraAmountLine.invalidateAll();
        totalLine.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transIdLine.hasPendingBindings()) {
            return true;
        }
        if (phoneLine.hasPendingBindings()) {
            return true;
        }
        if (senderNameLine.hasPendingBindings()) {
            return true;
        }
        if (debitLine.hasPendingBindings()) {
            return true;
        }
        if (extraNameLine.hasPendingBindings()) {
            return true;
        }
        if (extraAmountLine.hasPendingBindings()) {
            return true;
        }
        if (totalLine.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTransactionTotalAmount = null;
        Extra itemTransactionExtra = null;
        java.lang.String amountUsdResourcesGetStringXUsd1 = null;
        boolean bindingBooleanItemTransactionExtraNull = false;
        java.lang.String itemTransactionSenderName = null;
        java.lang.String itemTransactionSenderMsisdn = null;
        java.lang.String itemTransactionTransDate = null;
        java.lang.String amountUsdResourcesGetStringXUsd2 = null;
        java.lang.String amountUsdResourcesGetStringXUsd = null;
        java.lang.String itemTransactionTransId = null;
        java.lang.String itemTransactionDebitAmount = null;
        int bindingConvertBooleanToVisibilityItemTransactionExtraNull = 0;

        Transaction transaction = mTransaction;
        boolean bindingBooleanStringExtraAmountNull = false;
        java.lang.String extraAmount = null;
        java.lang.String extraName = null;
        java.lang.String resultExtraAmount = null;

        // Runs on a transaction change or a full invalidation. Debit and total are formatted with
        // x_usd even when the transaction is null; the format argument is then null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // read transaction.totalAmount
                itemTransactionTotalAmount = transaction.getTotalAmount();
                // read transaction.senderName
                itemTransactionSenderName = transaction.getSenderName();
                // read transaction.senderMsisdn
                itemTransactionSenderMsisdn = transaction.getSenderMsisdn();
                // read transaction.transDate
                itemTransactionTransDate = transaction.getTransDate();
                // read transaction.transId
                itemTransactionTransId = transaction.getTransId();
                // read transaction.debitAmount
                itemTransactionDebitAmount = transaction.getDebitAmount();
                // read transaction.extra
                itemTransactionExtra = transaction.getExtra();
            }


            // read @string/x_usd
            amountUsdResourcesGetStringXUsd2 = getRoot().getResources().getString(R.string.x_usd, itemTransactionTotalAmount);
            // read @string/x_usd
            amountUsdResourcesGetStringXUsd1 = getRoot().getResources().getString(R.string.x_usd, itemTransactionDebitAmount);


            // read transaction.extra == null
            bindingBooleanItemTransactionExtraNull = (itemTransactionExtra) == (null);

            // Extra name and amount are read only if an Extra exists; without one, both stay null.
            if (itemTransactionExtra != null) {
                // read extra.amount
                extraAmount = itemTransactionExtra.getAmount();
                // read extra.name
                extraName = itemTransactionExtra.getName();
            }
            // Visibility for both extra rows comes from
            // transaction.convertBooleanToVisibility(extra == null). With a null transaction it
            // stays 0, which is View.VISIBLE.
            if (transaction != null) {
                // read transaction.convertBooleanToVisibility(transaction.extra == null)
                bindingConvertBooleanToVisibilityItemTransactionExtraNull = transaction.convertBooleanToVisibility(bindingBooleanItemTransactionExtraNull);
            }
            // read extra.amount == null
            bindingBooleanStringExtraAmountNull = (extraAmount) == (null);
            // A null extra amount, which includes the no-Extra case, sets local bit 0x8. Otherwise
            // 0x4 requests that the amount be formatted below.
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingBooleanStringExtraAmountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the non-null case formats extra.amount.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/x_usd
            amountUsdResourcesGetStringXUsd = getRoot().getResources().getString(R.string.x_usd, extraAmount);
        }
        // Example: an Extra with amount "5" gives x_usd formatted with "5". A null amount gives
        // x_usd formatted with the integer 0, so this row never receives a null subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bindingBooleanStringExtraAmountNull) {
                // read @string/x_usd
                resultExtraAmount = getRoot().getResources().getString(R.string.x_usd, 0);
            } else {
                resultExtraAmount = amountUsdResourcesGetStringXUsd;
            }
        }
        // Titles are fixed strings and are written only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.transIdLine.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.phoneLine.setTitle(getRoot().getResources().getString(R.string.account_metfone_phone_number));
            this.senderNameLine.setTitle(getRoot().getResources().getString(R.string.transfer_e_money_name));
            this.debitLine.setTitle(getRoot().getResources().getString(R.string.account_metfone_old_debit));
            this.extraNameLine.setTitle(getRoot().getResources().getString(R.string.account_metfone_advange_package));
            this.extraAmountLine.setTitle(getRoot().getResources().getString(R.string.account_metfone_package_value));
            this.totalLine.setTitle(getRoot().getResources().getString(R.string.account_total_payment));
            this.timeLine.setTitle(getRoot().getResources().getString(R.string.time));
        }
        // Both extra rows receive the same visibility value, so they appear or disappear together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.transIdLine.setSubtitle(itemTransactionTransId);
            this.phoneLine.setSubtitle(itemTransactionSenderMsisdn);
            this.senderNameLine.setSubtitle(itemTransactionSenderName);
            this.debitLine.setSubtitle(amountUsdResourcesGetStringXUsd1);
            this.extraNameLine.setSubtitle(extraName);
            this.extraNameLine.getRoot().setVisibility(bindingConvertBooleanToVisibilityItemTransactionExtraNull);
            this.extraAmountLine.setSubtitle(resultExtraAmount);
            this.extraAmountLine.getRoot().setVisibility(bindingConvertBooleanToVisibilityItemTransactionExtraNull);
            this.totalLine.setSubtitle(amountUsdResourcesGetStringXUsd2);
            this.timeLine.setSubtitle(itemTransactionTransDate);
        }
                // Children are bound right away, so all eight rows update in this pass.
                ViewDataBinding.executeBindingsOn(this.transIdLine);
                ViewDataBinding.executeBindingsOn(this.phoneLine);
                ViewDataBinding.executeBindingsOn(this.senderNameLine);
                ViewDataBinding.executeBindingsOn(this.debitLine);
                ViewDataBinding.executeBindingsOn(this.extraNameLine);
                ViewDataBinding.executeBindingsOn(this.extraAmountLine);
                ViewDataBinding.executeBindingsOn(this.totalLine);
                ViewDataBinding.executeBindingsOn(this.timeLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): extra.amount != null
        flag 3 (0x8L): extra.amount == null
    flag mapping end*/
}
