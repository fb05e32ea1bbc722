/*
 * Concrete binding for the top-up success summary: a root LinearLayout holding eight included
 * item_info_line rows, each a TextViewStateBinding given a title and a subtitle. setTransaction
 * stores the Transaction and marks bit 0x1, and invalidateAll marks 0x2. A rebind then runs
 * executeBindings, which snapshots and clears the flags and reads the transaction. It picks KHR or
 * USD formatting from the transaction's currency, sets titles only on 0x2 and sets subtitles on
 * either bit, and finally runs each row's own bindings. Every read or write of mDirtyFlags outside
 * the field initializer happens under synchronized (this).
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

public class LayoutTopupSuccessBindingImpl extends LayoutTopupSuccessBinding  {

    /**
     * Describes the include slots handed to mapBindings; it is built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views besides the includes need an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    /**
     * Bit 0x1 means the transaction changed and 0x2 means a full invalidate. Bits 0x4 to 0x80 are
     * set only on the local copy inside executeBindings, to mark which currency strings to build.
     * The -1 start is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: index 0 is the root LinearLayout, and indices 1 to 8 are the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All eight includes sit inside the view at index 0, and each inflates item_info_line. The
        // slot numbers here decide which mboundView gets which title and subtitle below.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutTopupSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 9-element array using sIncludes; the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Flags are copied and cleared under the lock. A setTransaction arriving during the pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Transaction transaction = mTransaction;
        int currency = 0;
        String balance = null;
        String receiverMsisdn = null;
        String discountRate = null;
        String usd = null;
        String usd1 = null;
        String usd2 = null;
        String transAmount = null;
        boolean isKHR = false;
        String totalAmount = null;
        String transId = null;
        String khr = null;
        String khr1 = null;
        String khr2 = null;
        String transTime = null;
        String formated = null;
        String s = null;
        String amountText = null;
        String balanceText = null;
        String totalText = null;

        // Runs on either 0x1 or 0x2. With a null transaction every field stays null and currency
        // stays 0, so the USD branch is taken.
        if ((dirtyFlags & 3L) != 0L) {
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                currency = transaction.getCurrency();
                transTime = transaction.getTransDate();
                formated = transaction.getTransType();
                transId = transaction.getTransId();
                s = transaction.getDiscount();
            }
            // Only currency 1 counts as KHR; 0 or any other value, for example 2, formats in USD.
            isKHR = currency == 1;
            // The discount is formatted with x_percent even when s is null.
            discountRate = getRoot().getResources().getString(R.string.x_percent, s);
            // the currency decides which of the formatted amounts below are needed
            if (isKHR) {
                // Example: after setTransaction alone the flags are 0x1. With currency 1 they
                // become 0x1|0x8|0x20|0x80 = 0xa9, so the later blocks build khr, khr1 and khr2
                // only.
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            } else {
                // Example: after invalidateAll with currency 0 the flags become 0x2|0x4|0x10|0x40
                // = 0x56, which selects usd, usd1 and usd2.
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
        }
        // 0xc0 covers both total-amount bits, and inside the block only the string for the chosen
        // currency is formatted.
        if ((dirtyFlags & 0xc0L) != 0L) {
            if (transaction != null) {
                totalAmount = transaction.getTotalAmount();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                usd2 = getRoot().getResources().getString(R.string.x_usd, totalAmount);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                khr2 = getRoot().getResources().getString(R.string.x_khr, totalAmount);
            }
        }
        // 0xc holds the two balance bits: 0x4 for USD and 0x8 for KHR.
        if ((dirtyFlags & 0xcL) != 0L) {
            if (transaction != null) {
                balance = transaction.getBalance();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                khr1 = getRoot().getResources().getString(R.string.x_khr, balance);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                usd1 = getRoot().getResources().getString(R.string.x_usd, balance);
            }
        }
        // 0x30 holds the two amount bits: 0x10 for USD and 0x20 for KHR.
        if ((dirtyFlags & 0x30L) != 0L) {
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                usd = getRoot().getResources().getString(R.string.x_usd, transAmount);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                khr = getRoot().getResources().getString(R.string.x_khr, transAmount);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The strings for the other currency are still null here. The same isKHR test that set
            // the bits also picks which value to use, so only built strings are chosen.
            balanceText = isKHR ? khr1 : usd1;
            amountText = isKHR ? khr : usd;
            totalText = isKHR ? khr2 : usd2;
        }
        // Titles are fixed strings, so they are set only on a full invalidate. A plain
        // setTransaction (0x1) skips this block, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.topup_network));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.account_top_up_amount));
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.discount));
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.account_total_payment));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.balance));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.time));
        }
        // Subtitles follow the slot order of sIncludes: id, type, receiver, amount, discount,
        // total, balance and time.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setSubtitle(transId);
            this.mboundView2.setSubtitle(formated);
            this.mboundView3.setSubtitle(receiverMsisdn);
            this.mboundView4.setSubtitle(amountText);
            this.mboundView5.setSubtitle(discountRate);
            this.mboundView6.setSubtitle(totalText);
            this.mboundView7.setSubtitle(balanceText);
            this.mboundView8.setSubtitle(transTime);
        }
        // Child rows are executed on every pass, after their title and subtitle were set, so they
        // render the new values in the same pass.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any of the eight rows has its own pending
        // work. The rows are checked outside the lock, in slot order, stopping at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x2 alone makes every step of executeBindings() run: titles,
            // the currency choice and all subtitles.
            mDirtyFlags = 0x2L;
        }
        // Each row is invalidated too, so its own bindings rerun along with this one.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        // Asks for a rebind so executeBindings applies the 0x2 pass.
        requestRebind();
    }

    private LayoutTopupSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot indices match sIncludes: 0 is the root layout and 1 to 8 are the included rows.
        // Each row is registered with setContainedBinding as soon as it is assigned.
        this.mboundView1 = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        // invalidateAll comes last, so the first pass sees every final field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // The value is stored before the dirty bit is set under the lock, so the pass that sees
        // 0x1 reads the new transaction.
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the transaction property, then requests a rebind that runs
        // executeBindings with bit 0x1.
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
