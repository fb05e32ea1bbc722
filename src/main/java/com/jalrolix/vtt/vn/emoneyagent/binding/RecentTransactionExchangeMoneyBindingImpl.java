/*
 * Wraps one included exchange-money layout and forwards two variables into it: a
 * TransactionListViewModel and a Transaction. Each setter sets its own bit in mDirtyFlags, 0x1 for
 * the view model and 0x2 for the transaction, and requests a rebind. executeBindings passes only
 * the changed values down and then runs the included binding. The view model is observed in slot
 * 0, so a notification for all of its properties also marks it dirty.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public class RecentTransactionExchangeMoneyBindingImpl extends TransactionItemBaseBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The root view at index 0 holds one included layout, bound into slot 1 of a two-slot
        // array.
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[] {"layout_recent_transaction_exchange_money"}, new int[] {1}, new int[] {R.layout.layout_recent_transaction_exchange_money});
        viewsWithIds = null;
    }
    // views
    private final TransactionViewModelBinding exchangeMoneyLayout;
    private final LinearLayout rootLayout;

    public RecentTransactionExchangeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RecentTransactionExchangeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base is the number of observable slots; slot 0 is the one
        // setExchangeItem registers.
        super(bindingComponent, root, 1
            );
        this.exchangeMoneyLayout = (TransactionViewModelBinding) bindings[1];
        setContainedBinding(this.exchangeMoneyLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes both the 0x5 and 0x6 tests, so both
                // variables are sent to the included layout again.
                mDirtyFlags = 0x4L;
        }
        exchangeMoneyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has flags set or the included layout still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exchangeMoneyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.exchangeItem == variableId) {
            setExchangeItem((TransactionListViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExchangeItem(@Nullable TransactionListViewModel ExchangeItem) {
        // updateRegistration moves the observer in slot 0 from any previous view model to this
        // one, so later notifications from it reach onFieldChange with local id 0.
        updateRegistration(0, ExchangeItem);
        this.mExchangeItem = ExchangeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exchangeItem);
        super.requestRebind();
    }
    public void setTransaction(@Nullable Transaction Transaction) {
        // The transaction is not observed. Changes inside it show only when this setter is called
        // again or a full refresh runs.
        this.mTransaction = Transaction;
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
                return onChangeExchangeItem((TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExchangeItem(TransactionListViewModel ExchangeItem, int fieldId) {
        // Only a notification for all properties (BR._all) marks the view model dirty. A change to
        // a single property returns false and schedules nothing here.
        if (fieldId == BR._all) {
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
        TransactionListViewModel exchangeItem = mExchangeItem;
        Transaction transaction = mTransaction;

        // 0x5 means the view model changed or a full refresh is pending, and 0x6 means the same
        // for the transaction. Setting only the transaction therefore does not send the view model
        // again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.exchangeMoneyLayout.setViewModel(exchangeItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.exchangeMoneyLayout.setTransaction(transaction);
        }
        // Runs the included layout's pending work in this pass, so the values passed down appear
        // at once.
        ViewDataBinding.executeBindingsOn(exchangeMoneyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeItem
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
    flag mapping end*/
}
