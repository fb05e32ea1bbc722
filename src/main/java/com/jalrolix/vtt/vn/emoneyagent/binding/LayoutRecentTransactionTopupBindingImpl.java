/*
 * Binds one recent top-up transaction row: a clickable layout with recipient, amount and date
 * texts, plus included favorite and delete views that receive the same view model and transaction.
 * The TransactionListViewModel is observed in slot 0, while the Transaction is only stored, so its
 * internal changes show only after setTransaction or invalidateAll. executeBindings sets the texts
 * and forwards both variables to the two included bindings before flushing them. A click on the
 * row hands the current transaction to the view model's onTransactionClick.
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

public class LayoutRecentTransactionTopupBindingImpl extends TransactionCardBaseBinding implements  PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the two includes sit under the view in slot 1 (the click layout) and take
        // slots 5 and 6, and the divider found by id takes slot 7.
        IncludedLayouts includes = new IncludedLayouts(8);
        includes.setIncludes(1, new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"}, new int[] {5, 6}, new int[] {R.layout.view_recent_transaction_favorite,
                R.layout.view_recent_transaction_delete});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    private final View.OnClickListener mCallback1;


    private final LinearLayout rootLayout;
    private final TransactionIconBaseBinding favoriteInclude;
    private final TransactionImageBinding deleteInclude;
    private final LinearLayout clickLayout;
    private final TextView transToText;
    private final TextView amountText;
    private final TextView dateText;

    // bit 0: view model, bit 1: transaction, bit 2: listeners
    private long dirtyFlags = -1L;

    public LayoutRecentTransactionTopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRecentTransactionTopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model; the divider view is handed to the base
        // binding.
        super(bindingComponent, root, 1

            , (android.view.View) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.favoriteInclude = (TransactionIconBaseBinding) bindings[5];
        setContainedBinding(this.favoriteInclude);

        this.deleteInclude = (TransactionImageBinding) bindings[6];
        setContainedBinding(this.deleteInclude);

        this.transToText = (android.widget.TextView) bindings[2];
        this.transToText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough because masks 0x4, 0x5 and 0x6 all contain it; the includes
            // are invalidated too, since they are flushed from executeBindings.
            dirtyFlags = 4;
        }
        favoriteInclude.invalidateAll();
        deleteInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this row or either include still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteInclude.hasPendingBindings()) {
            return true;
        }
        if (deleteInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.transactionViewModel == variableId) {
            setTransactionViewModel((TransactionListViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TransactionListViewModel
         ViewModel, int fieldId) {
        // Only whole-object notifications (field id 0) mark the view model dirty; a change of any
        // single property returns false and causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is not checked because this row has a single listener. Both fields are
        // read at click time, so the click reports the most recently bound transaction, which may
        // be null; nothing happens without a view model.
        TransactionListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        Transaction transaction = mTransaction;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTransactionClick(((Transaction) transaction));
        }
    }

    @Override
    public void setTransactionViewModel(TransactionListViewModel ViewModel) {
        // Registering in slot 0 moves the observer to the new view model so that its notifications
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel  = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionViewModel);
        super.requestRebind();
    }
    @Override
    public void setTransaction(Transaction Transaction) {
        // Unlike the view model, the transaction is not registered for change callbacks.
        this.mTransaction  = Transaction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionListViewModel viewModel = mViewModel;
        Transaction transaction = mTransaction;
        java.lang.String transactionCreatDateText = null;
        java.lang.String transactionTransAmountText = null;
        java.lang.String transactionTransToVnInfo = null;
        if ((dirtyFlags & 0x6l) != 0) {



                // A null transaction leaves all three strings null, which clears the texts.
                if (transaction != null) {
                    transactionTransToVnInfo = transaction.getTransToVnInfo();
                    transactionTransAmountText = transaction.getTransAmountText();
                    transactionCreatDateText = transaction.creatDateText();
                }
        }

        if ((dirtyFlags & 0x4l) != 0) {
            // The click listener is set only on full invalidation; it reads mViewModel and
            // mTransaction when clicked, so changes to them need no reattachment.
            ViewBindings.setSafeClickListener(this.clickLayout, mCallback1);
        }
        if ((dirtyFlags & 0x5l) != 0) {
            // The includes receive the view model through different setters:
            // setTransactionViewModel on the favorite view and setTransactionDetail on the delete
            // view.
            this.favoriteInclude.setTransactionViewModel(viewModel);
            this.deleteInclude.setTransactionDetail(viewModel);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // Both includes get the same transaction object as the row.
            this.favoriteInclude.setTransaction(transaction);
            this.deleteInclude.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.transToText, transactionTransToVnInfo);
            TextViewBindingAdapter.setText(this.amountText, transactionTransAmountText);
            TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        // The includes apply what was just set on them within this pass.
        ViewDataBinding.executeBindingsOn(this.favoriteInclude);
        ViewDataBinding.executeBindingsOn(this.deleteInclude);
    }
}
