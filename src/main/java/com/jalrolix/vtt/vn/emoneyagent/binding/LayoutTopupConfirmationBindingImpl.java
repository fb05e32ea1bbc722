/*
 * Generated data binding that fills a top-up confirmation layout of four info lines (receiver,
 * amount, fee, discount), each followed by a divider include, from one Transaction. setTransaction
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings then takes and
 * clears those bits under the object lock and pushes titles and subtitles into the included line
 * bindings before running each child. The currency adds extra bits that choose KHR or USD text for
 * amount and fee. No observable fields are registered, so a changed Transaction shows only after
 * setTransaction is called again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutTopupConfirmationBindingImpl extends LayoutTopupConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final TextViewStateBinding lineReceiver;
    private final BadgeCountBinding dividerReceiver;
    private final TextViewStateBinding lineAmount;
    private final BadgeCountBinding dividerAmount;
    private final TextViewStateBinding lineFee;
    private final BadgeCountBinding dividerFee;
    private final TextViewStateBinding lineDiscount;
    private final BadgeCountBinding dividerDiscount;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // All eight includes sit inside view 0; the index array 1 to 8 must line up with the casts
        // in the private constructor, where odd slots are info lines and even slots are dividers.
        INCLUDES.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public LayoutTopupConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    /**
     * Returns true only for BR.transaction; any other id returns false and leaves the binding
     * unchanged.
     */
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

    /**
     * Bits: 0x1 transaction replaced, 0x2 full invalidation; 0x4 and 0x10 (USD) or 0x8 and 0x20
     * (KHR) are added during the run. Example: setTransaction with currency 1 gives 0x1, the first
     * block adds 0x8|0x20 to make 0x29, so only the KHR amount and fee strings are built.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setTransaction arriving during this run
        // marks bits for the next run instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;

        String transactionReceiverMsisdn = null;
        int transactionCurrency = 0;
        boolean transactionCurrencyKhr = false;
        String transactionDiscount = null;
        String discountString = null;
        String transactionAmount = null;
        String amountKhrString = null;
        String amountUsdString = null;
        String transactionFee = null;
        String feeKhrString = null;
        String feeUsdString = null;

        if ((dirtyFlags & 0x3L) != 0L) {

            // With a null transaction the receiver and discount stay null and currency stays 0,
            // which falls to the USD branch.
            if (transaction != null) {
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                transactionCurrency = transaction.getCurrency();
                transactionDiscount = transaction.getDiscount();
            }

            // Only currency code 1 selects KHR; every other value, including the default 0,
            // selects USD.
            transactionCurrencyKhr = (transactionCurrency == 1);

            // The discount text is built on every transaction or full-invalidation pass,
            // independent of the currency.
            discountString = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);

            if ((dirtyFlags & 0x3L) != 0L) {
                if (transactionCurrencyKhr) {
                    // These derived bits live only in the local copy, since mDirtyFlags was
                    // already cleared; they gate the amount and fee formatting below.
                    dirtyFlags |= (0x8L | 0x20L);
                } else {
                    dirtyFlags |= (0x4L | 0x10L);
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0L) {

            if (transaction != null) {
                transactionAmount = transaction.getTransAmount();
            }
            // The amount goes through AmountFormatter.format2 before the currency string is built,
            // while the fee below is inserted as returned by the transaction.
            transactionAmount = com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter.format2(transactionAmount);

            if ((dirtyFlags & 0x20L) != 0L) {
                amountKhrString = getRoot().getResources().getString(R.string.x_khr, transactionAmount);
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                amountUsdString = getRoot().getResources().getString(R.string.x_usd, transactionAmount);
            }
        }
        // 0xc covers both fee bits; only the one matching the chosen currency produces a string.
        if ((dirtyFlags & 0xcL) != 0L) {

            if (transaction != null) {
                transactionFee = transaction.getTransfee();
            }

            if ((dirtyFlags & 0x4L) != 0L) {
                feeUsdString = getRoot().getResources().getString(R.string.x_usd, transactionFee);
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                feeKhrString = getRoot().getResources().getString(R.string.x_khr, transactionFee);
            }
        }

        String amountString = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            amountString = transactionCurrencyKhr
                    ? amountKhrString
                    : amountUsdString;

            // feeUsdString is reused to hold the selected fee, KHR or USD, which is what lineFee
            // receives.
            feeUsdString = transactionCurrencyKhr
                    ? feeKhrString
                    : feeUsdString;
        }
        // Titles and the loading state on the receiver and amount lines are set only on a full
        // invalidation, since they do not depend on the transaction.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.lineReceiver.setLoading(true);
            this.lineReceiver.setTitle(
                    getRoot().getResources().getString(R.string.receiver_phone_number));
            this.lineAmount.setLoading(true);
            this.lineAmount.setTitle(getRoot().getResources().getString(R.string.amount));
            this.lineFee.setTitle(getRoot().getResources().getString(R.string.fee));
            this.lineDiscount.setTitle(getRoot().getResources().getString(R.string.discount));
        }
        // Subtitles refresh on either bit, so the first run after construction fills them even
        // when no transaction has been set.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.lineReceiver.setSubtitle(transactionReceiverMsisdn);
            this.lineAmount.setSubtitle(amountString);
            this.lineFee.setSubtitle(feeUsdString);
            this.lineDiscount.setSubtitle(discountString);
        }
        // Children run after their variables were set above, so their own bindings pick up the new
        // titles and subtitles.
        executeBindingsOn(this.lineReceiver);
        executeBindingsOn(this.dividerReceiver);
        executeBindingsOn(this.lineAmount);
        executeBindingsOn(this.dividerAmount);
        executeBindingsOn(this.lineFee);
        executeBindingsOn(this.dividerFee);
        executeBindingsOn(this.lineDiscount);
        executeBindingsOn(this.dividerDiscount);
    }

    /**
     * Pending if this binding has unprocessed bits or any included line or divider does; children
     * are checked in layout order and the first true answer returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lineReceiver.hasPendingBindings()) {
            return true;
        }
        if (this.dividerReceiver.hasPendingBindings()) {
            return true;
        }
        if (this.lineAmount.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAmount.hasPendingBindings()) {
            return true;
        }
        if (this.lineFee.hasPendingBindings()) {
            return true;
        }
        if (this.dividerFee.hasPendingBindings()) {
            return true;
        }
        if (this.lineDiscount.hasPendingBindings()) {
            return true;
        }
        if (this.dividerDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1, but 0x2 alone still passes the
            // 0x3 check, so the transaction is read anyway.
            mDirtyFlags = 0x2L;
        }
        this.lineReceiver.invalidateAll();
        this.dividerReceiver.invalidateAll();
        this.lineAmount.invalidateAll();
        this.dividerAmount.invalidateAll();
        this.lineFee.invalidateAll();
        this.dividerFee.invalidateAll();
        this.lineDiscount.invalidateAll();
        this.dividerDiscount.invalidateAll();
        requestRebind();
    }

    private LayoutTopupConfirmationBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.lineReceiver = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.lineReceiver);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.dividerReceiver = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.dividerReceiver);

        this.lineAmount = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.lineAmount);

        this.dividerAmount = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.dividerAmount);

        this.lineFee = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.lineFee);

        this.dividerFee = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.dividerFee);

        this.lineDiscount = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.lineDiscount);

        this.dividerDiscount = (BadgeCountBinding) bindings[8];
        setContainedBinding(this.dividerDiscount);

        setRootTag(root);
        // invalidateAll replaces the initial all-ones mask with 0x2, so the first run sets the
        // titles and reads whatever transaction is present, possibly null.
        invalidateAll();
    }

    /**
     * Marks 0x1 and notifies BR.transaction listeners; the rebind is only scheduled, so the views
     * change on the next executeBindings rather than inside this call.
     */
    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    /**
     * Always false, as no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
