/*
 * Binds a transaction receipt built from twelve included info lines, each with a title and a
 * subtitle. The titles, and the loading state of six lines, are set only on a full rebind, while
 * the subtitles follow the bound transaction. Amount, fee, balance and commission are formatted
 * through KHR or USD string resources chosen by the transaction's currency, using extra dirty bits
 * that exist only inside executeBindings. The transaction is not observed, so changes inside it
 * show only after setTransaction or invalidateAll runs again.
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

public class TransactionReceiptBinding extends TransactionConfirmBaseBinding {

    /**
     * Thirteen slots: the root at 0 and twelve copies of the info line layout at 1 to 12, all
     * included directly in the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * No views are looked up by id; every slot comes from a binding tag or an include.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewStateBinding transactionId;
    @NonNull
    private final TextViewStateBinding amount;
    @NonNull
    private final TextViewStateBinding balance;
    @NonNull
    private final TextViewStateBinding content;
    @NonNull
    private final TextViewStateBinding fee;
    @NonNull
    private final TextViewStateBinding provider;
    @NonNull
    private final TextViewStateBinding receiverAccount;
    @NonNull
    private final TextViewStateBinding receiverName;
    @NonNull
    private final TextViewStateBinding senderName;
    @NonNull
    private final TextViewStateBinding senderPhone;
    @NonNull
    private final TextViewStateBinding topupCommission;
    @NonNull
    private final TextViewStateBinding transactionTime;
    /**
     * Dirty bits: 2 transaction, 4 full rebind. Bits 8 to 1024 are only added to the local copy in
     * executeBindings, where they pick a currency format.
     */
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0,
                new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line});
    }

    public TransactionReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private TransactionReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 0: no observable is ever registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Slot-to-row mapping: 1 id, 2 provider, 3 sender phone, 4 sender name, 5 receiver
        // account, 6 receiver name, 7 amount, 8 content, 9 fee, 10 commission, 11 balance, 12
        // time.
        this.transactionId = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.transactionId);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topupCommission = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.topupCommission);
        this.balance = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.balance);
        this.transactionTime = (TextViewStateBinding) bindings[12];
        setContainedBinding(this.transactionTime);
        this.provider = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.provider);
        this.senderPhone = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.senderPhone);
        this.senderName = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.senderName);
        this.receiverAccount = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.receiverAccount);
        this.receiverName = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.receiverName);
        this.amount = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.amount);
        this.content = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.content);
        this.fee = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.fee);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough: it writes the titles, and because mask 6 contains it, every
            // subtitle is also rewritten.
            this.dirtyFlags = 4;
        }
        // All twelve rows are invalidated so each one redraws its title and subtitle views.
        this.transactionId.invalidateAll();
        this.provider.invalidateAll();
        this.senderPhone.invalidateAll();
        this.senderName.invalidateAll();
        this.receiverAccount.invalidateAll();
        this.receiverName.invalidateAll();
        this.amount.invalidateAll();
        this.content.invalidateAll();
        this.fee.invalidateAll();
        this.topupCommission.invalidateAll();
        this.balance.invalidateAll();
        this.transactionTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // If any of the twelve rows still has work pending, the whole receipt counts as
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.transactionId.hasPendingBindings()) {
            return true;
        }
        if (this.provider.hasPendingBindings()) {
            return true;
        }
        if (this.senderPhone.hasPendingBindings()) {
            return true;
        }
        if (this.senderName.hasPendingBindings()) {
            return true;
        }
        if (this.receiverAccount.hasPendingBindings()) {
            return true;
        }
        if (this.receiverName.hasPendingBindings()) {
            return true;
        }
        if (this.amount.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.fee.hasPendingBindings()) {
            return true;
        }
        if (this.topupCommission.hasPendingBindings()) {
            return true;
        }
        if (this.balance.hasPendingBindings()) {
            return true;
        }
        if (this.transactionTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((SuccessTransactionFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable SuccessTransactionFragment Listener) {

    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setTransaction call during
        // this pass schedules another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        boolean transactionCurrencyLocal = false;
        String receiverMsisdnTransaction = null;
        String transContentTransaction = null;
        String localBankBankName = null;
        String transactionSenderName = null;
        String transactionSenderMsisdn = null;
        String transactionTransDate = null;
        String transactionTransId = null;
        String transactionReceiverName = null;
        String commissionKhr = null;
        String commissionUsd = null;
        String balanceAmnKhr = null;
        String balanceAmnUsd = null;
        String amountKhr = null;
        String amountUsd = null;
        String feeKhr = null;
        String feeUsd = null;
        String transactionCommission = null;
        // Mask 6 is a new transaction or a full rebind, and every per-transaction value is read
        // here once. A null transaction leaves the values null and the currency at 0, which takes
        // the USD path.
        if ((dirtyFlags & 6) != 0) {
            int currencyTransaction = 0;
            LocalBank localBank = null;
            if (transaction != null) {
                receiverMsisdnTransaction = transaction.getReceiverMsisdn();
                transContentTransaction = transaction.getTransContent();
                currencyTransaction = transaction.getCurrency();
                transactionSenderName = transaction.getSenderName();
                transactionSenderMsisdn = transaction.getSenderMsisdn();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
                transactionReceiverName = transaction.getReceiverName();
                localBank = transaction.getLocalBank();
            }
            // currency 1 is shown in KHR, any other currency in USD
            transactionCurrencyLocal = currencyTransaction == 1;
            // The KHR case adds 16, 64, 256 and 1024 (balance, amount, fee and commission);
            // otherwise 8, 32, 128 and 512 select the USD forms. For example, currency 1 adds 1360
            // in total, so each KHR block below runs and no USD block does.
            if ((dirtyFlags & 6) != 0) {
                if (transactionCurrencyLocal) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                }
            }
            // The bank name comes from the nested local bank; when there is no local bank, the
            // provider line is cleared.
            if (localBank != null) {
                localBankBankName = localBank.getBankName();
            }
        }
        // Mask 1536 is 512 or 1024, meaning commission in either currency. The commission text
        // becomes the format argument of the chosen resource.
        if ((dirtyFlags & 1536) != 0) {
            String commission = null;
            if (transaction != null) {
                commission = transaction.getCommission();
            }
            if ((dirtyFlags & 1024) != 0) {
                commissionKhr = getRoot().getResources().getString(R.string.x_khr, commission);
            }

            if ((dirtyFlags & 512) != 0) {
                commissionUsd = getRoot().getResources().getString(R.string.x_usd, commission);
            }

        }
        // Mask 24 is 8 or 16: the balance in USD or KHR.
        if ((dirtyFlags & 24) != 0) {
            String transactionBalance = null;
            if (transaction != null) {
                transactionBalance = transaction.getBalance();
            }
            if ((dirtyFlags & 16) != 0) {
                balanceAmnKhr = getRoot().getResources().getString(R.string.x_khr, transactionBalance);
            }

            if ((dirtyFlags & 8) != 0) {
                balanceAmnUsd = getRoot().getResources().getString(R.string.x_usd, transactionBalance);
            }

        }
        // Mask 96 is 32 or 64: the amount in USD or KHR.
        if ((dirtyFlags & 96) != 0) {
            String transactionTransAmount = null;
            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 32) != 0) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }

            if ((dirtyFlags & 64) != 0) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }

        }
        // Mask 384 is 128 or 256: the fee in USD or KHR.
        if ((dirtyFlags & 384) != 0) {
            String transactionTransFee = null;
            if (transaction != null) {
                transactionTransFee = transaction.getTransFee();
            }
            if ((dirtyFlags & 128) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransFee);
            }

            if ((dirtyFlags & 256) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransFee);
            }

        }
        // For a non-KHR currency the USD strings are copied into the KHR variables, so the
        // subtitle code reads one variable per line whichever currency applies; the commission is
        // picked with a conditional instead.
        if ((dirtyFlags & 6) != 0) {
            if (!transactionCurrencyLocal) {
                balanceAmnKhr = balanceAmnUsd;
            }

            if (!transactionCurrencyLocal) {
                amountKhr = amountUsd;
            }

            if (!transactionCurrencyLocal) {
                feeKhr = feeUsd;
            }

            transactionCommission = transactionCurrencyLocal ? commissionKhr : commissionUsd;
        } else {
            // Without bit 2 or 4 no subtitle is written below, so these nulls never reach a view.
            feeKhr = null;
            amountKhr = null;
            transactionCommission = null;
            balanceAmnKhr = null;
        }
        // The titles are fixed string resources, so they are written only on a full rebind.
        // Loading is switched on for six lines: id, provider, sender phone, sender name, receiver
        // account and amount.
        if ((dirtyFlags & 4) != 0) {
            this.transactionId.setLoading(true);

            this.transactionId.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.topupCommission.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            this.balance.setTitle(getRoot().getResources().getString(R.string.balance));
            this.transactionTime.setTitle(getRoot().getResources().getString(R.string.time));
            this.provider.setLoading(true);

            this.provider.setTitle(getRoot().getResources().getString(R.string.provider_title));
            this.senderPhone.setLoading(true);

            this.senderPhone.setTitle(getRoot().getResources().getString(R.string.transfer_sender_phone));
            this.senderName.setLoading(true);

            this.senderName.setTitle(getRoot().getResources().getString(R.string.transfer_sender_name));
            this.receiverAccount.setLoading(true);

            this.receiverAccount.setTitle(getRoot().getResources().getString(R.string.account_transfer_local_bank_account));
            this.receiverName.setTitle(getRoot().getResources().getString(R.string.account_transfer_local_bank_reciver));
            this.amount.setLoading(true);

            this.amount.setTitle(getRoot().getResources().getString(R.string.amount));
            this.content.setTitle(getRoot().getResources().getString(R.string.content));
            this.fee.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 6) != 0) {
            // All subtitles are written together. With a null transaction the eight text lines are
            // cleared, and the four money lines get the USD format with a null argument.
            this.transactionId.setSubtitle(transactionTransId);
            this.topupCommission.setSubtitle(transactionCommission);
            this.balance.setSubtitle(balanceAmnKhr);
            this.transactionTime.setSubtitle(transactionTransDate);
            this.provider.setSubtitle(localBankBankName);
            this.senderPhone.setSubtitle(transactionSenderMsisdn);
            this.senderName.setSubtitle(transactionSenderName);
            this.receiverAccount.setSubtitle(receiverMsisdnTransaction);
            this.receiverName.setSubtitle(transactionReceiverName);
            this.amount.setSubtitle(amountKhr);
            this.content.setSubtitle(transContentTransaction);
            this.fee.setSubtitle(feeKhr);
        }
        // Included rows are flushed in the same pass so they show the values just set.
        executeBindingsOn(this.transactionId);
        executeBindingsOn(this.provider);
        executeBindingsOn(this.senderPhone);
        executeBindingsOn(this.senderName);
        executeBindingsOn(this.receiverAccount);
        executeBindingsOn(this.receiverName);
        executeBindingsOn(this.amount);
        executeBindingsOn(this.content);
        executeBindingsOn(this.fee);
        executeBindingsOn(this.topupCommission);
        executeBindingsOn(this.balance);
        executeBindingsOn(this.transactionTime);
    }
}
