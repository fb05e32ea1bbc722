/*
 * Binds a recent-transaction row whose root LinearLayout holds one included pincode layout, and
 * passes the row's Transaction down to that nested binding. setTransaction sets flag 2 in
 * dirtyFlags and requests a rebind. executeBindings then hands the value to the nested binding and
 * flushes it in the same pass. invalidateAll sets flag 4 and also invalidates the nested binding,
 * so a full refresh reaches both levels. dirtyFlags is shared between the setters and the bind
 * pass, and it is only read or written under the instance lock.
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
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity;

public class ExchangeMoneyTransactionBinding extends ItemExchangeMoneyRecentTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Flag 2 marks a new transaction and flag 4 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value with 4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TransactionItemDetailBinding pincodeLayout;

    public ExchangeMoneyTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 the nested
        // binding built from the include table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ExchangeMoneyTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pincodeLayout = (TransactionItemDetailBinding) bindings[1];
        // Registering the nested binding as contained makes it part of this binding, so it is
        // invalidated and flushed along with it below.
        this.setContainedBinding((ViewDataBinding) this.pincodeLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Forces a first bind so the nested binding receives the initial transaction, even when
        // that is null.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            this.setActivity((ExchangeMoneyActivity)variable);
        } else if (BR.transaction == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setActivity(@Nullable ExchangeMoneyActivity activity) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Transaction transaction = this.transaction;
        // Mask 6 is 2|4, so after invalidateAll the current transaction is pushed down again even
        // if setTransaction was never called.
        if ((dirtyFlags & 6L) != 0L) {
            this.pincodeLayout.setTransaction(transaction);
        }

        // Runs the nested binding's pending work now, inside this pass, rather than leaving it for
        // later.
        ViewDataBinding.executeBindingsOn(this.pincodeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested binding also counts, so the row reads as dirty until both
        // levels are bound.
        if (this.pincodeLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending flag 2 is absorbed; flag 4 alone still rebinds
            // the transaction through mask 6.
            this.dirtyFlags = 4L;
        }

        this.pincodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root layout, and the included pincode layout lands in binding slot 1.
        includes.setIncludes(0, new String[]{"layout_recent_transaction_pincode"}, new int[]{1}, new int[]{R.layout.layout_recent_transaction_pincode});
        viewsWithIds = null;
    }
}
