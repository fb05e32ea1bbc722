/*
 * Binds one recent-transaction row. A handler and a transaction fill two text views and are passed
 * down to two included child bindings that sit inside the clickable area. A tap on that area is
 * sent to the handler. Setters record bits in dirtyFlags and request a rebind; executeBindings
 * snapshots the bits, writes only the affected views, hands the values to both children and then
 * runs the children's pending bindings in the same pass. The handler is also observed, so a
 * whole-object change on it marks the row dirty again.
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
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ItemCashOutRecentTransactionBindingImpl extends ItemCashOutRecentTransactionBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Seven binding slots: root, click area, subtitle, date, the two included layouts at 4 and
        // 5, and the divider at 6. The includes are declared on slot 1, so both child layouts sit
        // inside the click area.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1,
                new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[]{4, 5},
                new int[]{R.layout.view_recent_transaction_favorite,
                        R.layout.view_recent_transaction_delete});
        viewIdMap = new SparseIntArray();
        // The divider is found by its id rather than by a binding tag; it lands in slot 6 and is
        // handed to the parent constructor.
        viewIdMap.put(R.id.viewDivider, 6);
    }

    private final LinearLayout container;
    private final LinearLayout clickArea;
    private final TextView subtitleText;
    private final TextView dateText;
    private final TransactionIconBaseBinding favoriteBinding;
    private final TransactionImageBinding deleteBinding;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 handler, 0x2 transaction, 0x8 full refresh from invalidateAll. Starts as all ones,
     * so a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    public ItemCashOutRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private ItemCashOutRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, filled by updateRegistration(0, ...) in
        // setHandler.
        super(bindingComponent, root, 1, (android.view.View) bindings[6]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        clickArea = (LinearLayout) bindings[1];
        clickArea.setTag(null);
        this.favoriteBinding = (TransactionIconBaseBinding) bindings[4];
        // Links the included binding to this one as its container, so the two children are driven
        // from this row.
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (TransactionImageBinding) bindings[5];
        setContainedBinding(this.deleteBinding);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        setRootTag(root);
        // The listener is created once and attached in executeBindings only on a full refresh;
        // onItemClick does not look at the position it receives.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child still has work, even when no bits are set
        // here.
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
            dirtyFlags = 8;
        }
        // The children are invalidated too, so a full refresh repaints the included layouts as
        // well.
        favoriteBinding.invalidateAll();
        deleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((TransactionListViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else if (BR.currencyType == variableId) {
            setCurrencyType((CurrencyType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(TransactionListViewModel Handler) {
        // Moves observation in slot 0 to the new handler; onFieldChange then hears that handler's
        // changes.
        updateRegistration(0, Handler);
        this.viewModel = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setCurrencyType(CurrencyType CurrencyType) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(TransactionListViewModel Handler, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the row dirty. Changes to single
        // properties of the handler return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionListViewModel handler = this.viewModel;
        Transaction transaction = this.transaction;

        String subtitle = null;
        String dateText = null;

        // 0x9 and 0xa each pair one variable's bit with the full-refresh bit. Example: setHandler
        // alone gives 0x1, so only the handler is forwarded to the children and both texts stay
        // untouched.
        long handlerCasting = (dirtyFlags & 0x9L);
        long transaction2 = (dirtyFlags & 0xaL);

        if (transaction2 != 0) {
            // With a null transaction both strings stay null, and the two text views are cleared.
            if (transaction != null) {
                subtitle = transaction.getTransToVnInfo();
                dateText = transaction.creatDateText();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setSafeClickListener(this.clickArea, this.clickListener);
        }

        if (handlerCasting != 0) {
            favoriteBinding.setTransactionViewModel(handler);
            deleteBinding.setTransactionDetail(handler);
        }
        if (transaction2 != 0) {
            favoriteBinding.setTransaction(transaction);
            deleteBinding.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.dateText, dateText);
        }
        // Runs each child's pending bindings now, so the row and its included layouts update in
        // the same pass.
        executeBindingsOn(favoriteBinding);
        executeBindingsOn(deleteBinding);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        final TransactionListViewModel viewModel = this.viewModel;
        final Transaction transaction = this.transaction;

        // A click with no handler does nothing. The transaction is passed as it is, even when
        // null.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTransactionClick(transaction);
        }
    }
}
