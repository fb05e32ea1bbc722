/*
 * Binds a Transaction to a vertical list of three info lines separated by dividers: an amount, an
 * exchange rate and an exchanged amount. Setting the transaction or invalidating sets bits in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, formats strings from string resources, pushes titles and subtitles into the included child
 * bindings, and then flushes those children. The transaction's exchange currency decides which of
 * the two amounts is formatted as USD and which as KHR.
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

public class ExchangeAmountBinding extends TransactionInfoBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root layout, and slots 1 to 6 receive the included line and
        // divider layouts in the order listed, which is the order in which the constructor casts
        // them back out of the bindings array.
        IncludedLayouts includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[] {1, 2, 3, 4, 5, 6}, new int[] {R.layout.item_info_line,
                R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                R.layout.item_divider_line});
        sIncludes = includes;
        // No views are looked up by id; every child reached here is either the root or an include.
        sViewsWithIds = null;
    }

    private final TextViewStateBinding amountLine;

    private final BadgeCountBinding dividerFirst;

    private final TextViewStateBinding rateLine;

    private final BadgeCountBinding dividerSecond;

    private final TextViewStateBinding exchangeAmountLine;

    private final BadgeCountBinding dividerThird;

    private final LinearLayout rootLayout;

    // bit 0: transaction changed, bit 1: static titles
    private long dirtyFlags = -1L;

    public ExchangeAmountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills a seven-element array using
        // sIncludes, so the private constructor can pick views and child bindings by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExchangeAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0

        );
        this.amountLine = (TextViewStateBinding) bindings[1];
        // setContainedBinding ties each included binding to this one so it follows this binding's
        // lifecycle; the same call follows every child below.
        setContainedBinding(this.amountLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used, now that the view is
        // already mapped.
        this.rootLayout.setTag(null);
        this.dividerFirst = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.dividerFirst);
        this.rateLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.rateLine);
        this.dividerSecond = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.dividerSecond);
        this.exchangeAmountLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.exchangeAmountLine);
        this.dividerThird = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.dividerThird);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set, yet every branch of executeBindings tests mask 3, so titles and
            // subtitles are all recomputed; the children are invalidated as well because their own
            // bindings are flushed at the end of executeBindings.
            dirtyFlags = 2;
        }
        amountLine.invalidateAll();
        dividerFirst.invalidateAll();
        rateLine.invalidateAll();
        dividerSecond.invalidateAll();
        exchangeAmountLine.invalidateAll();
        dividerThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the six children has unapplied
            // changes; the own flags are read under the same lock executeBindings uses to clear
            // them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerFirst.hasPendingBindings()) {
            return true;
        }
        if (rateLine.hasPendingBindings()) {
            return true;
        }
        if (dividerSecond.hasPendingBindings()) {
            return true;
        }
        if (exchangeAmountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the transaction variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken.
        if (BR.transaction == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTransaction(com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction) {
        // The transaction is not registered as an observable, so changes inside the same object
        // only show after setTransaction or invalidateAll is called again.
        this.transaction  = transaction;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // These defaults stand when the transaction is null: currency 0 and a null rate text.
        int transactionExchangeCurrency = 0;
        boolean transactionExchangeCurrency1 = false;
        java.lang.String transactionExchangeUSDText = null;
        java.lang.String transactionExchangeUSDTextX = null;
        java.lang.String transactionTransAmountX = null;
        java.lang.String transactionTransAmountUsd = null;
        java.lang.String transactionTransAmountKhr = null;
        java.lang.String transactionExchangeAmountX = null;
        java.lang.String transactionExchangeAmountUsd = null;
        java.lang.String transactionExchangeAmountKhr = null;
        java.lang.String amountSubtitle = null;
        java.lang.String exchangeAmountSubtitle = null;

        if ((dirtyFlags & 3) != 0) {
            if (transaction != null) {
                transactionExchangeCurrency = transaction.getExchangeCurrency();
                transactionExchangeUSDText = transaction.exchangeUSDText();
            }
            // With a null transaction the currency stays 0, so this is false and the branch with
            // the amount in KHR and the exchanged amount in USD is chosen.
            transactionExchangeCurrency1 = (transactionExchangeCurrency) == (1);
            transactionExchangeUSDTextX = getRoot().getResources().getString(R.string.x_khr, transactionExchangeUSDText);
            if((dirtyFlags & 3) != 0) {
                // The derived bits choose which strings get formatted: 32 and 16 pick the USD or
                // KHR form of the transaction amount, and 8 and 4 pick the KHR or USD form of the
                // exchanged amount. Example: currency 1 sets 8 and 32, so below only x_usd of
                // getTransAmount and x_khr of getExchangeAmount are built.
                if(transactionExchangeCurrency1) {
                        dirtyFlags |= 8l;
                        dirtyFlags |= 32l;
                }
                else {
                        dirtyFlags |= 4l;
                        dirtyFlags |= 16l;
                }
            }
        }
        // Reached only when bit 16 or 32 was derived above; with a null transaction the amount
        // passed into the format is null.
        if ((dirtyFlags & 48) != 0) {
                if (transaction != null) {
                    transactionTransAmountX = transaction.getTransAmount();
                }
                transactionTransAmountUsd = ((dirtyFlags & 32) != 0) ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmountX) : null;
                transactionTransAmountKhr = ((dirtyFlags & 16) != 0) ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmountX) : null;
        }
        // Same pattern for the exchanged amount, driven by bits 4 and 8.
        if ((dirtyFlags & 12) != 0) {
                if (transaction != null) {
                    transactionExchangeAmountX = transaction.getExchangeAmount();
                }
                transactionExchangeAmountUsd = ((dirtyFlags & 4) != 0) ? getRoot().getResources().getString(R.string.x_usd, transactionExchangeAmountX) : null;
                transactionExchangeAmountKhr = ((dirtyFlags & 8) != 0) ? getRoot().getResources().getString(R.string.x_khr, transactionExchangeAmountX) : null;
        }
        if ((dirtyFlags & 3) != 0) {
            // exchange currency 1: amount shown in USD and exchanged amount in KHR, otherwise the reverse
            exchangeAmountSubtitle = transactionExchangeCurrency1 ? transactionExchangeAmountKhr : transactionExchangeAmountUsd;
            amountSubtitle = transactionExchangeCurrency1 ? transactionTransAmountUsd : transactionTransAmountKhr;
        }
        // Titles come from string resources and are refreshed only on invalidation; loading is
        // switched on for the first two lines only.
        if ((dirtyFlags & 2) != 0) {
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.account_exchange_money_amount));
            this.rateLine.setLoading(true);
            this.rateLine.setTitle(getRoot().getResources().getString(R.string.account_exchange_rate));
            this.exchangeAmountLine.setTitle(getRoot().getResources().getString(R.string.account_exchange_amount));
        }
        if ((dirtyFlags & 3) != 0) {
            // The values are set on the child bindings, which apply them to their own views in the
            // flush below.
            this.amountLine.setSubtitle(amountSubtitle);
            this.rateLine.setSubtitle(transactionExchangeUSDTextX);
            this.exchangeAmountLine.setSubtitle(exchangeAmountSubtitle);
        }
        // The children apply the values just set on them within this pass, rather than waiting for
        // their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.dividerFirst);
        ViewDataBinding.executeBindingsOn(this.rateLine);
        ViewDataBinding.executeBindingsOn(this.dividerSecond);
        ViewDataBinding.executeBindingsOn(this.exchangeAmountLine);
        ViewDataBinding.executeBindingsOn(this.dividerThird);
    }
}
