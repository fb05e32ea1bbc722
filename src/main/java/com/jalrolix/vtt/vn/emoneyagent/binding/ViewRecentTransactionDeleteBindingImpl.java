/*
 * Binds a single image view in a transaction row to two variables, a TransactionListViewModel and
 * a Transaction, without displaying either. Setters store the value, mark a dirty bit and request
 * a rebind. executeBindings acts only on a full rebind, where it wires the click listener.
 * onItemClick reads the current fields at click time.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * Makes the single image view clickable and forwards the click to
 * TransactionListViewModel.onTransactionEdit (the row's delete action) with the current transaction.
 */
public class ViewRecentTransactionDeleteBindingImpl extends TransactionImageBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once with id 1 and attached in executeBindings on a full rebind.
     */
    private final android.view.View.OnClickListener onItemClickListener;
    /**
     * Bit 1 marks the view model set or changed, bit 2 the transaction set, and bit 4 a full
     * rebind; it starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public ViewRecentTransactionDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot; mapBindings returns the image view in bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewRecentTransactionDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives slot 0 to the view model registered in setTransactionDetail.
        super(bindingComponent, root, 1, (ImageView)bindings[0]);
        // Clears the tag that mapBindings used to find the view.
        this.imageView.setTag(null);
        // Storing this binding as the root's tag lets data binding look it up again from the view.
        this.setRootTag(root);
        this.onItemClickListener = new PositionClickListener(this, 1);
        // The first pass attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts BR.transactionDetail and BR.transaction and returns false for other ids; the
        // value is cast to the matching type and fails with ClassCastException if it does not fit.
        boolean variableSet = true;
        if (BR.transactionDetail == variableId) {
            this.setTransactionDetail((TransactionListViewModel)value);
        } else if (BR.transaction == variableId) {
            this.setTransaction((Transaction)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransactionDetail(TransactionListViewModel TransactionDetail) {
        // Registering the view model in slot 0 makes later changes it reports reach onFieldChange;
        // passing null drops the previous registration.
        this.updateRegistration(0, TransactionDetail);
        this.transactionDetail = TransactionDetail;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.transactionDetail);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        // Unlike the view model, the transaction is not observed, so a change inside it sets no
        // bit.
        this.transaction = Transaction;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use, so bits set during
        // the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bits 1 and 2 are cleared without view work because the variables are read at click time;
        // the listener itself is attached on bit 4.
        if ((4L & dirtyFlags) != 0L) {
            ViewBindings.setSafeClickListener(this.imageView, this.onItemClickListener);
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit of mDirtyFlags is still set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 4; since bits 1 and 2 need no view work, no pending
            // update is lost.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; other slot ids report no change.
        switch(localFieldId) {
            case 0:
                return this.onTransactionChanged((TransactionListViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTransactionChanged(TransactionListViewModel TransactionDetail, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Field id 0 sets bit 1, and returning true lets the framework schedule a
                    // rebind.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the latest values are used: after
        // setTransaction(t) with a view model set, a click calls onTransactionEdit(t), and if no
        // transaction was ever set it passes null; with no view model the click does nothing.
        TransactionListViewModel transactionDetail = this.transactionDetail;
        Transaction transaction = this.transaction;
        boolean hasTransactionDetail;
        if (transactionDetail != null) {
            hasTransactionDetail = true;
        } else {
            hasTransactionDetail = false;
        }

        if (hasTransactionDetail) {
            transactionDetail.onTransactionEdit(transaction);
        }

    }
}
