/*
 * Fills a list of eleven title/value info lines from one Transaction. setTransaction stores the
 * transaction, sets dirty bit 0x1 and asks for a rebind. invalidateAll replaces the flags with
 * 0x2, which rebinds the values and also writes the fixed titles and loading flags.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the object lock, then reads
 * the transaction. For each money field it chooses the KHR or USD format by setting extra bits in
 * its local copy of the flags. It then writes the results into the included bindings and runs
 * their pending bindings in the same pass.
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
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutCustomerCashOutSuccessBindingImpl extends LayoutCustomerCashOutSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 0 is the root LinearLayout and slots 1 to 11 are the included
        // info lines.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Every include is attached under the view in slot 0, and the i-th entry of the index
        // array says which slot of the bindings array receives that include's binding.
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        // The root and the includes are the only views this binding keeps, so no view ids need to
        // be mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field name carries the number of its slot in the bindings array. Slot 3 is the only
     * info line whose visibility is changed, and only slots 1 to 5 get a loading flag.
     */
    @NonNull
    private final TextViewStateBinding mboundView1;
    @NonNull
    private final TextViewStateBinding mboundView10;
    @NonNull
    private final TextViewStateBinding mboundView11;
    @NonNull
    private final TextViewStateBinding mboundView2;
    @NonNull
    private final TextViewStateBinding mboundView3;
    @NonNull
    private final TextViewStateBinding mboundView4;
    @NonNull
    private final TextViewStateBinding mboundView5;
    @NonNull
    private final TextViewStateBinding mboundView6;
    @NonNull
    private final TextViewStateBinding mboundView7;
    @NonNull
    private final TextViewStateBinding mboundView8;
    @NonNull
    private final TextViewStateBinding mboundView9;

    /**
     * mapBindings walks the root view and fills a 12-element array, indexed by slot, which the
     * private constructor then unpacks.
     */
    public LayoutCustomerCashOutSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCustomerCashOutSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (TextViewStateBinding) bindings[1];
        // Registering the include as a contained binding ties it to this parent, so its rebind
        // work is driven through this binding.
        this.setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextViewStateBinding) bindings[10];
        this.setContainedBinding(this.mboundView10);
        this.mboundView11 = (TextViewStateBinding) bindings[11];
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.mboundView3);
        this.mboundView4 = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.mboundView5);
        this.mboundView6 = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        this.mboundView8 = (TextViewStateBinding) bindings[8];
        this.setContainedBinding(this.mboundView8);
        this.mboundView9 = (TextViewStateBinding) bindings[9];
        this.setContainedBinding(this.mboundView9);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass writes both the
        // titles and the transaction values.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 rather than OR-ing them in. 0x2 passes the 0x3 value
     * tests and the 0x2 title test, so this alone causes a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated as well, so their own fields are rewritten when the next
        // pass runs executeBindingsOn on them.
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
     * Returns true as soon as this binding or any one include has work pending. The includes are
     * checked in slot order.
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
    /**
     * Returns false for any id other than the transaction variable, so the caller can tell the
     * variable is not used by this layout.
     */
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
     * Stores the reference and then sets bit 0x1 under the lock, so the next executeBindings sees
     * the new transaction. A null transaction is accepted and binds empty values.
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

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Turns the dirty bits into view updates. Bits 0x1 and 0x2 come from the setters, and bits 0x4
     * to 0x800 are only ever set on the local copy during this pass to record which branches were
     * taken.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionReceiverMsisdn = null;
        int transactionCurrency = 0;
        java.lang.String transactionCommission = null;
        Transaction transaction = this.transaction;
        java.lang.String transactionSenderName = null;
        java.lang.String transactionReceiverName = null;
        java.lang.String transactionPrivateCode = null;
        java.lang.String transactionSenderMsisdn = null;
        java.lang.String transactionBalance = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionBalanceKhr = null;
        java.lang.String transactionBalanceUsd = null;
        java.lang.String transactionCommissionKhr = null;
        java.lang.String transactionCommissionUsd = null;
        int transactionReceiverNameVisibility = 0;
        java.lang.String transactionFee = null;
        java.lang.String transactionTransId = null;
        boolean transactionReceiverNameNull = false;
        java.lang.String transactionFeeKhr = null;
        java.lang.String transactionFeeUsd = null;
        java.lang.String transactionTransAmountKhr = null;
        java.lang.String transactionTransAmountUsd = null;
        boolean transactionCurrencyKhr = false;
        java.lang.String balanceText = null;
        java.lang.String transAmountText = null;
        java.lang.String commissionText = null;
        java.lang.String feeText = null;

        // 0x3 covers both sources: a new transaction (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null transaction every string stays null and the currency stays 0. Zero is
            // not the KHR code, so the USD formats are used and the receiver-name line is hidden.
            if (transaction != null) {
                // read transaction.receiverMsisdn
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                // read transaction.currency
                transactionCurrency = transaction.getCurrency();
                // read transaction.senderName
                transactionSenderName = transaction.getSenderName();
                // read transaction.senderMsisdn
                transactionSenderMsisdn = transaction.getSenderMsisdn();
                // read transaction.transDate
                transactionTransDate = transaction.getTransDate();
                // read transaction.transId
                transactionTransId = transaction.getTransId();
                // read transaction.receiverName
                transactionReceiverName = transaction.getReceiverName();
                // read transaction.privateCode
                transactionPrivateCode = transaction.getPrivateCode();
            }


            // currency 1 is shown in KHR, any other currency in USD
            transactionCurrencyKhr = (transactionCurrency) == (1);
            // read transaction.receiverName == null
            transactionReceiverNameNull = (transactionReceiverName) == (null);
            // KHR sets 0x8 (balance), 0x20 (amount), 0x80 (commission) and 0x200 (fee); otherwise
            // 0x4, 0x10, 0x40 and 0x100 are set. For example, currency 1 gives
            // 0x8|0x20|0x80|0x200, so each amount is formatted only with x_khr and the USD strings
            // are never built.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionCurrencyKhr) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read transaction.receiverName == null ? View.GONE : View.VISIBLE
            transactionReceiverNameVisibility = ((transactionReceiverNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionReceiverNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // 0xc0 is 0x80|0x40, which is set whichever currency was chosen. The commission is read
        // from the transaction only here, not in the block above.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (transaction != null) {
                    // read transaction.commission
                    transactionCommission = transaction.getCommission();
                }


                if ((dirtyFlags & 0x80L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_khr, transaction.commission)
                transactionCommissionKhr = getRoot().getResources().getString(R.string.x_khr, transactionCommission);
                }
                if ((dirtyFlags & 0x40L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_usd, transaction.commission)
                transactionCommissionUsd = getRoot().getResources().getString(R.string.x_usd, transactionCommission);
                }
        }

        // 0xc is 0x8|0x4, the balance pair. The balance is read here and formatted once, in the
        // chosen currency.
        if ((dirtyFlags & 0xcL) != 0) {

                if (transaction != null) {
                    // read transaction.balance
                    transactionBalance = transaction.getBalance();
                }


                if ((dirtyFlags & 0x8L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_khr, transaction.balance)
                transactionBalanceKhr = getRoot().getResources().getString(R.string.x_khr, transactionBalance);
                }
                if ((dirtyFlags & 0x4L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_usd, transaction.balance)
                transactionBalanceUsd = getRoot().getResources().getString(R.string.x_usd, transactionBalance);
                }
        }

        // 0x300 is 0x200|0x100, the fee pair. It works the same way as the balance and commission
        // blocks.
        if ((dirtyFlags & 0x300L) != 0) {

                if (transaction != null) {
                    // read transaction.fee
                    transactionFee = transaction.getFee();
                }


                if ((dirtyFlags & 0x200L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_khr, transaction.fee)
                transactionFeeKhr = getRoot().getResources().getString(R.string.x_khr, transactionFee);
                }
                if ((dirtyFlags & 0x100L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_usd, transaction.fee)
                transactionFeeUsd = getRoot().getResources().getString(R.string.x_usd, transactionFee);
                }
        }

        // 0x30 is 0x20|0x10, the transaction amount pair. USD is checked before KHR here, but only
        // one of the two bits is ever set.
        if ((dirtyFlags & 0x30L) != 0) {

                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }


                if ((dirtyFlags & 0x10L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_usd, transaction.transAmount)
                transactionTransAmountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                // read (getRoot().getResources()).getString(R.string.x_khr, transaction.transAmount)
                transactionTransAmountKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
                }
        }
        // Each ternary picks the string formatted above. The other format was left null and is not
        // used.
        if ((dirtyFlags & 0x3L) != 0) {

                balanceText = ((transactionCurrencyKhr) ? (transactionBalanceKhr) : (transactionBalanceUsd));
                transAmountText = ((transactionCurrencyKhr) ? (transactionTransAmountKhr) : (transactionTransAmountUsd));
                commissionText = ((transactionCurrencyKhr) ? (transactionCommissionKhr) : (transactionCommissionUsd));
                feeText = ((transactionCurrencyKhr) ? (transactionFeeKhr) : (transactionFeeUsd));
        }
        // The value of every info line is rewritten whenever the transaction changes or a full
        // invalidation runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setValue(transactionTransId);
            this.mboundView10.setValue(balanceText);
            this.mboundView11.setValue(transactionTransDate);
            this.mboundView2.setValue(transactionReceiverMsisdn);
            // GONE, not INVISIBLE, so a missing receiver name takes no space in the list.
            this.mboundView3.getRoot().setVisibility(transactionReceiverNameVisibility);
            this.mboundView3.setValue(transactionReceiverName);
            this.mboundView4.setValue(transactionPrivateCode);
            this.mboundView5.setValue(transactionSenderMsisdn);
            this.mboundView6.setValue(transactionSenderName);
            this.mboundView7.setValue(transAmountText);
            this.mboundView8.setValue(feeText);
            this.mboundView9.setValue(commissionText);
        }
        // 0x2 comes only from invalidateAll, so titles and loading flags are set once per full
        // invalidation and not on each setTransaction.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setLoading(true);
                this.mboundView1.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
                this.mboundView10.setTitle(getRoot().getResources().getString(R.string.balance));
                this.mboundView11.setTitle(getRoot().getResources().getString(R.string.time));
                this.mboundView2.setLoading(true);
                this.mboundView2.setTitle(getRoot().getResources().getString(R.string.account_metfone_receiver_phone));
                this.mboundView3.setLoading(true);
                this.mboundView3.setTitle(getRoot().getResources().getString(R.string.account_transfer_local_bank_reciver));
                this.mboundView4.setLoading(true);
                this.mboundView4.setTitle(getRoot().getResources().getString(R.string.account_withdraw_private_code));
                this.mboundView5.setLoading(true);
                this.mboundView5.setTitle(getRoot().getResources().getString(R.string.account_customer_cash_in_agent_phone));
                this.mboundView6.setTitle(getRoot().getResources().getString(R.string.account_customer_cash_in_agent));
                this.mboundView7.setTitle(getRoot().getResources().getString(R.string.amount));
                this.mboundView8.setTitle(getRoot().getResources().getString(R.string.fee));
                this.mboundView9.setTitle(getRoot().getResources().getString(R.string.topup_commision));
        }
        // Runs each include's pending bindings now, so the values set above reach the included
        // views in this same pass.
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
