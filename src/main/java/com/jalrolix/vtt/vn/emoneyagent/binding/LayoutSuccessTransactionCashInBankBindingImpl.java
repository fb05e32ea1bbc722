/*
 * Binds a success screen for a bank cash-in transaction, in which seven included info-line rows
 * show transaction id, bank, receiver name, receiver account, amount, fee and time. Setting a
 * Transaction marks a dirty bit and schedules a rebind. executeBindings then snapshots and clears
 * the bits, reads the transaction's fields, picks KHR or USD formatting for amount and fee, and
 * pushes subtitles into the rows. Row titles and loading flags are written only on a full
 * invalidation. The rows are contained bindings, so pending work and invalidation are passed on to
 * them, and their own bindings run at the end of each pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutSuccessTransactionCashInBankBindingImpl extends LayoutSuccessTransactionCashInBankBinding {

    /**
     * Include table for the root at binding index 0: seven item_info_line layouts fill slots 1
     * through 7, in row order from transaction id to time.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextViewStateBinding mLineTid;
    private final TextViewStateBinding mLineBank;
    private final TextViewStateBinding mLineReceiverName;
    private final TextViewStateBinding mLineReceiverAccount;
    private final TextViewStateBinding mLineAmount;
    private final TextViewStateBinding mLineFee;
    private final TextViewStateBinding mLineTime;
    private final LinearLayout rootLayout;

    /**
     * Dirty bits: 0x2 marks a new transaction and 0x4 a full invalidation. 0x8, 0x10, 0x20 and
     * 0x40 are set inside executeBindings to choose USD or KHR text for amount and fee. The
     * initial -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_info_line", "item_info_line",
                        "item_info_line", "item_info_line", "item_info_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line});
        // No views are looked up by id alone; every bound view is either the root or an included
        // row.
        sViewsWithIds = null;
    }

    public LayoutSuccessTransactionCashInBankBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns eight entries: the root LinearLayout and
        // the seven included row bindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than callback and transaction, so the caller
        // learns the variable is not part of this layout.
        if (BR.callback == variableId) {
            setCallback((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter called during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String xKhrTransferfee = null;
        java.lang.String xUsdTransfer = null;

        java.lang.String xUsdTransferfee = null;
        java.lang.String xKhrTransfer = null;

        boolean usd = false;
        String receiverMsisdn = null;
        String transDate = null;
        String transId = null;
        String receiverName = null;
        String bankName = null;
        Transaction transaction = mTransaction;
        // Mask 0x6 matches after setTransaction or a full invalidation. A null transaction leaves
        // currencyType at 0, which the rule below treats as USD, and leaves every text value null.
        if ((dirtyFlags & 0x6L) != 0) {
            int currencyType = 0;
            LocalBank localBank = null;
            if (transaction != null) {
                currencyType = transaction.getCurrency();
                receiverMsisdn = transaction.getReceiverMsisdn();
                transDate = transaction.getTransDate();
                transId = transaction.getTransId();
                receiverName = transaction.getReceiverName();
                localBank = transaction.getLocalBank();
            }

            // currency 1 is shown in KHR, any other value in USD
            usd = currencyType != 1;

            if ((dirtyFlags & 0x6L) != 0) {
                // These extra bits decide which formatted strings are built below: 0x10 and 0x40
                // for the KHR amount and fee, 0x8 and 0x20 for USD.
                if (!usd) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if (localBank != null) {
                bankName = localBank.getBankName();
            }
        }
        String transfer = null;
        String transferFee = null;
        // Builds the amount string only in the chosen currency. For example, currency 1 sets 0x10,
        // so xKhrTransfer becomes the x_khr string formatted with getTransAmount() while
        // xUsdTransfer stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (transaction != null) {
                transfer = transaction.getTransAmount();
            }

            xUsdTransfer = ((dirtyFlags & 0x8L) != 0) ? getRoot().getResources().getString(R.string.x_usd, transfer) : null;
            xKhrTransfer = ((dirtyFlags & 0x10L) != 0) ? getRoot().getResources().getString(R.string.x_khr, transfer) : null;
        }

        // The fee follows the same pattern, with 0x40 for KHR and 0x20 for USD, formatting
        // getTransfee() into the matching string resource.
        if ((dirtyFlags & 0x60L) != 0) {
            if (transaction != null) {
                transferFee = transaction.getTransfee();
            }
            xKhrTransferfee = ((dirtyFlags & 0x40L) != 0) ? getRoot().getResources().getString(R.string.x_khr, transferFee) : null;
            xUsdTransferfee = ((dirtyFlags & 0x20L) != 0) ? getRoot().getResources().getString(R.string.x_usd, transferFee) : null;
        }
        String amountText = null;
        String feeText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Picks between the two prepared strings. The other one is null, so this choice must
            // use the same usd value that set the bits above.
            amountText = usd ? xUsdTransfer : xKhrTransfer;
            feeText = usd ? xUsdTransferfee : xKhrTransferfee;
        }

        // Titles, and the loading flag on the id, account and amount rows, are written only on a
        // full invalidation because they do not depend on the transaction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mLineTid.setLoading(true);
            this.mLineTid.setTitle(getRoot().getResources().getString(R.string.tid));
            this.mLineBank.setTitle(getRoot().getResources().getString(R.string.bank));

            this.mLineReceiverName.setTitle(getRoot().getResources().getString(R.string.receiver_name));
            this.mLineReceiverAccount.setLoading(true);
            this.mLineReceiverAccount.setTitle(getRoot().getResources().getString(R.string.receiver_account_number));
            this.mLineAmount.setLoading(true);
            this.mLineAmount.setTitle(getRoot().getResources().getString(R.string.amount));
            this.mLineFee.setTitle(getRoot().getResources().getString(R.string.fee));
            this.mLineTime.setTitle(getRoot().getResources().getString(R.string.time));
        }

        // Subtitles are refreshed whenever the transaction or the whole binding changed; null
        // values are passed straight to the rows.
        if ((dirtyFlags & 6L) != 0) {
            this.mLineTid.setSubtitle(transId);
            this.mLineBank.setSubtitle(bankName);
            this.mLineReceiverName.setSubtitle(receiverName);

            this.mLineReceiverAccount.setSubtitle(receiverMsisdn);
            this.mLineAmount.setSubtitle(amountText);
            this.mLineFee.setSubtitle(feeText);
            this.mLineTime.setSubtitle(transDate);
        }
        // Runs each row's own bindings now, so the titles and subtitles set above reach their
        // views in this same pass.
        executeBindingsOn(this.mLineTid);
        executeBindingsOn(this.mLineBank);
        executeBindingsOn(this.mLineReceiverName);
        executeBindingsOn(this.mLineReceiverAccount);
        executeBindingsOn(this.mLineAmount);
        executeBindingsOn(this.mLineFee);
        executeBindingsOn(this.mLineTime);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the seven included rows still has dirty
        // state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLineTid.hasPendingBindings()) {
            return true;
        }
        if (mLineBank.hasPendingBindings()) {
            return true;
        }
        if (mLineReceiverName.hasPendingBindings()) {
            return true;
        }
        if (mLineReceiverAccount.hasPendingBindings()) {
            return true;
        }
        if (mLineAmount.hasPendingBindings()) {
            return true;
        }
        if (mLineFee.hasPendingBindings()) {
            return true;
        }
        if (mLineTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in. That bit lies inside every mask tested in
            // executeBindings, so the next pass recomputes all rows.
            mDirtyFlags = 0x4L;
        }
        // Each row is invalidated as well, and requestRebind schedules the pass.
        mLineTid.invalidateAll();
        mLineBank.invalidateAll();
        mLineReceiverName.invalidateAll();
        mLineReceiverAccount.invalidateAll();
        mLineAmount.invalidateAll();
        mLineFee.invalidateAll();
        mLineTime.invalidateAll();
        requestRebind();
    }

    private LayoutSuccessTransactionCashInBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so there are no registrations for onFieldChange to
        // react to.
        super(bindingComponent, root, 0);
        // Each included row is cast from its mapped slot and registered as a contained binding so
        // it is tracked as a child of this binding.
        this.mLineTid = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.mLineTid);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to locate it.
        this.rootLayout.setTag(null);
        this.mLineBank = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.mLineBank);
        this.mLineReceiverName = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.mLineReceiverName);
        this.mLineReceiverAccount = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.mLineReceiverAccount);
        this.mLineAmount = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.mLineAmount);
        this.mLineFee = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.mLineFee);
        this.mLineTime = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.mLineTime);
        // setRootTag ties the root view to this binding, and invalidateAll queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            // Marks bit 0x2, then notifies observers of the transaction property and schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable SuccessTransactionFragment callback) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered here, so there is no field change to handle.
        return false;
    }
}
