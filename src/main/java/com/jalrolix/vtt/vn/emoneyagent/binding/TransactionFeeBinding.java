/*
 * Fills a confirmation list from one Transaction: sender phone, sender name, debit amount, an
 * optional extra name and package value, and a total. Every amount is formatted with x_usd. Six
 * info lines alternate with five divider includes. setTransaction sets bit 0x1, and invalidateAll
 * replaces the flags with 0x2, which also writes titles and loading flags. executeBindings reads
 * the transaction and its extra, then shows or hides the four extra-related slots together. It
 * writes the values and then runs every include's pending bindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class TransactionFeeBinding extends LayoutMetfoneBillPaymentConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root. Info lines sit at the odd slots 1 to 11 and divider
        // layouts at the even slots 2 to 10, all included under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line", "item_divider_line", "item_info_line", "item_divider_line_2", "item_info_line",
                "item_divider_line_2", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line_2, R.layout.item_info_line,
                R.layout.item_divider_line_2, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The field types follow the slot: odd slots are TextViewStateBinding, slots 2, 4 and 6 are
     * BadgeCountBinding, and slots 8 and 10 are ValueBaseBinding. Of the dividers, only slots 8
     * and 10 get their visibility changed.
     */
    @NonNull
    private final TextViewStateBinding mboundView1;
    @NonNull
    private final ValueBaseBinding mboundView10;
    @NonNull
    private final TextViewStateBinding mboundView11;
    @NonNull
    private final BadgeCountBinding mboundView2;
    @NonNull
    private final TextViewStateBinding mboundView3;
    @NonNull
    private final BadgeCountBinding mboundView4;
    @NonNull
    private final TextViewStateBinding mboundView5;
    @NonNull
    private final BadgeCountBinding mboundView6;
    @NonNull
    private final TextViewStateBinding mboundView7;
    @NonNull
    private final ValueBaseBinding mboundView8;
    @NonNull
    private final TextViewStateBinding mboundView9;

    public TransactionFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array that the private constructor unpacks and registers
        // as contained bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange never has a change to react
        // to.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (TextViewStateBinding) bindings[1];
        this.setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ValueBaseBinding) bindings[10];
        this.setContainedBinding(this.mboundView10);
        this.mboundView11 = (TextViewStateBinding) bindings[11];
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.mboundView3);
        this.mboundView4 = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.mboundView5);
        this.mboundView6 = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        this.mboundView8 = (ValueBaseBinding) bindings[8];
        this.setContainedBinding(this.mboundView8);
        this.mboundView9 = (TextViewStateBinding) bindings[9];
        this.setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Runs after all eleven includes are assigned, so the first pass writes titles and values
        // together.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, which passes both the 0x3 value tests and the 0x2
     * title test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source of pending work: this binding's own flags, then each
     * include in slot order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 54 is the id of the transaction variable
            if (BR.transaction == variableId) {
                setTransaction((com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1 after storing the reference. A null transaction is accepted, and the next pass
     * then formats null amounts.
     */
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x1 and 0x2 come from the setters. 0x4 and 0x8 are set only on the local copy, to
     * record whether the extra amount exists.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionSenderName = null;
        int boolean2Visibility = 0;
        Extra eTransactionExtra = null;
        boolean transactionExtraAmountNull = false;
        java.lang.String transactionTotalAmount = null;
        java.lang.String transactionTotalAmountUsd = null;
        java.lang.String transactionExtraAmountUsd = null;
        java.lang.String eTransactionExtraAmount = null;
        java.lang.String transactionSenderMsisdn = null;
        boolean eTransactionExtraNull = false;
        java.lang.String transactionExtraName = null;
        Transaction transaction = this.transaction;
        java.lang.String transactionDebitAmount = null;
        java.lang.String transactionDebitAmountUsd = null;
        java.lang.String packageValueText = null;

        // Unlike the extra amount, the total and debit amounts are formatted even when the
        // transaction is null, which passes a null argument to getString.
        if ((dirtyFlags & 0x3L) != 0) {

            if (transaction != null) {
                // read transaction.totalAmount
                transactionTotalAmount = transaction.getTotalAmount();
                // read transaction.senderName
                transactionSenderName = transaction.getSenderName();
                // read transaction.senderMsisdn
                transactionSenderMsisdn = transaction.getSenderMsisdn();
                // read transaction.debitAmount
                transactionDebitAmount = transaction.getDebitAmount();
                // read transaction.extra
                eTransactionExtra = transaction.getExtra();
            }


            // read (getRoot().getResources()).getString(R.string.x_usd, transaction.totalAmount)
            transactionTotalAmountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTotalAmount);
            // read (getRoot().getResources()).getString(R.string.x_usd, transaction.debitAmount)
            transactionDebitAmountUsd = getRoot().getResources().getString(R.string.x_usd, transactionDebitAmount);


            // read null == transaction.extra
            eTransactionExtraNull = (eTransactionExtra) == (null);
            // The extra name and amount are read only when an extra exists; otherwise both stay
            // null.
            if (eTransactionExtra != null) {
                // read transaction.extra.amount
                eTransactionExtraAmount = eTransactionExtra.getAmount();
                // read transaction.extra.name
                transactionExtraName = eTransactionExtra.getName();
            }
            // With a null transaction the visibility stays 0, the value of View.VISIBLE, so the
            // extra-related slots are shown.
            if (transaction != null) {
                // read transaction.convertBooleanToVisibility(null == transaction.extra)
                boolean2Visibility = transaction.convertBooleanToVisibility(eTransactionExtraNull);
            }


            // read null == transaction.extra.amount
            transactionExtraAmountNull = (eTransactionExtraAmount) == (null);
            // 0x8 marks a missing extra amount and 0x4 a present one. Exactly one of the two is
            // set on each value pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionExtraAmountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Only a present extra amount is formatted, so null is never passed to x_usd here.
        if ((dirtyFlags & 0x4L) != 0) {

                // read (getRoot().getResources()).getString(R.string.x_usd, transaction.extra.amount)
                transactionExtraAmountUsd = getRoot().getResources().getString(R.string.x_usd, eTransactionExtraAmount);
        }
        // The amount is null both when there is no extra and when the extra has no amount, so both
        // cases take the zero branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing extra amount is shown as zero
                packageValueText = ((transactionExtraAmountNull) ? (getRoot().getResources().getString(R.string.x_usd, Integer.valueOf(0))) : (transactionExtraAmountUsd));

        }
        // Slots 7 to 10 (the extra name line, the divider after it, the package value line and the
        // divider after that) all share boolean2Visibility, so they appear or hide as one group.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setValue(transactionSenderMsisdn);
            this.mboundView10.getRoot().setVisibility(boolean2Visibility);
            this.mboundView11.setValue(transactionTotalAmountUsd);
            this.mboundView3.setValue(transactionSenderName);
            this.mboundView5.setValue(transactionDebitAmountUsd);
            this.mboundView7.setValue(transactionExtraName);
            this.mboundView7.getRoot().setVisibility(boolean2Visibility);
            this.mboundView8.getRoot().setVisibility(boolean2Visibility);
            this.mboundView9.setValue(packageValueText);
            this.mboundView9.getRoot().setVisibility(boolean2Visibility);
        }
        // The titles depend only on resources, so they are written only on a full invalidation.
        // Only slots 1 and 3 get a loading flag.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setLoading(true);
                this.mboundView1.setTitle(getRoot().getResources().getString(R.string.account_metfone_phone_number));
                this.mboundView11.setTitle(getRoot().getResources().getString(R.string.account_total_payment));
                this.mboundView3.setLoading(true);
                this.mboundView3.setTitle(getRoot().getResources().getString(R.string.name));
                this.mboundView5.setTitle(getRoot().getResources().getString(R.string.account_metfone_old_debit));
                this.mboundView7.setTitle(getRoot().getResources().getString(R.string.account_metfone_advange_package));
                this.mboundView9.setTitle(getRoot().getResources().getString(R.string.account_metfone_package_value));
        }
        // Every include runs its pending bindings, including the dividers that received no values
        // in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
