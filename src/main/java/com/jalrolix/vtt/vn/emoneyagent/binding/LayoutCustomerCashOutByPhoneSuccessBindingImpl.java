/*
 * Shows a finished cash-out-by-phone Transaction as seven title/subtitle rows, each an included
 * item_info_line binding. setTransaction stores the transaction and sets bit 0x1; invalidateAll
 * sets bit 0x2 and also invalidates every row. executeBindings reads the transaction once and
 * chooses KHR or USD formatting from its currency. It then pushes titles and subtitles into the
 * rows and runs each row's own bindings. No setter sets bits 0x4 to 0x80; executeBindings adds
 * them to its local copy to decide which currency strings to build.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutCustomerCashOutByPhoneSuccessBindingImpl extends TransactionBaseBinding {

    /**
     * Eight bindings in all: the root LinearLayout plus seven included rows.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextViewStateBinding phoneItem;
    private final TextViewStateBinding nameItem;
    private final TextViewStateBinding amountItem;
    private final TextViewStateBinding feeItem;
    private final TextViewStateBinding commissionItem;
    private final TextViewStateBinding timeItem;
    private final TextViewStateBinding tidItem;
    private long dirtyFlags = -1L;

    static {
        // All seven includes hang under slot 0 (the root) and fill slots 1 to 7 of the mapped
        // array, each inflated from item_info_line.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                "item_info_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutCustomerCashOutByPhoneSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerCashOutByPhoneSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is the TID row and the other rows follow in layout order. setContainedBinding
        // registers each row as a child binding of this one.
        this.tidItem = (TextViewStateBinding) bindings[1];
        this.setContainedBinding(this.tidItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneItem = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.phoneItem);
        this.nameItem = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.nameItem);
        this.amountItem = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.amountItem);
        this.feeItem = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.feeItem);
        this.commissionItem = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.commissionItem);
        this.timeItem = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.timeItem);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked too, because a row can need a bind pass while this binding's own
        // flags are clear.
        if (tidItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (feeItem.hasPendingBindings()) {
            return true;
        }
        if (commissionItem.hasPendingBindings()) {
            return true;
        }
        if (timeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit. It is the one that makes executeBindings set
            // the fixed row titles and loading states.
            dirtyFlags = 2;
        }
        // Each row is invalidated as well, so its own views rebuild on the next pass.
        tidItem.invalidateAll();
        phoneItem.invalidateAll();
        nameItem.invalidateAll();
        amountItem.invalidateAll();
        feeItem.invalidateAll();
        commissionItem.invalidateAll();
        timeItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the transaction variable changed. requestRebind
        // then schedules the pass that calls executeBindings.
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // Mask 0x3: a new transaction or a full invalidation both recompute every subtitle.
        long transactionChanged = dirtyFlags & 0x3L;
        boolean isKhr;
        String transactionReceiverMsisdn;
        String transactionTransDate;
        String transactionTransId;
        String transactionReceiverName;

        if (transactionChanged != 0) {
            int currency;
            // A null transaction gives null texts and currency 0, which leads to the USD branch.
            if (transaction != null) {
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                currency = transaction.getCurrency();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
                transactionReceiverName = transaction.getReceiverName();
            } else {
                currency = 0;
                transactionReceiverMsisdn = null;
                transactionTransDate = null;
                transactionTransId = null;
                transactionReceiverName = null;
            }
            // Only currency 1 counts as KHR; 0 and every other value format as USD. For example,
            // currency 2 adds bits 0x4, 0x10 and 0x40, so below only the x_usd strings are built.
            isKhr = currency == 1;
            // KHR texts use flags 0x8/0x20/0x80, USD texts 0x4/0x10/0x40
            if (isKhr) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
        } else {
            isKhr = false;
            transactionReceiverName = null;
            transactionReceiverMsisdn = null;
            transactionTransDate = null;
            transactionTransId = null;
        }

        String transactionCommissionKhr;
        String transactionCommissionUsd;
        // Mask 0x30 covers both commission variants. The inner tests build only the variant whose
        // bit was just added and leave the other null.
        if ((dirtyFlags & 0x30L) != 0) {
            // The raw commission string goes in unchanged as the argument of the x_khr or x_usd
            // string format.
            String transactionCommission = transaction != null ? transaction.getCommission() : null;
            transactionCommissionKhr = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionCommission) : null;
            transactionCommissionUsd = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionCommission) : null;
        } else {
            transactionCommissionKhr = null;
            transactionCommissionUsd = null;
        }

        String transactionFeeKhr;
        String transactionFeeUsd;
        // Mask 0xc0 pairs the fee's USD bit 0x40 with its KHR bit 0x80, so the fee is formatted in
        // the same way as the commission.
        if ((dirtyFlags & 0xc0L) != 0) {
            String transactionFee = transaction != null ? transaction.getFee() : null;
            transactionFeeKhr = (dirtyFlags & 0x80L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionFee) : null;
            transactionFeeUsd = (dirtyFlags & 0x40L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionFee) : null;
        } else {
            transactionFeeKhr = null;
            transactionFeeUsd = null;
        }

        String transactionTransAmountUsd;
        String transactionTransAmountKhr;
        // Mask 0xc pairs the amount's USD bit 0x4 with its KHR bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            String transactionTransAmount = transaction != null ? transaction.getTransAmount() : null;
            transactionTransAmountUsd = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount) : null;
            transactionTransAmountKhr = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount) : null;
        } else {
            transactionTransAmountKhr = null;
            transactionTransAmountUsd = null;
        }

        String transactionTransAmount;
        String transactionFee;
        String transactionCommission;
        if (transactionChanged != 0) {
            // Picks the variant that matches isKhr. The other variant is null, so the currency
            // test here must match the one that set the bits above.
            transactionTransAmount = isKhr ? transactionTransAmountKhr : transactionTransAmountUsd;
            transactionCommission = isKhr ? transactionCommissionKhr : transactionCommissionUsd;
            transactionFee = isKhr ? transactionFeeKhr : transactionFeeUsd;
        } else {
            transactionTransAmount = null;
            transactionFee = null;
            transactionCommission = null;
        }

        // Titles are fixed strings, so they are set only on full invalidation. The TID, phone and
        // name rows also get setLoading(true), while the amount, fee, commission and time rows get
        // no setLoading call here.
        if ((dirtyFlags & 0x2L) != 0) {
            tidItem.setLoading(true);
            tidItem.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            phoneItem.setLoading(true);
            phoneItem.setTitle(getRoot().getResources().getString(R.string.account_customer_phone));
            nameItem.setLoading(true);
            nameItem.setTitle(getRoot().getResources().getString(R.string.account_customer_name));
            amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
            feeItem.setTitle(getRoot().getResources().getString(R.string.fee));
            commissionItem.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            timeItem.setTitle(getRoot().getResources().getString(R.string.time));
        }
        // Subtitles are refreshed together on either bit of mask 0x3. With a null transaction, all
        // seven rows receive null.
        if (transactionChanged != 0) {
            tidItem.setSubtitle(transactionTransId);
            phoneItem.setSubtitle(transactionReceiverMsisdn);
            nameItem.setSubtitle(transactionReceiverName);
            amountItem.setSubtitle(transactionTransAmount);
            feeItem.setSubtitle(transactionFee);
            commissionItem.setSubtitle(transactionCommission);
            timeItem.setSubtitle(transactionTransDate);
        }
        // Runs each row's pending bindings right away, after its title and subtitle are set, so
        // the new values show in this same pass.
        ViewDataBinding.executeBindingsOn(this.tidItem);
        ViewDataBinding.executeBindingsOn(this.phoneItem);
        ViewDataBinding.executeBindingsOn(this.nameItem);
        ViewDataBinding.executeBindingsOn(this.amountItem);
        ViewDataBinding.executeBindingsOn(this.feeItem);
        ViewDataBinding.executeBindingsOn(this.commissionItem);
        ViewDataBinding.executeBindingsOn(this.timeItem);
    }
}
