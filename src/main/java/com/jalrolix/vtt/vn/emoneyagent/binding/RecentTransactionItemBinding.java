/*
 * Binds one recent-transaction row. The transaction's account number, amount and date go into
 * three TextViews, and both the transaction and the list view model are passed to the included
 * favorite and delete bindings. Setters record dirty bits under a lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the affected views. A tap on
 * the row container reaches onItemClick through a PositionClickListener and is forwarded to the
 * view model with the current transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class RecentTransactionItemBinding extends TransactionImageBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Nine binding slots; the row container at index 1 hosts the favorite and delete layouts in
     * slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Views found by id rather than by binding tag: the icon goes to slot 7 and the divider to
     * slot 8.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(1,
                new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[]{5, 6},
                new int[]{R.layout.view_recent_transaction_favorite,
                        R.layout.view_recent_transaction_delete});
        viewsWithIds.put(R.id.img_icon, 7);
        viewsWithIds.put(R.id.viewDivider, 8);
    }

    @NonNull
    private final TextView accountNumberText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final LinearLayout itemContainer;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TransactionIconBaseBinding favoriteBinding;
    @NonNull
    private final TransactionImageBinding deleteBinding;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 view model, 2 transaction, 16 full rebind. The constructor's invalidateAll
     * replaces the initial value with 16.
     */
    private long dirtyFlags = -1L;

    public RecentTransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the inflated hierarchy once and returns the nine views and included
        // bindings in slot order for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private RecentTransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 1 matches the single observable registered in setItem; slots 7 and 8
        // are handed to the base class.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (View) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemContainer = (LinearLayout) bindings[1];
        this.itemContainer.setTag(null);
        this.favoriteBinding = (TransactionIconBaseBinding) bindings[5];
        // Contained bindings are executed and checked for pending work together with this row.
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (TransactionImageBinding) bindings[6];
        setContainedBinding(this.deleteBinding);
        this.accountNumberText = (TextView) bindings[2];
        this.accountNumberText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // Clicks on the container are routed back to onItemClick of this binding.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing drops any other bits, which does no harm because
            // every block in executeBindings checks a mask that contains 16.
            this.dirtyFlags = 16;
        }
        // Included bindings are invalidated too, so the next pass refreshes them fully.
        this.favoriteBinding.invalidateAll();
        this.deleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The row only counts as settled when its included bindings have no pending work either.
        if (this.favoriteBinding.hasPendingBindings()) {
            return true;
        }
        if (this.deleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TransactionListViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else if (BR.account == variableId) {
            setAccount((CurrencyType) variable);
        }
        else if (BR.transferFragment == variableId) {
            setTransferFragment((TransferFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TransactionListViewModel Item) {
        // Registers the view model as local field 0 and replaces any earlier registration, so its
        // later change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // The transaction is not observed, so the row changes only when a transaction is set
            // again or the row is invalidated.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setAccount(@Nullable CurrencyType Account) {

    }

    public void setTransferFragment(@Nullable TransferFragment TransferFragment) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TransactionListViewModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change and sets bit 1. Notifications for specific
            // properties return false and schedule no rebind.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionListViewModel item = this.viewModel;
        Transaction transaction = this.transaction;

        String transactionTransAmountText = null;

        String transactionBankAccountNumber = null;

        String transactionDateText = null;

        // Mask 18 is bit 2 or bit 16, meaning a new transaction or a full rebind. With a null
        // transaction the three strings stay null and the TextViews are cleared.
        if ((dirtyFlags & 18) != 0) {
            if (transaction != null) {
                transactionTransAmountText = transaction.getTransAmountText();
                transactionBankAccountNumber = transaction.getBankAccountNumber();
                transactionDateText = transaction.creatDateText();
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // Runs only on a full rebind, so the listener is attached once rather than on every
            // data change.
            ViewBindings.setSafeClickListener(this.itemContainer, this.clickListener);
        }
        // Mask 17 is bit 1 or bit 16, meaning a new view model or a full rebind.
        if ((dirtyFlags & 17) != 0) {
            this.favoriteBinding.setTransactionViewModel(item);
            this.deleteBinding.setTransactionDetail(item);
        }
        if ((dirtyFlags & 18) != 0) {
            this.favoriteBinding.setTransaction(transaction);
            this.deleteBinding.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.accountNumberText, transactionBankAccountNumber);
            TextViewBindingAdapter.setText(this.amountText, transactionTransAmountText);
            TextViewBindingAdapter.setText(this.dateText, transactionDateText);
        }
        // Included layouts are flushed in this same pass so they show the data just handed to
        // them.
        executeBindingsOn(this.favoriteBinding);
        executeBindingsOn(this.deleteBinding);
    }

    @Override
    public final void onItemClick(int position, @Nullable View v) {
        // Reads the fields at click time, so the click reports whatever transaction is bound then.
        // A null view model ignores the click, while a null transaction is still passed on.
        TransactionListViewModel item = this.viewModel;
        Transaction transaction = this.transaction;
        if ((item != null ? 1 : 0) != 0) {
            item.onTransactionClick(transaction);
        }
    }
}
