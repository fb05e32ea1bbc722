/*
 * Binds a Transaction and a TransactionListViewModel to a recent-transaction row with a header,
 * payment code, amount and date texts, and favorite and delete includes. setExtraInfo registers
 * the model as observed field 0, so that its change notifications come back through onFieldChange
 * as dirty bit 1. setTransaction sets bit 2, and invalidateAll sets bit 4. executeBindings hides
 * the header for header items, fills the texts, and passes the transaction and model down to both
 * includes before running them. A header click goes back through onItemClick to the model's
 * onTransactionClick.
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
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class RecentTransactionHeaderBinding extends LayoutRecentTransactionServicePaymentBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    // listeners
    private final View.OnClickListener clickListener;

    private long dirtyFlags;

    static {
        // Eight slots in all: 0 is the root, 1 the header layout, 2 to 4 the texts, 5 and 6 the
        // favorite and delete includes inside the header, and 7 the divider found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1,
                new String[] {"view_recent_transaction_favorite","view_recent_transaction_delete"},
                new int[] { 5, 6},
                new int[] { R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.viewDivider, 7);
    }

    public RecentTransactionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private RecentTransactionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider goes to the base class; 1 is the count of observable fields, the extraInfo
        // model being field 0.
        super(bindingComponent, root, 1 ,(View) bindings[7]);
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);

        this.favoriteInclude = (TransactionIconBaseBinding) bindings[5];
        setContainedBinding(this.favoriteInclude);

        this.deleteInclude = (TransactionImageBinding) bindings[6];
        setContainedBinding(this.deleteInclude);

        this.paymentCodeText = (TextView) bindings[2];
        this.paymentCodeText.setTag(null);

        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);

        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);

        setRootTag(root);

        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // invalidate all
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.extraInfo == variableId) {
            setExtraInfo((TransactionListViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private final LinearLayout rootLayout;

    private final LinearLayout headerLayout;

    private final TransactionIconBaseBinding favoriteInclude;

    private final TransactionImageBinding deleteInclude;

    private final TextView paymentCodeText;

    private final TextView amountText;

    private final TextView dateText;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TransactionListViewModel extraInfo, int fieldId) {
        // A change reported with field id 0 by the observed model marks bit 1, which reruns only
        // the step that passes the model to the includes.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setExtraInfo(TransactionListViewModel extraInfo) {
        // The registration comes before storing the value. It replaces any earlier model as
        // observed field 0, so later notifications from this model reach onFieldChange.
        updateRegistration(0, extraInfo);
        this.extraInfo = extraInfo;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.extraInfo);
        super.requestRebind();
    }
    @Override
    public void setTransaction(Transaction transaction) {
        // The transaction is not observed; changes inside the same object show only after another
        // setTransaction or invalidate.
        this.transaction = transaction;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs mid-pass
            // schedules the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionListViewModel extraInfo = this.extraInfo;
        Transaction transaction = this.transaction;
        String transactionPaymentCode = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String extraInfoRecentTransactionDate = null;
        boolean transactionRecentTransactionsHeaderItem = false;
        int transactionVisibility = 0;

        // Passes for a transaction change or a full invalidate.
        if ((dirtyFlags & 6)!= 0) {


                // With a null transaction the texts stay null and the header-item flag stays
                // false, so the header remains visible.
                if (transaction != null) {
                    // read transaction.recentTransactionsHeaderItem
                    transactionRecentTransactionsHeaderItem = transaction.isRecentTransactionsHeaderItem();
                    // read transaction.paymentCode
                    transactionPaymentCode = transaction.getPaymentCode();
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                    // read transaction.creatDateText()
                    extraInfoRecentTransactionDate = transaction.creatDateText();
                }

            boolean transactionNotHeaderItem = !transactionRecentTransactionsHeaderItem;

            if((dirtyFlags & 6) != 0) {
                if(transactionNotHeaderItem) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
            }
                // read (transaction.recentTransactionsHeaderItem) ? View.GONE : View.VISIBLE
            transactionVisibility = transactionNotHeaderItem?View.VISIBLE:View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {

            this.headerLayout.setVisibility(transactionVisibility);
            // Both includes receive the same transaction; they render it on the executeBindingsOn
            // calls at the end.
            this.favoriteInclude.setTransaction(transaction);
            this.deleteInclude.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.paymentCodeText, transactionPaymentCode);
            TextViewBindingAdapter.setText(this.amountText, transactionTransAmount);
            TextViewBindingAdapter.setText(this.dateText, extraInfoRecentTransactionDate);
        }
        if ((dirtyFlags & 4) != 0) {

            // Bit 4 only comes from invalidateAll, so the header click listener is set once per
            // full invalidate.
            ViewBindings.setSafeClickListener(this.headerLayout, this.clickListener);
        }
        // Mask 5 passes on a model change or a full invalidate; a transaction change alone does
        // not re-push the model.
        if ((dirtyFlags & 5) != 0) {


            this.favoriteInclude.setTransactionViewModel(extraInfo);
            this.deleteInclude.setTransactionDetail(extraInfo);
        }
        // The includes are run last, so the values set on them in this pass show at once.
        ViewDataBinding.executeBindingsOn(this.favoriteInclude);
        ViewDataBinding.executeBindingsOn(this.deleteInclude);
    }
    // callback impls
    @Override
    public final void onItemClick(int index, View view) {
        // Both fields are read at click time. A null model makes the click do nothing, while a
        // null transaction is passed on as is.
        TransactionListViewModel extraInfo = this.extraInfo;
        Transaction transaction = this.transaction;

             boolean extraInfoShowTransactionDetailTransactionJavaLangObjectBooleanFalse;
            // extraInfo != null
            extraInfoShowTransactionDetailTransactionJavaLangObjectBooleanFalse = (extraInfo != null);
            if (extraInfoShowTransactionDetailTransactionJavaLangObjectBooleanFalse) {

                extraInfo.onTransactionClick(transaction);
            }
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or if either include still has work.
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
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced with 4, which passes both the 6 and 5 masks, so the
                // transaction and the model are both bound again.
                dirtyFlags = 4;
        }
        favoriteInclude.invalidateAll();
        deleteInclude.invalidateAll();
        requestRebind();
    }
}
