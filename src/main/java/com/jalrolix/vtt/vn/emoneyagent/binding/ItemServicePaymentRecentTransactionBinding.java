/*
 * Binds one service-payment recent-transaction row by forwarding into an included layout: the
 * transaction goes in unchanged, and the fragment variable supplies a handler that is passed as
 * the child's extra info. The handler is observed, so a whole-object change on it makes the
 * binding fetch it again from the fragment. Bits: 0x1 handler changed, 0x2 fragment set, 0x4
 * transaction set, 0x8 full refresh.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;

public class ItemServicePaymentRecentTransactionBinding extends ServicePaymentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root LinearLayout in slot 0 includes the payment layout, bound into slot 1 of two.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_recent_transaction_service_payment"},
            new int[] {1},
            new int[] {R.layout.layout_recent_transaction_service_payment});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
        /**
         * Child binding receiving the handler and the transaction.
         */
        private final com.jalrolix.vtt.vn.emoneyagent.binding.LayoutRecentTransactionServicePaymentBinding paymentIncludeBinding;
        private final android.widget.LinearLayout containerLayout;
    public ItemServicePaymentRecentTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServicePaymentRecentTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local id, 0, used for the handler read in executeBindings.
        super(bindingComponent, root, 1
            );
        this.paymentIncludeBinding = (com.jalrolix.vtt.vn.emoneyagent.binding.LayoutRecentTransactionServicePaymentBinding) bindings[1];
        // Attaches the included binding to this one as its parent.
        setContainedBinding(this.paymentIncludeBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // The first pass forwards both values, each possibly null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks below, so a full refresh updates the child
                // completely.
                mDirtyFlags = 0x8L;
        }
        // Also fully refreshes the child.
        paymentIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The viewModel id expects the fragment and the transaction id a Transaction; other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel ViewModel, int fieldId) {
        // Only whole-object notices (field id 0) trigger a refetch; per-property notices are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes arriving during this pass schedule the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel viewModelItemTransactionHandler = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment viewModel = mViewModel;
        com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction = mTransaction;

        // 0xb = 0x8 | 0x2 | 0x1. Example: a handler change sets 0x1, so the handler is fetched
        // again from the fragment and passed on, while 0x1 & 0xc is zero and the transaction is
        // left alone.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemTransactionHandler()
                    viewModelItemTransactionHandler = viewModel.getItemTransactionHandler();
                }
                // Moves the observer to the handler just read; a null fragment gives null and
                // removes it.
                updateRegistration(0, viewModelItemTransactionHandler);


        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Forwarded as null when no fragment is set.
                this.paymentIncludeBinding.setExtraInfo(viewModelItemTransactionHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // 0xc = 0x8 | 0x4: a new transaction or a full refresh.
                this.paymentIncludeBinding.setTransaction(transaction);
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(paymentIncludeBinding);
    }
    // setters
    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment ViewModel) {
        // The fragment itself is not observed; only the handler it returns is, once the next pass
        // registers it.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTransaction(com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        // Only marks 0x4; the transaction is not observed.
        this.mTransaction = Transaction;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

}
