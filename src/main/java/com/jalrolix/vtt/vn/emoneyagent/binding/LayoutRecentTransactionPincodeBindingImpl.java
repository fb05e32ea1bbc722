/*
 * Binds one recent-transaction row: the transaction's msisdn and amount texts, two included action
 * views (favorite and delete), and a click target over the actions layout. Two variables feed it.
 * The list view model is observed in slot 0. The transaction is only stored, not observed, so
 * changes inside a Transaction show only after setTransaction is called again. executeBindings
 * uses the dirty bits to push each variable to the texts and to both includes, and onItemClick
 * hands the row's transaction to the list view model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LayoutRecentTransactionPincodeBindingImpl extends TransactionItemDetailBinding implements PositionClickListener.ItemClickCallback {
    private final LinearLayout contentLayout;
    private final LinearLayout actionsLayout;
    private final TransactionIconBaseBinding favoriteAction;
    private final TransactionImageBinding deleteAction;
    private final TextView msisdnText;
    private final TextView amountText;
    private final View.OnClickListener clickListener;

    /**
     * Seven slots are mapped: 0 is the content layout, 1 the actions layout, 2 the msisdn text and
     * 3 the amount text. Slots 4 and 5 hold the favorite and delete includes placed under slot 1,
     * and 6 holds the divider view found by its id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[]{4, 5},
                new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    /**
     * Dirty bits are 0x1 for the list view model, 0x2 for the transaction and 0x4 for a full
     * rebind. The field stays -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecentTransactionPincodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutRecentTransactionPincodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the list view model; the divider view from slot 6 is passed to
        // the parent class.
        super(bindingComponent, root, 1
        , (View) bindings[6]
        );

        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[1];
        this.actionsLayout.setTag(null);
        this.favoriteAction = (TransactionIconBaseBinding) bindings[4];
        setContainedBinding(this.favoriteAction);
        this.deleteAction = (TransactionImageBinding) bindings[5];
        setContainedBinding(this.deleteAction);
        this.msisdnText = (TextView) bindings[2];
        this.msisdnText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // The listener created just above uses id 1, which onItemClick ignores. This call
        // schedules the first full bind that attaches the listener.
        invalidateAll();
       }

    /**
     * Returns true if this binding is dirty or if either included action binding still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteAction.hasPendingBindings()) {
            return true;
        }
        if (deleteAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        favoriteAction.invalidateAll();
        deleteAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the transactionGroup and transaction ids. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.transactionGroup == variableId) {
            setTransactionGroup((TransactionListViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionGroup(TransactionListViewModel TransactionGroup) {
        updateRegistration(0, TransactionGroup);
        this.viewModel = TransactionGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionGroup);
        super.requestRebind();
    }
    @Override
    public void setTransaction(Transaction Transaction) {
        // Unlike setTransactionGroup there is no updateRegistration, so only this setter marks the
        // transaction dirty.
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGroupChanged((TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onGroupChanged(TransactionListViewModel GroupObj, int fieldId) {
        // Only field id 0 (a whole-object change) marks the model dirty; other property ids are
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionMsisdn = null;
        TransactionListViewModel viewModel = this.viewModel;
        Transaction trans = this.transaction;
        String transactionTransAmount = null;

        // The texts come only from the transaction bit (0x2) or a full rebind (0x4). For example,
        // setTransaction alone gives 0x2, so the msisdn and amount are read and set, while the 0x5
        // block is skipped and the includes keep their view model.
        if ((dirtyFlags & 0x6L) != 0) {
                if (trans != null) {
                    transactionTransAmount = trans.getTransAmount();
                    transactionMsisdn = trans.getMsisdn();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. At click time, onItemClick reads the current
            // viewModel and transaction fields, so later setter calls need no new listener.
            ViewBindings.setSafeClickListener(this.actionsLayout, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both includes receive the same list view model through their own setters.
            this.favoriteAction.setTransactionViewModel(viewModel);
            this.deleteAction.setTransactionDetail(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.favoriteAction.setTransaction(trans);
            this.deleteAction.setTransaction(trans);
            TextViewBindingAdapter.setText(this.msisdnText, transactionMsisdn);
            TextViewBindingAdapter.setText(this.amountText, transactionTransAmount);
        }
        executeBindingsOn(favoriteAction);
        executeBindingsOn(deleteAction);
    }

    @Override
    public final void onItemClick(int position, View view) {
        TransactionListViewModel viewModel = this.viewModel;
        Transaction transactionData = this.transaction;
        if (viewModel != null) {
            // The transaction may be null and is passed on as is; only a missing view model stops
            // the call.
            viewModel.onTransactionClick(transactionData);
        }
    }
}
