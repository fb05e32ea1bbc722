/*
 * Binds a single transaction onto nine included info-line rows, each pairing a fixed title with
 * one transaction value. setTransaction stores the transaction, sets a dirty bit and requests a
 * rebind. executeBindings then clears the flags under the lock, formats the values and pushes them
 * as subtitles. The transaction's currency code chooses KHR or USD formatting for the balance and
 * the total payment. invalidateAll resets the flags to a full rebind and cascades to every
 * included row.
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

/**
 * The displayed transaction is kept in the transaction field inherited from
 * TransactionRowBindingBase.
 */
public class TransactionDetailBinding extends TransactionRowBindingBase {

    /**
     * The nine info-line layouts are included directly under the root at slot 0 and fill
     * boundViews slots 1 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewStateBinding mboundView1;
    @NonNull
    private final TextViewStateBinding mboundView2;
    @NonNull
    private final TextViewStateBinding mboundView3;
    @NonNull
    private final TextViewStateBinding mboundView4;
    @NonNull
    private final TextViewStateBinding mboundView5;
    @NonNull
    private final TextViewStateBinding mboundView6;
    @NonNull
    private final TextViewStateBinding mboundView7;
    @NonNull
    private final TextViewStateBinding mboundView8;
    @NonNull
    private final TextViewStateBinding mboundView9;
    /**
     * Bit 1 marks a new transaction and bit 2 a full invalidation that also rebinds the titles;
     * bits 4, 8, 0x10 and 0x20 are only added to the local copy inside executeBindings to choose
     * the currency strings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public TransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 10-slot array: the root plus the nine included rows.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] boundViews) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.mboundView1 = (TextViewStateBinding) boundViews[1];
        // Registers the included row as a child binding so its rebinds are tied to this binding's
        // passes.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewStateBinding) boundViews[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextViewStateBinding) boundViews[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (TextViewStateBinding) boundViews[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextViewStateBinding) boundViews[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (TextViewStateBinding) boundViews[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextViewStateBinding) boundViews[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (TextViewStateBinding) boundViews[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (TextViewStateBinding) boundViews[9];
        setContainedBinding(this.mboundView9);
        setRootTag(view);
        // Replaces the -1 with bit 2 alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the transaction variable is accepted; any other id returns false.
        boolean result = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        // Stored before the dirty bit is set, so the triggered pass reads the new transaction.
        this.transaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        // Copying and clearing the flags together means a setTransaction call made during this
        // pass is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // Nonzero for a new transaction (bit 1) or a full invalidation (bit 2); otherwise every
        // value stays null and the subtitles are left alone.
        long transactionDirty = dirtyFlags & 3L;
        int isKhr;
        String discountText;
        String serial;
        String pincode;
        String serviceCode;
        String transDate;
        String transId;
        if (transactionDirty != 0L) {
            String discount;
            int currency;
            if (transaction != null) {
                serial = transaction.getSerial();
                pincode = transaction.getPincode();
                currency = transaction.getCurrency();
                serviceCode = transaction.getServiceCode();
                transDate = transaction.getTransDate();
                transId = transaction.getTransId();
                discount = transaction.getDiscount();
            } else {
                // A null transaction gives currency 0 and so takes the USD path, with every value
                // null.
                currency = 0;
                serial = null;
                pincode = null;
                serviceCode = null;
                transDate = null;
                transId = null;
                discount = null;
            }
            if (currency == 1) {
                isKhr = 1;
            } else {
                isKhr = 0;
            }
            // The discount is formatted through the x_percent resource on every pass that has data
            // work.
            discountText = getRoot().getResources().getString(R.string.x_percent, discount);
            if (transactionDirty != 0L) {
                // KHR formatting uses bits 8 and 0x20, USD formatting bits 4 and 0x10
                if (isKhr != 0) {
                    dirtyFlags = dirtyFlags | 8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10L;
                }
            }
        } else {
            isKhr = 0;
            transId = null;
            serial = null;
            discountText = null;
            pincode = null;
            serviceCode = null;
            transDate = null;
        }
        String totalPayment;
        String totalKhr;
        // Example: currency 1 adds 8 and 0x20, so only totalKhr and balanceKhr are formatted;
        // currency 0 adds 4 and 0x10, so only the USD total (held in totalPayment) and balanceUsd
        // are formatted.
        if ((dirtyFlags & 0x30L) != 0L) {
            String totalAmount;
            if (transaction != null) {
                totalAmount = transaction.getTotalAmount();
            } else {
                totalAmount = null;
            }
            // totalPayment starts out as the USD string and is swapped for the KHR one below when
            // isKhr is set.
            totalPayment = (dirtyFlags & 0x10L) != 0L ? getRoot().getResources().getString(R.string.x_usd, totalAmount) : null;
            totalKhr = (0x20L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_khr, totalAmount) : null;
        } else {
            totalPayment = null;
            totalKhr = null;
        }
        String balanceKhr;
        String balanceUsd;
        if ((0xcL & dirtyFlags) != 0L) {
            String balance;
            if (transaction != null) {
                balance = transaction.getBalance();
            } else {
                balance = null;
            }
            balanceKhr = (8L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_khr, balance) : null;
            balanceUsd = (4L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_usd, balance) : null;
        } else {
            balanceUsd = null;
            balanceKhr = null;
        }
        // Same mask as transactionDirty, so the values are applied only on passes that computed
        // them.
        long bindingDirty = 3L & dirtyFlags;
        String balanceText;
        if (bindingDirty != 0L) {
            // Example: for currency 1 the balance becomes balanceKhr and the total becomes
            // totalKhr; for any other code both stay as their USD strings.
            balanceText = isKhr != 0 ? balanceKhr : balanceUsd;
            if (isKhr != 0) {
                totalPayment = totalKhr;
            }
        } else {
            balanceText = null;
            totalPayment = null;
        }
        // Titles are constant resources, so they are written only on a full invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.topup_network));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.pin_code));
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.discount));
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.account_card_series));
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.account_card_code));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.account_total_payment));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.balance));
            this.mboundView9.setTitle(getRoot().getResources().getString(R.string.time));
        }
        // Each row's subtitle is set before its included binding runs below, so the text shows in
        // this same pass.
        if (bindingDirty != 0L) {
            this.mboundView1.setSubtitle(transId);
            this.mboundView2.setSubtitle(serviceCode);
            this.mboundView3.setSubtitle(pincode);
            this.mboundView4.setSubtitle(discountText);
            this.mboundView5.setSubtitle(serial);
            this.mboundView6.setSubtitle(pincode);
            this.mboundView7.setSubtitle(totalPayment);
            this.mboundView8.setSubtitle(balanceText);
            this.mboundView9.setSubtitle(transDate);
        }
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty flags or if any included row still has unbound changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone also satisfies the 3L mask, so a full invalidation rebinds the values as
            // well as the titles.
            this.mDirtyFlags = 2;
        }
        // Invalidates every included row before the rebind is requested, so that one pass
        // refreshes all of them.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        requestRebind();
    }
}
