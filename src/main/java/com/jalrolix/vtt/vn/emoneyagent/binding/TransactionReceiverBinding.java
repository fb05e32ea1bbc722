/*
 * Fills a receiver detail list of four info lines (phone, receiver name, amount, fee) separated by
 * three divider lines, each an included child binding. setTransaction and setVariable store a
 * Transaction and set a dirty bit; nothing is observed on it, so it is refreshed only by a new set
 * call. executeBindings reads the phone, name and currency, formats the amount and the fee as KHR
 * or USD, writes titles and subtitles into the children, and then runs each child's bindings in
 * the same pass. hasPendingBindings and invalidateAll cover every child as well as this binding.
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
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class TransactionReceiverBinding extends TransactionItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: 0 is the root LinearLayout, and 1-7 alternate info line and divider,
        // so indexes 1, 3, 5 and 7 are info lines and 2, 4 and 6 are dividers.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final BadgeCountBinding amountDivider;
    @NonNull
    private final TextViewStateBinding phoneLine;
    @NonNull
    private final BadgeCountBinding phoneDivider;
    @NonNull
    private final TextViewStateBinding receiverNameLine;
    @NonNull
    private final BadgeCountBinding receiverNameDivider;
    @NonNull
    private final TextViewStateBinding amountLine;

    public TransactionReceiverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 8-slot array that the private constructor unpacks into the root
        // and the seven child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransactionReceiverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the Transaction's own changes never reach onFieldChange.
        super(bindingComponent, root, 0
            );
        this.phoneLine = (TextViewStateBinding) bindings[1];
        // Makes the include a child of this binding, so its rebind requests go through this one.
        this.setContainedBinding(this.phoneLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.phoneDivider);
        this.receiverNameLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.receiverNameLine);
        this.receiverNameDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.receiverNameDivider);
        this.amountLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.amountDivider);
        // Index 7 is the last include and carries the fee.
        this.feeLine = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.feeLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked first, then each child in turn; the first child
            // with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneLine.hasPendingBindings()) {
            return true;
        }
        if (phoneDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (receiverNameDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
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
                // Only the invalidate-all bit (0x2) is set here; each child is invalidated as
                // well, so all seven are rewritten.
                mDirtyFlags = 0x2L;
        }
        phoneLine.invalidateAll();
        phoneDivider.invalidateAll();
        receiverNameLine.invalidateAll();
        receiverNameDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification is ignored.
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // A null transaction is accepted; the next pass then writes null subtitles and uses the
        // USD formats.
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // variable id of transaction
        notifyPropertyChanged(BR.transaction);
        // The dirty bit is already set under the lock when the rebind is requested.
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
        flag 2 (0x4L): fee in USD
        flag 3 (0x8L): fee in KHR
        flag 4 (0x10L): amount in USD
        flag 5 (0x20L): amount in KHR
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and zeroes them atomically, so updates that arrive mid-pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD = null;
        java.lang.String transactionReceiverMsisdn = null;
        java.lang.String amountLineBindingSubTitleTransAmountJavaLangStringIdentifierKHR = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR = false;
        java.lang.String feeLineBindingSubTitleTransfeeJavaLangStringIdentifierKHR = null;
        int transactionCurrency = 0;
        java.lang.String transactionTransAmount = null;
        java.lang.String feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD = null;
        java.lang.String transactionReceiverName = null;
        java.lang.String transactionFee = null;
        Transaction transaction = this.transaction;
        // Only phone, name and currency are read here; the amount and fee are read later, under
        // their own variant bits.
        if ((dirtyFlags & 0x3L) != 0) {
                if (transaction != null) {
                    // read transaction.receiverMsisdn
                    transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                    // read transaction.receiverName
                    transactionReceiverName = transaction.getReceiverName();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                }


                // currency 1 is shown in KHR, any other in USD
                androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR = transactionCurrency == 1;
            // In this class 0x4 and 0x8 are the fee variants and 0x10 and 0x20 the amount
            // variants, the reverse of the bank detail binding; currency 1 picks KHR.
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
        }
        // The fee comes from getFee, read only when a fee variant was chosen.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transaction != null) {
                    // read transaction.fee
                    transactionFee = transaction.getFee();
                }


                // Only the variant whose bit was set is formatted; the other stays null.
                if((dirtyFlags & 0x8L) != 0) {
                    feeLineBindingSubTitleTransfeeJavaLangStringIdentifierKHR = getRoot().getResources().getString(R.string.x_khr, transactionFee);
                }
                if((dirtyFlags & 0x4L) != 0) {
                    feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD = getRoot().getResources().getString(R.string.x_usd, transactionFee);
                }
        }
        // The amount comes from transAmount with bits 0x10 and 0x20, handled the same way as the
        // fee.
        if ((dirtyFlags & 0x30L) != 0) {
                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }


                if((dirtyFlags & 0x10L) != 0) {
                    amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
                }
                if((dirtyFlags & 0x20L) != 0) {
                    amountLineBindingSubTitleTransAmountJavaLangStringIdentifierKHR = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Folds the KHR text into the USD variable for currency 1, so feeLine and amountLine
            // each read one variable.
            if(androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR) {
                    feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD = feeLineBindingSubTitleTransfeeJavaLangStringIdentifierKHR;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxTransactionCurrencyCurrencyKHR) {
                    amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD = amountLineBindingSubTitleTransAmountJavaLangStringIdentifierKHR;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // phoneLine and receiverNameLine get setLoading(true) and a title only on a full
            // invalidation; amountLine and feeLine get a title only.
            this.phoneLine.setLoading(true);
            this.phoneLine.setTitle(getRoot().getResources().getString(R.string.account_customer_phone));
            this.receiverNameLine.setLoading(true);
            this.receiverNameLine.setTitle(getRoot().getResources().getString(R.string.account_customer_name));
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null field gives a null subtitle for that line.
            this.phoneLine.setSubtitle(transactionReceiverMsisdn);
            this.receiverNameLine.setSubtitle(transactionReceiverName);
            this.amountLine.setSubtitle(amountLineBindingSubTitleTransAmountJavaLangStringIdentifierUSD);
            this.feeLine.setSubtitle(feeLineBindingSubTitleTransfeeJavaLangStringIdentifierUSD);
        }
        // Runs each child after its values are set, so the whole list updates in one pass.
        ViewDataBinding.executeBindingsOn(this.phoneLine);
        ViewDataBinding.executeBindingsOn(this.phoneDivider);
        ViewDataBinding.executeBindingsOn(this.receiverNameLine);
        ViewDataBinding.executeBindingsOn(this.receiverNameDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
    }

}
