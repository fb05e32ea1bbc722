/*
 * Binds one recent-transaction list row: the service code, a currency-formatted amount and a date
 * from a Transaction, plus two included child bindings that receive both the list view model and
 * the transaction. Setters raise bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits, chooses KHR or USD from the currency, formats only the chosen amount
 * string, sets the row's views, then passes the variables down and runs the children's bindings. A
 * tap on the row goes through PositionClickListener to onItemClick, which hands the transaction to
 * the view model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ItemClickCallback so the row's click listener can call back into onItemClick.
 */
public class LayoutRecentTransactionExchangeMoneyBindingImpl extends com.jalrolix.vtt.vn.emoneyagent.binding.TransactionViewModelBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 1, the item layout, holds two includes whose
        // bindings land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"},
            new int[] {5, 6},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.view_recent_transaction_favorite,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.view_recent_transaction_delete});
        // viewDivider has an id but no bindings, so it is mapped to slot 7 and handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.viewDivider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TransactionIconBaseBinding favoriteBinding;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TransactionImageBinding deleteBinding;
    @NonNull
    private final android.widget.TextView serviceCodeText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView dateText;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public LayoutRecentTransactionExchangeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRecentTransactionExchangeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the view model. The transaction is only
        // assigned, never registered, so changes inside a Transaction do not trigger a rebind.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        // setContainedBinding links each include to this row, so a rebind the child requests is
        // forwarded here.
        this.favoriteBinding = (com.jalrolix.vtt.vn.emoneyagent.binding.TransactionIconBaseBinding) bindings[5];
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (com.jalrolix.vtt.vn.emoneyagent.binding.TransactionImageBinding) bindings[6];
        setContainedBinding(this.deleteBinding);
        this.serviceCodeText = (android.widget.TextView) bindings[2];
        this.serviceCodeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit 0x4 lies inside the later masks 0x5 and 0x6, so all texts and
                // all child variables are set again.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; otherwise a full refresh of the row would leave their
        // views stale.
        favoriteBinding.invalidateAll();
        deleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for the row.
        if (favoriteBinding.hasPendingBindings()) {
            return true;
        }
        if (deleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel and transaction are the only accepted ids; any other id returns false.
        boolean variableSet = true;
        // 1: viewModel, 54: transaction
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
    public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel ViewModel) {
        // Registers the view model in slot 0 so onFieldChange hears of its changes; bit 0x1 then
        // refreshes only the children's view model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        // 0x2 refreshes the three texts and the children's transaction. No observer is registered,
        // so only a new call here, or invalidateAll, shows changed data.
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
                return onItemViewModelChanged((com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemViewModelChanged(com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel ViewModel, int fieldId) {
        // Only id 0, the catch-all change, is handled; specific property ids return false and
        // cause no rebind.
        switch (fieldId) {
            // any property of the view model changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that arrive during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transactionCurrency = 0;
        java.lang.String transactionCreatDateText = null;
        boolean transactionCurrencyEqualsGlobalConstantsKHR = false;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel viewModel = this.viewModel;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionServiceCode = null;
        java.lang.String transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXKHRXUSD = null;
        java.lang.String transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXKHR = null;
        java.lang.String transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXUSD = null;
        com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction = this.transaction;

        // The texts depend only on the transaction, so they are recomputed on 0x2 or a full bind,
        // not when only the view model changed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null transaction the texts stay null, and currency 0 counts as non-KHR,
                // which selects the USD branch.
                if (transaction != null) {
                    // read transaction.creatDateText()
                    transactionCreatDateText = transaction.creatDateText();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.serviceCode
                    transactionServiceCode = transaction.getServiceCode();
                }


                // read transaction.currency == 1 (KHR)
                transactionCurrencyEqualsGlobalConstantsKHR = (transactionCurrency) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                // These branch bits exist only in the local copy: 0x10 asks for the KHR string and
                // 0x8 for the USD string, so only one string resource is formatted per pass.
                if(transactionCurrencyEqualsGlobalConstantsKHR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: currency 1 sets 0x10, so the amount is formatted and wrapped with x_khr;
        // currency 2 sets 0x8 and uses x_usd instead.
        if ((dirtyFlags & 0x18L) != 0) {

                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }

                // A null transAmount is passed to the formatter unchanged; the same formatted
                // value feeds whichever template the branch bit picked.
                java.lang.String transactionTransAmountFormatted = com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter.format(transactionTransAmount);

                if((dirtyFlags & 0x10L) != 0) {
                    // format transaction.transAmount as KHR
                    transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXKHR = amountText.getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_khr, transactionTransAmountFormatted);
                }
                if((dirtyFlags & 0x8L) != 0) {
                    // format transaction.transAmount as USD
                    transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXUSD = amountText.getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_usd, transactionTransAmountFormatted);
                }
        }
        // The string that was not chosen stays null, but the ternary never selects it.
        if((dirtyFlags & 0x6L) != 0) {

                // pick the KHR or USD text by transaction.currency
                transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXKHRXUSD = (transactionCurrencyEqualsGlobalConstantsKHR) ? (transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXKHR) : (transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXUSD);
        }
        // onItemClick reads the current fields at tap time, so the listener is attached once, on a
        // full bind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.itemLayout, this.clickListener);
        }
        // The two includes take the same view model under different variable names.
        if ((dirtyFlags & 0x5L) != 0) {

            this.favoriteBinding.setTransactionViewModel(viewModel);
            this.deleteBinding.setTransactionDetail(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.favoriteBinding.setTransaction(transaction);
            this.deleteBinding.setTransaction(transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCodeText, transactionServiceCode);
            this.amountText.setText(transactionTransAmountTransactionCurrencyEqualsGlobalConstantsKHRXKHRXUSD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        // The children run after receiving their new variables above, so they render them in this
        // same pass.
        executeBindingsOn(favoriteBinding);
        executeBindingsOn(deleteBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View v) {
        // transaction
        com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction = this.transaction;
        // viewModel
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel viewModel = this.viewModel;
        // Without a view model the tap is dropped. With one, a null transaction is still passed
        // through.
        if (viewModel != null) {
            // viewModel.onTransactionClick(transaction)
            viewModel.onTransactionClick(transaction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
