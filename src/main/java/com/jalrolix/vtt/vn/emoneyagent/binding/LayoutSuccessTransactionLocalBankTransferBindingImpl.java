/*
 * Fills the local-bank transfer result screen from one Transaction. The constructor maps the root
 * LinearLayout and twelve included info lines, then calls invalidateAll so the first pass sets
 * every title and value. setTransaction stores the transaction, marks bit 0x2 and asks for a
 * rebind. executeBindings later takes a snapshot of the flags, reads the transaction's fields,
 * formats each money field in one currency, sets titles on a full invalidation and values on any
 * transaction change, then runs each line's own bindings. The dirtyFlags field is read and written
 * only inside synchronized(this) once the object is built.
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
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

/**
 * Shows a Transaction as twelve title/value lines. Dirty bits: 0x2 means the transaction was set,
 * 0x4 a full invalidation. Bits 0x8 to 0x400 exist only on the local copy in executeBindings,
 * where they pick KHR or USD per money field. The KHR/USD pairs are balance 0x10/0x8, amount
 * 0x40/0x20, fee 0x100/0x80 and commission 0x400/0x200.
 */
public class LayoutSuccessTransactionLocalBankTransferBindingImpl extends TransactionResultBinding {

    /**
     * Slot 0 is the root LinearLayout and slots 1 to 12 are the included lines, so the size must
     * stay 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(13);
    /**
     * No views are looked up by id outside the includes, so mapBindings gets no extra id map.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays line up by position, giving the include tag, its slot and its layout,
        // and each must hold twelve entries.
        sIncludes.setIncludes(0, new String[]{"item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line"}, new int[]{1,2,3,4,5,6,7,8,9,10,11,12}, new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 1, showing the transaction id.
     */
    @NonNull
    private final TextViewStateBinding tidLine;
    /**
     * Slot 2, showing the bank name of the transaction's LocalBank.
     */
    @NonNull
    private final TextViewStateBinding bankLine;
    @NonNull
    private final TextViewStateBinding senderPhoneLine;
    @NonNull
    private final TextViewStateBinding senderNameLine;
    /**
     * Slot 5. Its value is the transaction's receiverMsisdn, under the local bank account title.
     */
    @NonNull
    private final TextViewStateBinding localAccountLine;
    /**
     * Slot 6, showing the transaction's receiverName.
     */
    @NonNull
    private final TextViewStateBinding localReceiverLine;
    @NonNull
    private final TextViewStateBinding amountLine;
    @NonNull
    private final TextViewStateBinding contentLine;
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final TextViewStateBinding commissionLine;
    @NonNull
    private final TextViewStateBinding balanceLine;
    @NonNull
    private final TextViewStateBinding timeLine;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    /**
     * Dispatches on the BR id and returns false for any other id. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resultHandler == variableId) {
            // This still returns true, although setResultHandler neither stores nor shows the
            // value.
            setResultHandler((SuccessTransactionFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public LayoutSuccessTransactionLocalBankTransferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve includes. It must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must match the index given to sIncludes. setContainedBinding makes every line
     * a child of this binding, so its bindings run within this binding's pass.
     */
    private LayoutSuccessTransactionLocalBankTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so changes inside the transaction are not seen.
        // setTransaction must be called again to refresh the lines.
        super(bindingComponent, root, 0
        );
        // Field order here does not matter, but every line must be assigned before invalidateAll
        // runs below.
        this.tidLine = (TextViewStateBinding) bindings[1];
        this.setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commissionLine = (TextViewStateBinding) bindings[10];
        this.setContainedBinding(this.commissionLine);
        this.balanceLine = (TextViewStateBinding) bindings[11];
        this.setContainedBinding(this.balanceLine);
        this.timeLine = (TextViewStateBinding) bindings[12];
        this.setContainedBinding(this.timeLine);
        this.bankLine = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.bankLine);
        this.senderPhoneLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.senderPhoneLine);
        this.senderNameLine = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.senderNameLine);
        this.localAccountLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.localAccountLine);
        this.localReceiverLine = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.localReceiverLine);
        this.amountLine = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.amountLine);
        this.contentLine = (TextViewStateBinding) bindings[8];
        this.setContainedBinding(this.contentLine);
        this.feeLine = (TextViewStateBinding) bindings[9];
        this.setContainedBinding(this.feeLine);
        // Tags the root so the binding can later be found from its view.
        this.setRootTag(root);
        // Called last because it invalidates every line field, which would throw
        // NullPointerException while any of them was still unassigned.
        invalidateAll();
    }

    /**
     * The body is empty: the handler is not stored, no bit is set and no rebind is requested.
     */
    @Override
    public void setResultHandler(@Nullable SuccessTransactionFragment resultHandlerVal) {
    }

    /**
     * Null is accepted and clears every value line on the next pass. The views change only when
     * the requested rebind runs, not inside this call.
     */
    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // ORing keeps a pending 0x4, so a full refresh is not lost when a transaction is set
            // before the pass runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    /**
     * With zero observable slots nothing is ever registered, so there is no change to handle and
     * no rebind is triggered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTransaction during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the snapshot, so the whole pass uses the same transaction even if the
        // field is replaced meanwhile.
        Transaction transaction = this.transaction;
        // 0x6 means the transaction was set or everything was invalidated.
        long transactionDirtyFlags = dirtyFlags & 0x6L;
        boolean isKhr;
        String bankName;
        String receiverMsisdn;
        String transContent;
        String senderName;
        String senderMsisdn;
        String transDate;
        String transId;
        String receiverName;
        // Field reads happen only when the transaction changed or everything was invalidated.
        // Otherwise all values stay null and are never pushed to the lines.
        if (transactionDirtyFlags != 0) {
            LocalBank localBank;
            int currency;
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                transContent = transaction.getTransContent();
                currency = transaction.getCurrency();
                senderName = transaction.getSenderName();
                senderMsisdn = transaction.getSenderMsisdn();
                transDate = transaction.getTransDate();
                transId = transaction.getTransId();
                receiverName = transaction.getReceiverName();
                localBank = transaction.getLocalBank();
            } else {
                // A null transaction counts as currency 0, so money fields take the USD formats
                // and every text value is null.
                currency = 0;
                receiverMsisdn = null;
                transContent = null;
                senderName = null;
                senderMsisdn = null;
                transDate = null;
                transId = null;
                receiverName = null;
                localBank = null;
            }
            // a currency of 1 is shown in KHR, any other in USD
            isKhr = currency == 1;
            // For example, currency 1 adds 0x550, so each money block below formats only
            // R.string.x_khr. Any other currency adds 0x2a8, and only R.string.x_usd is formatted.
            if (transactionDirtyFlags != 0) {
                if (isKhr) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }
            // The bank line is empty of value when the transaction has no local bank.
            if (localBank != null) {
                // The LocalBank is read only in this branch, so a null transaction gives a null
                // bank name too.
                bankName = localBank.getBankName();
            } else {
                bankName = null;
            }
        } else {
            // With no 0x6 bit, no currency bit is added, so none of the money blocks below formats
            // anything.
            isKhr = false;
            receiverMsisdn = null;
            transContent = null;
            bankName = null;
            senderName = null;
            senderMsisdn = null;
            transDate = null;
            transId = null;
            receiverName = null;
        }
        String khrCommission;
        String usdCommission;
        // Commission, balance, amount and fee strings go into the format resources exactly as the
        // getters return them. Each block formats one currency and leaves the other null.
        if ((dirtyFlags & 0x600L) != 0) {
            String commission;
            if (transaction != null) {
                commission = transaction.getCommission();
            } else {
                commission = null;
            }
            // For example, currency 0 after a full invalidation sets 0x200, so the USD string is
            // formatted and khrCommission stays null.
            khrCommission = (dirtyFlags & 0x400L) != 0 ? getRoot().getResources().getString(R.string.x_khr, commission) : null;
            usdCommission = (dirtyFlags & 0x200L) != 0 ? getRoot().getResources().getString(R.string.x_usd, commission) : null;
        } else {
            usdCommission = null;
            khrCommission = null;
        }
        String balanceText;
        String usdBalance;
        if ((dirtyFlags & 0x18L) != 0) {
            String balance;
            if (transaction != null) {
                balance = transaction.getBalance();
            } else {
                balance = null;
            }
            // For KHR this is already the final balance text. For USD it stays null here and is
            // replaced by usdBalance in the selection step.
            balanceText = (dirtyFlags & 0x10L) != 0 ? getRoot().getResources().getString(R.string.x_khr, balance) : null;
            if ((dirtyFlags & 0x8L) != 0) {
                usdBalance = getRoot().getResources().getString(R.string.x_usd, balance);
            } else {
                usdBalance = null;
            }
        } else {
            balanceText = null;
            usdBalance = null;
        }
        String usdAmount;
        String amountText;
        if ((dirtyFlags & 0x60L) != 0) {
            String transAmount;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            } else {
                transAmount = null;
            }
            usdAmount = (dirtyFlags & 0x20L) != 0 ? getRoot().getResources().getString(R.string.x_usd, transAmount) : null;
            // Like balanceText, this starts as the KHR text and is replaced for USD.
            amountText = (dirtyFlags & 0x40L) != 0 ? getRoot().getResources().getString(R.string.x_khr, transAmount) : null;
        } else {
            amountText = null;
            usdAmount = null;
        }
        String usdFee;
        String feeText;
        if ((dirtyFlags & 0x180L) != 0) {
            String transFee;
            if (transaction != null) {
                transFee = transaction.getTransFee();
            } else {
                transFee = null;
            }
            usdFee = (dirtyFlags & 0x80L) != 0 ? getRoot().getResources().getString(R.string.x_usd, transFee) : null;
            feeText = (dirtyFlags & 0x100L) != 0 ? getRoot().getResources().getString(R.string.x_khr, transFee) : null;
        } else {
            feeText = null;
            usdFee = null;
        }
        // This equals transactionDirtyFlags, because every bit ORed in since then lies above 0x6.
        long transactionChangedFlags = dirtyFlags & 0x6L;
        String commissionText;
        // Balance, amount and fee start as KHR text and are swapped for USD when isKhr is false.
        // Commission is chosen directly, so each field ends with one text.
        if (transactionChangedFlags != 0) {
            // For example, with currency 0 balanceText is null at this point, because 0x10 was
            // never set, and becomes the formatted USD balance.
            if (!isKhr) {
                balanceText = usdBalance;
            }
            if (!isKhr) {
                amountText = usdAmount;
            }
            if (!isKhr) {
                feeText = usdFee;
            }
            // Commission was kept in two separate variables, so it is chosen in a single step
            // instead of being overwritten.
            commissionText = isKhr ? khrCommission : usdCommission;
        } else {
            // These nulls are never shown, because the values are applied only under the same 0x6
            // mask.
            feeText = null;
            amountText = null;
            commissionText = null;
            balanceText = null;
        }
        // Titles and highlighting are fixed, so they are set only on a full invalidation. The
        // local receiver, content, fee, commission, balance and time lines are never highlighted
        // here.
        if ((dirtyFlags & 0x4L) != 0) {
            // Every line runs its own bindings after this, so the titles set here appear in the
            // same pass.
            this.tidLine.setHighlighted(true);
            this.tidLine.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.commissionLine.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            this.balanceLine.setTitle(getRoot().getResources().getString(R.string.balance));
            this.timeLine.setTitle(getRoot().getResources().getString(R.string.time));
            this.bankLine.setHighlighted(true);
            this.bankLine.setTitle(getRoot().getResources().getString(R.string.bank));
            this.senderPhoneLine.setHighlighted(true);
            this.senderPhoneLine.setTitle(getRoot().getResources().getString(R.string.transfer_sender_phone));
            this.senderNameLine.setHighlighted(true);
            this.senderNameLine.setTitle(getRoot().getResources().getString(R.string.transfer_sender_name));
            this.localAccountLine.setHighlighted(true);
            this.localAccountLine.setTitle(getRoot().getResources().getString(R.string.account_transfer_local_bank_account));
            this.localReceiverLine.setTitle(getRoot().getResources().getString(R.string.account_transfer_local_bank_reciver));
            this.amountLine.setHighlighted(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.contentLine.setTitle(getRoot().getResources().getString(R.string.content));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        // Values follow the same 0x6 mask as the reads, so a pass with nothing dirty leaves the
        // shown text unchanged.
        if (transactionChangedFlags != 0) {
            this.tidLine.setValue(transId);
            this.commissionLine.setValue(commissionText);
            this.balanceLine.setValue(balanceText);
            this.timeLine.setValue(transDate);
            this.bankLine.setValue(bankName);
            this.senderPhoneLine.setValue(senderMsisdn);
            this.senderNameLine.setValue(senderName);
            // The account line shows receiverMsisdn, and receiverName goes to the receiver line
            // below.
            this.localAccountLine.setValue(receiverMsisdn);
            this.localReceiverLine.setValue(receiverName);
            this.amountLine.setValue(amountText);
            this.contentLine.setValue(transContent);
            this.feeLine.setValue(feeText);
        }
        // Includes run after their values are set, so they show them in this pass.
        executeBindingsOn(this.tidLine);
        // The lines are refreshed in slot order, apart from the transaction id line before it, and
        // each processes only its own pending bits.
        executeBindingsOn(this.bankLine);
        executeBindingsOn(this.senderPhoneLine);
        executeBindingsOn(this.senderNameLine);
        executeBindingsOn(this.localAccountLine);
        executeBindingsOn(this.localReceiverLine);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.contentLine);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.commissionLine);
        executeBindingsOn(this.balanceLine);
        executeBindingsOn(this.timeLine);
    }
    /**
     * Marks this binding and each of the twelve lines fully dirty, then schedules one rebind that
     * sets every title and value again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone satisfies every mask tested in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        // Each line is invalidated as well, so its own views redraw even if their values did not
        // change.
        this.tidLine.invalidateAll();
        this.bankLine.invalidateAll();
        this.senderPhoneLine.invalidateAll();
        this.senderNameLine.invalidateAll();
        this.localAccountLine.invalidateAll();
        this.localReceiverLine.invalidateAll();
        this.amountLine.invalidateAll();
        this.contentLine.invalidateAll();
        this.feeLine.invalidateAll();
        this.commissionLine.invalidateAll();
        this.balanceLine.invalidateAll();
        this.timeLine.invalidateAll();
        // Only schedules the pass, so the views update later, not inside this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This reports pending work if this binding or any of the twelve lines still has
        // unprocessed bits.
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a snapshot taken at the same
            // moment cannot be missed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Lines are checked in slot order, and the first one with pending work ends the check.
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (bankLine.hasPendingBindings()) {
            return true;
        }
        if (senderPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (senderNameLine.hasPendingBindings()) {
            return true;
        }
        if (localAccountLine.hasPendingBindings()) {
            return true;
        }
        if (localReceiverLine.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (commissionLine.hasPendingBindings()) {
            return true;
        }
        if (balanceLine.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
