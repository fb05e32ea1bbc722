/*
 * Wraps one recent-transaction row around an included transaction layout and forwards two
 * variables into it: the view model becomes the included binding's handler and the transaction its
 * transaction. The view model is observed, so a whole-object change on it pushes the handler
 * again. Bit 0x1 marks the view model as set or changed, 0x2 the transaction and 0x4 a full
 * refresh; the included binding's own pending work is run at the end of each pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;

public class ItemEmoneyTransferRecentTransactionBinding extends TransactionItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root LinearLayout in slot 0 includes the transaction layout, bound into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_recent_transaction"},
            new int[] {1},
            new int[] {R.layout.layout_recent_transaction});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
        /**
         * Child binding that receives both forwarded variables.
         */
        private final com.jalrolix.vtt.vn.emoneyagent.binding.TransactionViewBinding recentTransactionBinding;
        private final android.widget.LinearLayout containerLayout;
    public ItemEmoneyTransferRecentTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmoneyTransferRecentTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local id, 0, used for the view model.
        super(bindingComponent, root, 1
            );
        this.recentTransactionBinding = (com.jalrolix.vtt.vn.emoneyagent.binding.TransactionViewBinding) bindings[1];
        // Attaches the included binding to this one as its parent.
        setContainedBinding(this.recentTransactionBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks used by executeBindings, so a full refresh forwards both
                // values.
                mDirtyFlags = 0x4L;
        }
        // Also marks the child for a full refresh.
        recentTransactionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentTransactionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel) variable);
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
        // Only slot 0 is registered, by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel ViewModel, int fieldId) {
        // Only whole-object change notices (field id 0) set 0x1; a notice for one property id is
        // ignored here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel viewModel = mViewModel;
        com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction = mTransaction;
        // 0x5 is view model or full refresh; 0x6 below is transaction or full refresh. Example:
        // setTransaction sets 0x2, so only the child's setTransaction runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model is forwarded as null.
                this.recentTransactionBinding.setHandler(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.recentTransactionBinding.setTransaction(transaction);
        }
        // Applies the child's bindings in this same pass so the row is complete.
        executeBindingsOn(recentTransactionBinding);
    }
    // setters
    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel ViewModel) {
        // Registers before storing, so this binding listens to the new view model and stops
        // listening to the previous one; null removes the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTransaction(com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        // The transaction is not registered, so this binding reacts only when the setter is called
        // again or on a full refresh.
        this.mTransaction = Transaction;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

}
