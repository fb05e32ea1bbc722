/*
 * Binds one recent-transaction row. The setters store the presenter or transaction, set a dirty
 * bit and request a rebind. executeBindings then reads and clears the bits, fills the two text
 * views, attaches the click listener and pushes values into the favorite and delete includes
 * before running their passes. The presenter is observed in slot 0, so its whole-object change
 * notices mark it dirty again. A click on the item layout reaches onItemClick, which hands the
 * transaction to the presenter.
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
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * Binding for one recent-transaction row. Bit 0 is the presenter, bit 1 the transaction and bit 3
 * the first full bind. The favorite and delete includes receive both the presenter and the
 * transaction.
 */
public class ItemCustomerCashInRecentTransactionBindingImpl extends ItemCustomerCashInRecentTransactionBinding implements

        PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final LinearLayout itemLayout;

    private final TransactionIconBaseBinding favoriteBinding;

    private final TransactionImageBinding deleteBinding;

    private final TextView transInfoText;

    private final TextView transAmountText;

    private final View.OnClickListener itemClickListener;

    /**
     * Guarded by synchronized(this) in every read and write.
     */
    private long mDirtyFlags;

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        // The includes sit inside slot 1, the item layout, at slots 4 and 5. The divider is slot 6
        // and is handed to the superclass.
        sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},

                new int[]{4, 5},

                new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    public ItemCustomerCashInRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {

        // The 7 must match the IncludedLayouts size, because the private constructor casts indexes
        // 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCustomerCashInRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observable slot: the presenter, registered in setPresenter.
        super(bindingComponent, root, 1, (View) bindings[6]);

        // Every bit set covers the window until invalidateAll, at the end of this constructor,
        // narrows the flags to 8.
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];

        // Clearing the tag that mapBindings used to find this view leaves the view's tag free.
        this.rootLayout.setTag(null);

        this.itemLayout = (LinearLayout) bindings[1];

        this.itemLayout.setTag(null);

        this.favoriteBinding = (TransactionIconBaseBinding) bindings[4];

        // Registers the include as a child of this binding.
        setContainedBinding(this.favoriteBinding);

        this.deleteBinding = (TransactionImageBinding) bindings[5];

        setContainedBinding(this.deleteBinding);

        this.transInfoText = (TextView) bindings[2];

        this.transInfoText.setTag(null);

        this.transAmountText = (TextView) bindings[3];

        this.transAmountText.setTag(null);

        setRootTag(root);

        // The 1 is the id given to PositionClickListener. onItemClick never reads its position
        // argument.
        this.itemClickListener = new PositionClickListener(this, 1);

        // This must stay last, because invalidateAll calls into favoriteBinding and deleteBinding,
        // which are assigned above.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0L;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        // The fields are copied once, so this pass works on one consistent presenter and
        // transaction even if a setter runs meanwhile.
        TransactionListViewModel presenter = this.presenter;

        Transaction transaction = this.transaction;

        // 9 is presenter bit 0 plus init bit 3; 0xA is transaction bit 1 plus init bit 3.
        long dirtyFlagPresenter = dirtyFlags & 9L;

        String amount = null;

        String text = null;

        long dirtyFlagTransaction = dirtyFlags & 0xAL;

        if (dirtyFlagTransaction != 0L) {

            // A null transaction leaves both strings null, which clears both text views.
            if (transaction != null) {

                if (dirtyFlagTransaction != 0L) {

                    text = transaction.getTransToVnInfo();
                }

                amount = transaction.getTransAmountText();
            }
        }

        // The listener object is final, so it is attached only on the full bind.
        if ((dirtyFlags & 8L) != 0L) {

            ViewBindings.setSafeClickListener(this.itemLayout, this.itemClickListener);
        }

        // The includes take the presenter under different setter names: setTransactionViewModel
        // and setTransactionDetail.
        if (dirtyFlagPresenter != 0L) {

            this.favoriteBinding.setTransactionViewModel(presenter);

            this.deleteBinding.setTransactionDetail(presenter);
        }

        // Example: after only setTransaction, the flags are 2. 2 & 0xA is 2, so the texts and
        // includes get the transaction. 2 & 9 is 0, so the presenter is not pushed again.
        if (dirtyFlagTransaction != 0L) {

            this.favoriteBinding.setTransaction(transaction);

            this.deleteBinding.setTransaction(transaction);

            TextViewBindingAdapter.setText(this.transInfoText, text);

            TextViewBindingAdapter.setText(this.transAmountText, amount);
        }

        // The children run even when this row had no dirty bits, so their own pending changes are
        // applied here too.
        ViewDataBinding.executeBindingsOn(this.favoriteBinding);

        ViewDataBinding.executeBindingsOn(this.deleteBinding);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0L) {

                return true;
            }
        }

        // The row stays pending while either include still has unapplied bindings.
        if (this.favoriteBinding.hasPendingBindings()) {

            return true;
        }

        if (this.deleteBinding.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 8 is bit 3 alone. It is present in both masks, so the next pass rebinds the click
            // listener, presenter and transaction.
            this.mDirtyFlags = 8L;
        }

        // Both includes are invalidated too, so the next pass rebinds them fully.
        this.favoriteBinding.invalidateAll();

        this.deleteBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns false only for ids this row does not know, so the caller can tell the variable
        // was not taken.
        boolean handled = true;

        if (BR.presenter == variableId) {

            setPresenter((TransactionListViewModel) variable);
        }
        else if (BR.transaction == variableId) {

            setTransaction((Transaction) variable);
        }
        else if (BR.transactionEvent == variableId) {

            // The id counts as handled even though setTransactionEvent ignores the value.
            setTransactionEvent((CurrencyType) variable);
        }
        else {

            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only slot 0, the presenter, is ever registered, so any other slot returns false.
        switch (localFieldId) {

            case 0:

                return onChangePresenter((TransactionListViewModel) object, fieldId);
        }

        return false;
    }

    private boolean onChangePresenter(TransactionListViewModel presenter, int fieldId) {

        // Only field id 0 from the presenter marks it dirty, which pushes it again to both
        // includes.
        if (fieldId != 0) {

            return false;
        }
        else {

            ItemCustomerCashInRecentTransactionBindingImpl recentTransactionItemBinding4 = this;

            // Locks the same object as every other access to mDirtyFlags.
            synchronized (recentTransactionItemBinding4) {

                recentTransactionItemBinding4.mDirtyFlags |= 1L;

                return true;
            }
        }
    }

    public void setPresenter(TransactionListViewModel presenter) {

        // Registering before storing moves the listener from the previous presenter to this one. A
        // null presenter only unregisters.
        updateRegistration(0, presenter);

        this.presenter = presenter;

        synchronized (this) {

            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding that the presenter property changed.
        notifyPropertyChanged(BR.presenter);

        super.requestRebind();
    }

    public void setTransaction(Transaction transaction) {

        // The transaction is not registered for observation. Changes inside it show only after
        // setTransaction runs again or a full rebind happens.
        this.transaction = transaction;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.transaction);

        super.requestRebind();
    }

    /**
     * The value is dropped and no bit is set, so no rebind is requested.
     */
    public void setTransactionEvent(CurrencyType transactionEvent) {}

    /**
     * A null presenter ignores the click. The transaction is passed on even when null.
     */
    @Override
    public final void onItemClick(int position, View view) {

        // The fields are read once, so the null check and the call use the same presenter.
        TransactionListViewModel presenter = this.presenter;

        Transaction transaction = this.transaction;

        boolean presenterNotNull = presenter != null;

        if (presenterNotNull) {

            presenter.onTransactionClick(transaction);
        }
    }
}
