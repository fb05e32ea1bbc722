/*
 * Fills a transfer confirmation layout from a Transaction: a root LinearLayout holding eleven
 * included rows that alternate between info-line bindings and divider bindings. setTransaction or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * those bits, reads the transaction, chooses KHR or USD formatting from its currency, and writes
 * titles and subtitles into the row bindings before running their own bindings. The rows are
 * registered as contained bindings, and invalidation and pending-state checks pass from this
 * object to each of them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutConfirmationTransferToProviderBindingImpl extends LayoutConfirmationTransferToProviderBinding  {

    /**
     * Tells mapBindings which child layout goes into which slot of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twelve slots: slot 0 is the root layout, and slots 1 to 11 receive the included layouts
        // listed below, in the order of the index array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(
            0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // No views outside the includes are looked up by id, so this is null.
        VIEWS_WITH_IDS = null;
    }
    // views
    private final TextViewStateBinding bankLine;
    private final LinearLayout rootLayout;
    /**
     * Divider slots 2, 4, 6, 8 and 10 are held as BadgeCountBinding, while the info rows in slots
     * 1, 3, 5, 7, 9 and 11 are held as TextViewStateBinding.
     */
    private final BadgeCountBinding contentDivider;
    private final TextViewStateBinding feeLine;
    private final BadgeCountBinding bankDivider;
    private final TextViewStateBinding accountLine;
    private final BadgeCountBinding accountDivider;
    private final TextViewStateBinding nameLine;
    private final BadgeCountBinding nameDivider;
    private final TextViewStateBinding amountLine;
    private final BadgeCountBinding amountDivider;
    private final TextViewStateBinding contentLine;

    /**
     * mapBindings walks the root view and returns a twelve-entry array indexed as INCLUDES
     * describes, which the private constructor unpacks into the fields.
     */
    public LayoutConfirmationTransferToProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private LayoutConfirmationTransferToProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable local fields. Zero means nothing here is
        // observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Each child binding is registered as contained by this one right after it is taken from
        // its slot.
        this.bankLine = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that mapBindings used to find the root is cleared once the view has been
        // captured.
        this.rootLayout.setTag(null);
        this.contentDivider = (BadgeCountBinding) bindings[10];
        setContainedBinding(this.contentDivider);
        this.feeLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.feeLine);
        this.bankDivider = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.bankDivider);
        this.accountLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.accountLine);
        this.accountDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.accountDivider);
        this.nameLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.nameLine);
        this.nameDivider = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.nameDivider);
        this.amountLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.amountLine);
        this.amountDivider = (BadgeCountBinding) bindings[8];
        setContainedBinding(this.amountDivider);
        this.contentLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.contentLine);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit and schedules the
        // first bind, so the titles are set before any transaction arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bankLine.invalidateAll();
        bankDivider.invalidateAll();
        accountLine.invalidateAll();
        accountDivider.invalidateAll();
        nameLine.invalidateAll();
        nameDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankLine.hasPendingBindings()) {
            return true;
        }
        if (bankDivider.hasPendingBindings()) {
            return true;
        }
        if (accountLine.hasPendingBindings()) {
            return true;
        }
        if (accountDivider.hasPendingBindings()) {
            return true;
        }
        if (nameLine.hasPendingBindings()) {
            return true;
        }
        if (nameDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        java.lang.String transactionContent = null;
        int transactionCurrency = 0;
        boolean bindingBooleanItemTransactionCurrency1 = false;
        java.lang.String itemTransactionReceiverMsisdn = null;
        java.lang.String amountKhrResourcesGetStringXKhr = null;
        java.lang.String amountUsdResourcesGetStringXUsd = null;
        java.lang.String itemTransactionReceiverName = null;
        java.lang.String itemTransactionTransAmount = null;
        java.lang.String feeResourcesGetStringXUsd = null;
        java.lang.String itemLocalBankBankName = null;
        LocalBank itemLocalBank = null;
        java.lang.String itemTransactionTransfee = null;
        java.lang.String feeKhrResourcesGetStringXKhr = null;
        java.lang.String resultAmount = null;
        java.lang.String resultFee = null;

        // A new transaction (0x1) or a full invalidation (0x2) causes every transaction field to
        // be read again. With a null transaction all strings stay null and the currency stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // read transaction.receiverMsisdn
                itemTransactionReceiverMsisdn = transaction.getReceiverMsisdn();
                // read transaction.transContent
                transactionContent = transaction.getTransContent();
                // read transaction.currency
                transactionCurrency = transaction.getCurrency();
                // read transaction.receiverName
                itemTransactionReceiverName = transaction.getReceiverName();
                // read transaction.localBank
                itemLocalBank = transaction.getLocalBank();
            }


            // read transaction.currency == 1
            bindingBooleanItemTransactionCurrency1 = (transactionCurrency) == (1);
            // Currency 1 selects the KHR formats (0x8 for the amount, 0x20 for the fee). Any other
            // value, including the 0 of a null transaction, selects USD (0x4 and 0x10). For
            // example, currency 1 ORs 0x28 into the local copy. These bits exist only in that copy
            // and decide which strings are built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingBooleanItemTransactionCurrency1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // The bank name is read only when the transaction has a local bank; otherwise the bank
            // row's subtitle is set to null.
            if (itemLocalBank != null) {
                // read localBank.bankName
                itemLocalBankBankName = itemLocalBank.getBankName();
            }
        }
        // 0xc means one of the amount formats was chosen. The amount is read here and formatted
        // only with the chosen resource.
        if ((dirtyFlags & 0xcL) != 0) {
            if (transaction != null) {
                // read transaction.transAmount
                itemTransactionTransAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read @string/x_usd
                amountUsdResourcesGetStringXUsd = getRoot().getResources().getString(R.string.x_usd, itemTransactionTransAmount);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/x_khr
                amountKhrResourcesGetStringXKhr = getRoot().getResources().getString(R.string.x_khr, itemTransactionTransAmount);
            }
        }
        // The fee follows the same pattern: 0x30 covers both fee formats, and only the chosen one
        // is formatted.
        if ((dirtyFlags & 0x30L) != 0) {
            if (transaction != null) {
                // read transaction.transfee
                itemTransactionTransfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/x_khr
                feeKhrResourcesGetStringXKhr = getRoot().getResources().getString(R.string.x_khr, itemTransactionTransfee);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/x_usd
                feeResourcesGetStringXUsd = getRoot().getResources().getString(R.string.x_usd, itemTransactionTransfee);
            }
        }
            // Picks the formatted pair that matches the currency. Example: currency 1 with amount
            // "100" and fee "2" gives the x_khr string formatted with "100" for the amount row and
            // with "2" for the fee row.
            if ((dirtyFlags & 0x3L) != 0) {
                if (bindingBooleanItemTransactionCurrency1) {
                    resultAmount = amountKhrResourcesGetStringXKhr;
                    resultFee = feeKhrResourcesGetStringXKhr;
                }
                else {
                    resultAmount = amountUsdResourcesGetStringXUsd;
                    resultFee = feeResourcesGetStringXUsd;
                }
            }
        // Titles and loading state do not depend on the transaction, so they are written only on
        // full invalidation, not on each transaction change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bankLine.setTitle(getRoot().getResources().getString(R.string.provider_title));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            this.accountLine.setTitle(getRoot().getResources().getString(R.string.account_number));
            this.nameLine.setTitle(getRoot().getResources().getString(R.string.transfer_e_money_name));
            // Only the amount and content rows receive setLoading(true) here.
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.contentLine.setLoading(true);
            this.contentLine.setTitle(getRoot().getResources().getString(R.string.content));
        }
        // Subtitles are refreshed whenever the transaction changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bankLine.setSubtitle(itemLocalBankBankName);
            this.feeLine.setSubtitle(resultFee);
            this.accountLine.setSubtitle(itemTransactionReceiverMsisdn);
            this.nameLine.setSubtitle(itemTransactionReceiverName);
            this.amountLine.setSubtitle(resultAmount);
            this.contentLine.setSubtitle(transactionContent);
        }
                // Children are bound synchronously here, so every row shows the new values in the
                // same pass as this layout.
                ViewDataBinding.executeBindingsOn(this.bankLine);
                ViewDataBinding.executeBindingsOn(this.bankDivider);
                ViewDataBinding.executeBindingsOn(this.accountLine);
                ViewDataBinding.executeBindingsOn(this.accountDivider);
                ViewDataBinding.executeBindingsOn(this.nameLine);
                ViewDataBinding.executeBindingsOn(this.nameDivider);
                ViewDataBinding.executeBindingsOn(this.amountLine);
                ViewDataBinding.executeBindingsOn(this.amountDivider);
                ViewDataBinding.executeBindingsOn(this.contentLine);
                ViewDataBinding.executeBindingsOn(this.contentDivider);
                ViewDataBinding.executeBindingsOn(this.feeLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): amount in USD
        flag 3 (0x8L): amount in KHR
        flag 4 (0x10L): fee in USD
        flag 5 (0x20L): fee in KHR
    flag mapping end*/
}
