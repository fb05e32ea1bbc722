/*
 * Binds a Transaction to a confirmation block built from three included layouts: an amount line, a
 * divider and a content line. setTransaction marks a dirty bit and requests a rebind.
 * executeBindings picks the currency format for the amount, pushes titles and subtitles into the
 * two info lines, and then runs each included binding so their views update in the same pass. No
 * field of the Transaction is observed, so later changes inside it show only after setTransaction
 * or invalidateAll.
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

public class LayoutConfirmationRequestCashBindingImpl extends LayoutConfirmationRequestCashBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final TextViewStateBinding amountLine;
    private final LinearLayout rootLayout;
    private final BadgeCountBinding dividerLine;
    private final TextViewStateBinding contentLine;
    /**
     * Bits: 0x1 transaction replaced, 0x2 full invalidation; 0x4 and 0x8 are set inside
     * executeBindings to mark the USD or KHR branch.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root and slots 1 to 3 are the includes: two uses of item_info_line held as
        // TextViewStateBinding, and item_divider_line held as BadgeCountBinding.
        includedLayouts.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line"}, new int[] {1, 2, 3}, new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        viewsWithIds = null;
    }

    public LayoutConfirmationRequestCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private LayoutConfirmationRequestCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.amountLine = (TextViewStateBinding) bindings[1];
        // setContainedBinding makes this binding the parent of each include, so rebind requests
        // from an include pass through here.
        setContainedBinding(this.amountLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerLine = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.dividerLine);
        this.contentLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.contentLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) data);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the whole block pending, since executeBindings
        // drives them.
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerLine.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        amountLine.invalidateAll();
        dividerLine.invalidateAll();
        contentLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        java.lang.String transactionTransContent = null;
        java.lang.String transactionTransAmountAndroidStringXUsd = null;
        java.lang.String transactionTransAmountAndroidStringXKhr = null;
        java.lang.String amountLineSubtitle = null;
        boolean booleanOneTransactionCurrency = false;

        // 0x3 reruns the currency choice after either a new transaction or invalidation. A null
        // transaction yields null content and currency 0, so it takes the USD branch.
        if ((dirtyFlags & 0x3L) != 0) {
                int transactionCurrency = 0;

                if (transaction != null) {
                    transactionTransContent = transaction.getTransContent();
                    transactionCurrency = transaction.getCurrency();
                }

                // currency 1 is shown in KHR, any other currency in USD
                booleanOneTransactionCurrency = (transactionCurrency) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanOneTransactionCurrency) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the string for the chosen branch is built, because just one of 0x4 and 0x8 was set
        // above. Example: currency 1 sets 0x8, so x_khr is formatted with the amount and the USD
        // string stays null.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String transactionTransAmount = null;
            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }

                transactionTransAmountAndroidStringXUsd = ((dirtyFlags & 0x4L) != 0) ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount) : null;
                transactionTransAmountAndroidStringXKhr = ((dirtyFlags & 0x8L) != 0) ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                amountLineSubtitle = ((booleanOneTransactionCurrency) ? (transactionTransAmountAndroidStringXKhr) : (transactionTransAmountAndroidStringXUsd));
        }
        // The titles and loading state are constant, so they are pushed only on full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.contentLine.setLoading(true);
            this.contentLine.setTitle(getRoot().getResources().getString(R.string.content));
        }
        // The subtitles follow 0x3, so a new transaction refreshes both lines without resetting
        // the titles.
        if ((dirtyFlags & 0x3L) != 0) {
            this.amountLine.setSubtitle(amountLineSubtitle);
            this.contentLine.setSubtitle(transactionTransContent);
        }
        // Running each include here applies the values just set on it within this same pass.
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(dividerLine);
        ViewDataBinding.executeBindingsOn(contentLine);
    }
}
