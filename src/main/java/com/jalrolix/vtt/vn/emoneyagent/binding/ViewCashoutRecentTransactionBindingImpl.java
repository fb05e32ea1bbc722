/*
 * Concrete binding for one recent cash-out transaction row: two TextViews for amount and date,
 * plus two included layouts that receive the same presenter and transaction. The dirty bits are
 * 0x1 for presenter, 0x2 for transaction and 0x8 for a full invalidate. setPresenter also
 * registers the presenter as observed, so its changes mark 0x1 again through onFieldChange.
 * executeBindings snapshots the flags and formats the amount in USD or KHR. It pushes values only
 * to the views whose bits are set, then runs both included bindings. Clicks on the inner layout
 * reach onItemClick, which forwards the current transaction to the presenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ViewCashoutRecentTransactionBindingImpl extends ViewCashoutRecentTransactionBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    /**
     * The includes live inside view index 1, at slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the viewDivider id to slot 6, the view passed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TransactionIconBaseBinding mboundView4;
    @NonNull
    private final TransactionImageBinding mboundView5;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 4 inflates view_recent_transaction_favorite and slot 5 inflates
        // view_recent_transaction_delete, both nested in mboundView1.
        sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"}, new int[]{4, 5}, new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    public ViewCashoutRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the inner layout, 2 and 3 the text views, 4 and 5 the
        // includes, and 6 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the presenter, transaction and actionHandler ids; any other id returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TransactionListViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else if (BR.actionHandler == variableId) {
            setActionHandler((CurrencyType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionListViewModel presenter = mPresenter;
        Transaction transaction = mTransaction;
        String transAmount = null;
        String format = null;
        String creatDateText = null;
        int currency = 0;
        boolean isUSD = false;

        // 0xa fires on a transaction change or a full invalidate. A null transaction leaves
        // currency at 0, so the USD string is used with a null amount.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
                currency = transaction.getCurrency();
                creatDateText = transaction.creatDateText();
            }
            // Only 0 means USD here; any other currency, for example 2, uses x_khr.
            isUSD = currency == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isUSD ? 0x20L : 0x10L;
            }
            // String.format fills the chosen resource string with the raw amount string.
            format = String.format(mboundView2.getResources().getString(isUSD ? R.string.x_usd : R.string.x_khr), transAmount);
        }

        // The click listener is attached only on a full invalidate.
        if ((dirtyFlags & 8L) != 0) {
            ViewBindings.setSafeClickListener(this.mboundView1, mCallback1);
        }

        // 0x9 fires on a presenter change or a full invalidate, and both includes get the same
        // presenter.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setTransactionViewModel(presenter);
            this.mboundView5.setTransactionDetail(presenter);
        }

        // A transaction change updates the includes and both texts together, so amount and date
        // stay in step.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setTransaction(transaction);
            this.mboundView5.setTransaction(transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creatDateText);
        }

        // Included bindings run on every pass, after their variables were set.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x8 alone still runs every block, because each mask (0xa,
            // 0x9 and 8) includes that bit.
            mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    private ViewCashoutRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used by updateRegistration(0, …) for the
        // presenter. Slot 6 is handed to the superclass as the divider view.
        super(bindingComponent, root, 1
                , (View) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TransactionIconBaseBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TransactionImageBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listener is created with this binding as callback and position 1, before
        // invalidateAll triggers the pass that attaches it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setPresenter(@Nullable TransactionListViewModel Presenter) {
        // Registering in slot 0 means later change notifications from this presenter arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setActionHandler(@Nullable CurrencyType ActionHandler) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onPresenterChange((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the presenter bit again and returns true, which lets the framework
     * request a rebind. Other field ids are ignored and return false.
     */
    private boolean onPresenterChange(TransactionListViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Presenter onTransactionClick
        TransactionListViewModel presenter = mPresenter;
        // Both values are read at click time, so the latest setPresenter and setTransaction apply
        // without a rebind. The transaction may be null and is passed on as is.
        Transaction transaction = mTransaction;

        // With no presenter the click is ignored.
        boolean callbackArg0 = presenter != null;
        if (callbackArg0) {
            presenter.onTransactionClick(transaction);
        }
    }
}
