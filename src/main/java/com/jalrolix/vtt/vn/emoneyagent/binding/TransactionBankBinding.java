/*
 * Fills a bank-transfer detail list of six info lines (bank, fee, account, name, amount, content),
 * separated by five divider lines, each of them an included child binding. setTransaction and
 * setVariable store a Transaction and set a dirty bit, and nothing on the Transaction is observed,
 * so only a new set call refreshes it. executeBindings reads the fields, formats the amount and
 * the fee as KHR or USD according to the currency code, pushes titles and subtitles into the
 * children, and then runs every child's bindings in the same pass. hasPendingBindings and
 * invalidateAll fan out to every child, so parent and children report and refresh together.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class TransactionBankBinding extends TransactionDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: slot 0 is the root LinearLayout, and the includes fill indexes 1-11,
        // alternating info line and divider, so odd indexes are info lines and even ones are
        // dividers.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewStateBinding bankLine;
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final BadgeCountBinding feeDivider;
    @NonNull
    private final TextViewStateBinding accountLine;
    @NonNull
    private final BadgeCountBinding accountDivider;
    @NonNull
    private final TextViewStateBinding nameLine;
    @NonNull
    private final BadgeCountBinding nameDivider;
    @NonNull
    private final TextViewStateBinding amountLine;
    @NonNull
    private final BadgeCountBinding amountDivider;
    @NonNull
    private final TextViewStateBinding contentLine;
    @NonNull
    private final BadgeCountBinding bankDivider;

    public TransactionBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 12-slot array that the private constructor casts into the root
        // view and the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never reached for a Transaction change.
        super(bindingComponent, root, 0
            );
        this.bankLine = (TextViewStateBinding) bindings[1];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 10 is a divider include and index 11 is the last info line, which shows the fee.
        this.bankDivider = (BadgeCountBinding) bindings[10];
        this.setContainedBinding(this.bankDivider);
        this.feeLine = (TextViewStateBinding) bindings[11];
        this.setContainedBinding(this.feeLine);
        this.feeDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.feeDivider);
        this.accountLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.accountLine);
        this.accountDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.accountDivider);
        this.nameLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.nameLine);
        this.nameDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.nameDivider);
        this.amountLine = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (BadgeCountBinding) bindings[8];
        this.setContainedBinding(this.amountDivider);
        this.contentLine = (TextViewStateBinding) bindings[9];
        this.setContainedBinding(this.contentLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; after that, any child with pending work
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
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
        if (bankDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and invalidates every child, so all titles and
                // subtitles are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        bankLine.invalidateAll();
        feeDivider.invalidateAll();
        accountLine.invalidateAll();
        accountDivider.invalidateAll();
        nameLine.invalidateAll();
        nameDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        contentLine.invalidateAll();
        bankDivider.invalidateAll();
        feeLine.invalidateAll();
        // Schedules a single rebind; the children are bound inside this binding's executeBindings,
        // not separately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // The Transaction is stored as given; a null value makes every subtitle null on the next
        // pass.
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // variable id of transaction
        notifyPropertyChanged(BR.transaction);
        // The bit is set before the rebind is requested, so the scheduled pass is certain to see
        // it.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of transaction
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a concurrent setTransaction sets a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD = null;
        java.lang.String transactionReceiverNo = null;
        java.lang.String amountLineBindingSubTitleTransAmountJavaLangStringIdentifierKHR = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR = false;
        java.lang.String feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD = null;
        java.lang.String transactionGetTransContent = null;
        int transactionCurrency = 0;
        java.lang.String transactionTransAmount = null;
        java.lang.String feeLineBindingSubTitleTransfeeJavaLangStringIdentifierKHR = null;
        java.lang.String transactionReceiverName = null;
        LocalBank transactionLocalBank = null;
        java.lang.String transactionTransfee = null;
        java.lang.String transactionLocalBankBankName = null;
        Transaction transaction = this.transaction;
        // 0x3 means a new transaction or invalidate-all; a null transaction leaves every field
        // null and the currency 0, which takes the USD branch.
        if ((dirtyFlags & 0x3L) != 0) {
                if (transaction != null) {
                    // read transaction.receiverMsisdn
                    transactionReceiverNo = transaction.getReceiverMsisdn();
                    // read transaction.transContent
                    transactionGetTransContent = transaction.getTransContent();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.receiverName
                    transactionReceiverName = transaction.getReceiverName();
                    // read transaction.localBank
                    transactionLocalBank = transaction.getLocalBank();
                }


                // currency 1 is shown in KHR, any other in USD
                androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR = transactionCurrency == 1;
            // Chooses which formatted variants to build: currency 1 sets 0x8 (amount) and 0x20
            // (fee); any other value sets 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // The bank name stays null when the transaction or its LocalBank is missing.
                if (transactionLocalBank != null) {
                    // read transaction.localBank.bankName
                    transactionLocalBankBankName = transactionLocalBank.getBankName();
                }
        }
        // 0xc is nonzero only when an amount variant was chosen above, and only that variant is
        // formatted.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }


                if((dirtyFlags & 0x4L) != 0) {
                    // The raw transAmount string is passed as the argument of the x_usd resource
                    // format; a null amount is passed as it is.
                    amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
                }
                if((dirtyFlags & 0x8L) != 0) {
                    amountLineBindingSubTitleTransAmountJavaLangStringIdentifierKHR = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
                }
        }
        // The same steps as for the amount, applied to transfee with bits 0x10 and 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
                if (transaction != null) {
                    // read transaction.transfee
                    transactionTransfee = transaction.getTransfee();
                }


                if((dirtyFlags & 0x10L) != 0) {
                    feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD = getRoot().getResources().getString(R.string.x_usd, transactionTransfee);
                }
                if((dirtyFlags & 0x20L) != 0) {
                    feeLineBindingSubTitleTransfeeJavaLangStringIdentifierKHR = getRoot().getResources().getString(R.string.x_khr, transactionTransfee);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Copies the KHR text into the USD variable, the one the amount line reads; for
            // currency 1 and amount "500", the line shows x_khr formatted with "500".
            if(androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR) {
                    amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD = amountLineBindingSubTitleTransAmountJavaLangStringIdentifierKHR;
            }
            // The same collapse applied to the fee, so feeLine reads a single variable whichever
            // currency applies.
            if(androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR) {
                    feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD = feeLineBindingSubTitleTransfeeJavaLangStringIdentifierKHR;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Titles are constant resources, so they are set only on a full invalidation;
            // amountLine and contentLine also get setLoading(true) here.
            this.bankLine.setTitle(getRoot().getResources().getString(R.string.bank));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            this.accountLine.setTitle(getRoot().getResources().getString(R.string.account_number));
            this.nameLine.setTitle(getRoot().getResources().getString(R.string.transfer_e_money_name));
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.contentLine.setLoading(true);
            this.contentLine.setTitle(getRoot().getResources().getString(R.string.content));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Subtitles are refreshed on any transaction change, together, from one snapshot of
            // the fields.
            this.bankLine.setSubtitle(transactionLocalBankBankName);
            this.feeLine.setSubtitle(feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD);
            this.accountLine.setSubtitle(transactionReceiverNo);
            this.nameLine.setSubtitle(transactionReceiverName);
            this.amountLine.setSubtitle(amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD);
            this.contentLine.setSubtitle(transactionGetTransContent);
        }
        // The children run after the setters above, so they show the new values in this same pass
        // instead of waiting for a rebind of their own.
        ViewDataBinding.executeBindingsOn(this.bankLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.accountLine);
        ViewDataBinding.executeBindingsOn(this.accountDivider);
        ViewDataBinding.executeBindingsOn(this.nameLine);
        ViewDataBinding.executeBindingsOn(this.nameDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.contentLine);
        ViewDataBinding.executeBindingsOn(this.bankDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
    }

}
