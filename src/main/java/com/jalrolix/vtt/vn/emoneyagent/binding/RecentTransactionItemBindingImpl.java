/*
 * Binds one transaction row. Three TextViews show a Transaction's amount, date and payment code,
 * and two included child bindings receive the same TransactionListViewModel and Transaction.
 * setViewModel, setTransaction and view-model change notifications set bits in dirtyFlags.
 * executeBindings pushes only the parts whose bits are set, then runs both child bindings in the
 * same pass. A click on deleteLayout reaches onItemClick, which hands the current transaction to
 * the view model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class RecentTransactionItemBindingImpl extends TransactionCardBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight view slots. The layout in slot 1 includes view_recent_transaction_favorite and
        // view_recent_transaction_delete, whose bindings mapBindings places in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[]{5, 6}, new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        // viewDivider has an id but no bound expression; it takes slot 7, which is handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    // views
    @Nullable
    private final TransactionIconBaseBinding favoriteBinding;
    @Nullable
    private final TransactionImageBinding deleteBinding;
    @NonNull
    private final LinearLayout favoriteLayout;
    @NonNull
    private final LinearLayout deleteLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView paymentCodeText;
    // listeners
    @NonNull
    private final OnClickListener clickListener;
    /**
     * Bits: 0x1 view model, 0x2 transaction, 0x8 full invalidation; the masks 0x9 and 0xa each
     * pair one variable's bit with the full bit. Every access is synchronized on this binding.
     */
    private long dirtyFlags = -1L;

    public RecentTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecentTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed, in slot 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
        );
        this.favoriteLayout = (LinearLayout) bindings[0];
        this.favoriteLayout.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[1];
        this.deleteLayout.setTag(null);
        this.favoriteBinding = (TransactionIconBaseBinding) bindings[5];
        // Registers each child as contained, so a rebind the child requests is routed through this
        // row.
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (TransactionImageBinding) bindings[6];
        setContainedBinding(this.deleteBinding);
        this.paymentCodeText = (TextView) bindings[2];
        this.paymentCodeText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TransactionListViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else if (BR.account == variableId) {
            setAccount((CurrencyType) variable);
        } else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TransactionListViewModel viewModel) {
        // Registering slot 0 makes the new model's change notifications arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction transaction) {
        // The transaction is stored without updateRegistration, so changes inside a Transaction do
        // not rebind the row; only another setTransaction call refreshes the texts.
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setAccount(CurrencyType account) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionListViewModel viewModel = this.viewModel;
        Transaction transaction = this.transaction;
        java.lang.String transactionTransAmountText = null;
        java.lang.String transactionCreatDateText = null;
        java.lang.String transactionPaymentCode = null;

        // Only a new transaction or a full rebind rereads the texts. After setTransaction the bits
        // are 0x2: 0x2 & 0xa is nonzero, so the texts and children get the transaction; 0x2 & 0x9
        // is zero, so the view model is not pushed again; 0x2 & 0x8 is zero, so the listener is
        // not reattached. A null transaction leaves all three texts null.
        if ((dirtyFlags & 0xaL) != 0) {
            // read transaction.transAmountText
            if (transaction != null) {
                transactionTransAmountText = transaction.getTransAmountText();
            }
            // read transaction.creatDateText()
            if (transaction != null) {
                transactionCreatDateText = transaction.creatDateText();
            }
            // read transaction.paymentCode
            if (transaction != null) {
                transactionPaymentCode = transaction.getPaymentCode();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind because it is fixed at construction.
            ViewBindings.setSafeClickListener(this.deleteLayout, clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both children receive the same view model under different variable names.
            this.favoriteBinding.setTransactionViewModel(viewModel);
            this.deleteBinding.setTransactionDetail(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.favoriteBinding.setTransaction(transaction);
            this.deleteBinding.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.amountText, transactionTransAmountText);
            TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
            TextViewBindingAdapter.setText(this.paymentCodeText, transactionPaymentCode);
        }
        // Flushes both children's pending bindings now, including those just set, so the row and
        // its included layouts update in one pass.
        ViewDataBinding.executeBindingsOn(this.favoriteBinding);
        ViewDataBinding.executeBindingsOn(this.deleteBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while either child has work, since executeBindings also
        // flushes the children.
        if (favoriteBinding.hasPendingBindings()) {
            return true;
        }
        if (deleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the children here makes a full rebind also rebuild the included layouts.
        favoriteBinding.invalidateAll();
        deleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TransactionListViewModel viewModel, int fieldId) {
        // Only field id 0, a whole-object change of the view model, sets its bit; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel
        TransactionListViewModel viewModel = this.viewModel;
        // transaction
        Transaction transaction = this.transaction;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // With no view model the click is dropped; otherwise the current transaction, possibly
        // null, is passed on.
        if (viewModelJavaLangObjectNull) {
            viewModel.onTransactionClick(transaction);
        }
    }

}
