/*
 * Fills a transaction success screen's five included info lines from a Transaction: its id,
 * amount, content, balance and date. Amount and balance are formatted with an x_khr or x_usd
 * string, chosen by the transaction's currency. setTransaction and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and updates only what
 * they cover: bit 0x2 means a new Transaction, and bit 0x4 means a full pass that also writes the
 * fixed titles. After setting each included line it flushes that line's own binding in the same
 * pass.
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
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public class LayoutSuccessRequestCashBindingImpl extends LayoutSuccessRequestCashBinding {
    /**
     * Six slots in the mapped view array: the root LinearLayout at index 0 and the five included
     * item_info_line bindings at 1 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs. Every read and write happens under synchronized(this), shared by the setters,
     * hasPendingBindings and executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextViewStateBinding transferIdLine;
    private final LinearLayout root;
    private final TextViewStateBinding amountLine;
    private final TextViewStateBinding contentLine;
    private final TextViewStateBinding balanceLine;
    private final TextViewStateBinding timeLine;

    static {
        // All five includes hang off the view at index 0 and fill slots 1 to 5 in order, which is
        // what the constructor's casts of bindings[1] to bindings[5] rely on.
        sIncludes.setIncludes(
                0,
                new String[] {"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.item_info_line,
                        R.layout.item_info_line,
                        R.layout.item_info_line,
                        R.layout.item_info_line,
                        R.layout.item_info_line});
        // No views are looked up by id alone; every view this class touches comes from the include
        // table or the root.
        sViewsWithIds = null;
    }

    public LayoutSuccessRequestCashBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the pending bits in one locked step, so a setter that runs during this
        // pass marks a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Transaction transaction = mTransaction;
        // Either a new Transaction (0x2) or a full pass (0x4) requires re-reading every
        // transaction field.
        long transactionDirty = dirtyFlags & 0x6L;
        boolean booleanCurrencyEqual1;
        String transactionTransContent;
        String transactionTransDate;
        String transactionTransId;
        if (transactionDirty != 0L) {
            int transactionCurrency;
            // A null transaction leaves the id, content and date null and the currency 0, which
            // falls to the USD branch below.
            if (transaction != null) {
                transactionTransContent = transaction.getTransContent();
                transactionCurrency = transaction.getCurrency();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
            } else {
                transactionTransContent = null;
                transactionTransDate = null;
                transactionTransId = null;
                transactionCurrency = 0;
            }
            // Currency 1 picks KHR; any other value, including the 0 used for a null transaction,
            // picks USD. The selector bits are added only to the local copy, never to mDirtyFlags.
            booleanCurrencyEqual1 = transactionCurrency == 1;
            if (transactionDirty != 0L) {
                // 0x10/0x40 select the KHR strings, 0x8/0x20 the USD strings
                if (booleanCurrencyEqual1) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
        } else {
            transactionTransContent = null;
            transactionTransDate = null;
            transactionTransId = null;
            booleanCurrencyEqual1 = false;
        }
        String balanceKhr;
        String balanceUsd;
        // Only the string for the chosen currency is formatted; e.g. currency 1 adds 0x10, so
        // balanceKhr is x_khr formatted with getBalance() and balanceUsd stays null.
        if ((dirtyFlags & 0x18L) != 0L) {
            String transactionBalance;
            if (transaction != null) {
                transactionBalance = transaction.getBalance();
            } else {
                transactionBalance = null;
            }
            balanceKhr = (0x10L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_khr, transactionBalance) : null;
            balanceUsd = (0x8L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_usd, transactionBalance) : null;
        } else {
            balanceUsd = null;
            balanceKhr = null;
        }
        String amountUsd;
        String amountKhr;
        // Same selection for the amount: 0x20 formats getTransAmount() with x_usd, 0x40 with
        // x_khr.
        if ((0x60L & dirtyFlags) != 0L) {
            String transactionTransAmount;
            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            } else {
                transactionTransAmount = null;
            }
            amountUsd = (0x20L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount) : null;
            amountKhr = (dirtyFlags & 0x40L) != 0L ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount) : null;
        } else {
            amountKhr = null;
            amountUsd = null;
        }
        long subtitleDirty = 0x6L & dirtyFlags;
        String transactionAmountInfoSubtitle;
        String transactionBalanceInfoSubtitle;
        if (subtitleDirty != 0L) {
            // Picks the one string that was formatted above; the other is null because its bit was
            // not set.
            transactionBalanceInfoSubtitle = booleanCurrencyEqual1 ? balanceKhr : balanceUsd;
            transactionAmountInfoSubtitle = booleanCurrencyEqual1 ? amountKhr : amountUsd;
        } else {
            transactionAmountInfoSubtitle = null;
            transactionBalanceInfoSubtitle = null;
        }
        // Titles and the amount line's loading state are constant, so they are written only on a
        // full pass, not on every new Transaction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.transferIdLine.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.contentLine.setTitle(getRoot().getResources().getString(R.string.content));
            this.balanceLine.setTitle(getRoot().getResources().getString(R.string.balance));
            this.timeLine.setTitle(getRoot().getResources().getString(R.string.time));
        }
        // Subtitles are written on 0x2 or 0x4; with a null transaction they are all set to null.
        if (subtitleDirty != 0L) {
            this.transferIdLine.setSubtitle(transactionTransId);
            this.amountLine.setSubtitle(transactionAmountInfoSubtitle);
            this.contentLine.setSubtitle(transactionTransContent);
            this.balanceLine.setSubtitle(transactionBalanceInfoSubtitle);
            this.timeLine.setSubtitle(transactionTransDate);
        }
        // Flush each included line so the title and subtitle set above reach its views during this
        // pass.
        ViewDataBinding.executeBindingsOn(transferIdLine);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(contentLine);
        ViewDataBinding.executeBindingsOn(balanceLine);
        ViewDataBinding.executeBindingsOn(timeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; then any included line with pending work of
        // its own also counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (transferIdLine.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (balanceLine.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies inside the 0x6 mask, so a pending 0x2 is covered
            // by the full pass anyway.
            mDirtyFlags = 0x4L;
        }
        transferIdLine.invalidateAll();
        amountLine.invalidateAll();
        contentLine.invalidateAll();
        balanceLine.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    private LayoutSuccessRequestCashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to map.
        super(bindingComponent, view, 0);
        this.transferIdLine = (TextViewStateBinding) bindings[1];
        // setContainedBinding ties each included line to this binding as its parent.
        setContainedBinding(this.transferIdLine);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.amountLine = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.amountLine);
        this.contentLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.contentLine);
        this.balanceLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.balanceLine);
        this.timeLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.timeLine);
        setRootTag(view);
        // Queues the first full pass with bit 0x4.
        invalidateAll();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The Transaction is not registered for change notification, so edits inside an
        // already-set Transaction show only after setTransaction or invalidateAll runs again.
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setHandler(SuccessTransactionFragment handler) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
