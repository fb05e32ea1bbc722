/*
 * Wraps one included transaction-card layout and forwards a handler and a transaction to it;
 * besides the root container it binds no views of its own. Setters set dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits, passes only the changed values to the
 * included binding, then runs that binding's pending work in the same pass. The handler is
 * observed, so a whole-object change on it forwards the handler again.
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
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public class RecentTransactionBinding extends TransactionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Two slots: the root at 0 and the included card at 1, declared as an include of the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
                new String[]{"layout_recent_transaction_topup"},
                new int[]{1},
                new int[]{R.layout.layout_recent_transaction_topup});
        // No views are looked up by id.
        viewIdMap = null;
    }

    private final LinearLayout container;
    private final TransactionCardBaseBinding headerBinding;
    /**
     * Bits: 0x1 handler, 0x2 transaction, 0x4 full refresh. Starts as all ones, so a pass is
     * pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public RecentTransactionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    private RecentTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setHandler fills with the handler.
        super(bindingComponent, root, 1
        );
        this.headerBinding = (TransactionCardBaseBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included card also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is 0x4 here, because this binding has only two variable bits
            // below it.
            dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((TransactionListViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(TransactionListViewModel Handler) {
        updateRegistration(0, Handler);
        this.viewModel = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(TransactionListViewModel Handler, int fieldId) {
        // Only whole-object changes (fieldId 0) forward the handler again; changes to other
        // property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionListViewModel handler = this.viewModel;
        Transaction transaction = this.transaction;

        // Example: setTransaction alone leaves 0x2. Then 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, so only the transaction is passed on. After invalidateAll, 0x4 matches both masks,
        // and both values go through, nulls included.
        long handlerCasting = (dirtyFlags & 0x5L);
        long transaction2 = (dirtyFlags & 0x6L);

        if (handlerCasting != 0) {
            headerBinding.setTransactionViewModel(handler);
        }
        if (transaction2 != 0) {
            headerBinding.setTransaction(transaction);
        }
        // Runs the card's bindings now, so it shows the new values before this pass returns.
        executeBindingsOn(headerBinding);
    }
}
