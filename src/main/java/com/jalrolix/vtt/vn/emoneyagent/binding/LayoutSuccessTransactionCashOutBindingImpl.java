/*
 * Fills a cash-out success receipt: seven included info-line bindings under a root LinearLayout,
 * each showing a title and a value taken from a Transaction. setTransaction stores the transaction
 * and sets bit 2, and invalidateAll sets bit 4. executeBindings reads the transaction's fields and
 * picks KHR or USD formatting from its currency. It sets derived bits so that only the chosen
 * currency's strings are formatted, then pushes the values into the seven lines. No observable
 * fields are watched, so the view changes only after a setter or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public class LayoutSuccessTransactionCashOutBindingImpl extends LayoutSuccessTransactionCashOutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final TextViewStateBinding transIdItem;
    private final TextViewStateBinding privateCodeItem;
    private final TextViewStateBinding amountItem;
    private final TextViewStateBinding feeItem;
    private final TextViewStateBinding commissionItem;
    private final TextViewStateBinding balanceItem;
    private final TextViewStateBinding timeItem;
    /**
     * Bit 2 means transaction set and bit 4 means full invalidation. Bits 8, 32, 128 and 512
     * request the USD balance, amount, fee and commission strings, and 16, 64, 256 and 1024 the
     * KHR ones; those higher bits are added only to executeBindings' local copy.
     */
    private long dirtyFlags;

    static {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are its item_info_line includes in the
        // order transaction id, private code, amount, fee, commission, balance and time, matching
        // the casts in the constructor.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"}, new int[] {1, 2, 3, 4, 5, 6, 7}, 
                new int[] {R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutSuccessTransactionCashOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessTransactionCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.transIdItem = (TextViewStateBinding) bindings[1];
        this.setContainedBinding(this.transIdItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privateCodeItem = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.privateCodeItem);
        this.amountItem = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.amountItem);
        this.feeItem = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.feeItem);
        this.commissionItem = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.commissionItem);
        this.balanceItem = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.balanceItem);
        this.timeItem = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.timeItem);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.receipt == variableId) {
            setReceipt((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setReceipt(SuccessTransactionFragment receipt) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock; the local copy then gains the derived currency bits
            // without touching the shared field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        String transId = null;
        String transDate = null;
        String privateCode = null;
        boolean isKhr = false;
        if ((dirtyFlags & 6) != 0) {
            int currency = 0;
            if (transaction != null) {
                // A null transaction leaves currency 0 and every raw value null, so the USD branch
                // is taken and the formatters receive null arguments.
                currency = transaction.getCurrency();
                transDate = transaction.getTransDate();
                transId = transaction.getTransId();
                privateCode = transaction.getPrivateCode();
            }
            // Only currency value 1 selects the x_khr resource; any other value, including 0,
            // selects x_usd.
            isKhr = currency == 1;
            // Mark only the KHR or only the USD formatted values for evaluation
            if ((dirtyFlags & 6) != 0) {
                if (isKhr) {
                    // Example: setTransaction with currency 1 leaves flags 2, and this line makes
                    // them 2 | 16 | 64 | 256 | 1024 = 1362. Below, 1362 & 1536 = 1024, 1362 & 24 =
                    // 16, 1362 & 96 = 64 and 1362 & 384 = 256, so only the four KHR strings are
                    // formatted.
                    dirtyFlags |= 16 | 64 | 256 | 1024;
                } else {
                    dirtyFlags |= 8 | 32 | 128 | 512;
                }
            }
        }
        String commissionKHR = null;
        String commissionUSD = null;
        // 1536 is 512 | 1024, so the commission is read when either currency's string is wanted;
        // the following blocks pair bits the same way, 24 for balance, 96 for amount and 384 for
        // fee.
        if ((dirtyFlags & 1536) != 0) {
            String commission = null;
            if (transaction != null) {
                commission = transaction.getCommission();
            }
            if ((dirtyFlags & 1024) != 0) {
                commissionKHR = getRoot().getResources().getString(R.string.x_khr, new Object[]{commission});
            }
            if ((dirtyFlags & 512) != 0) {
                commissionUSD = getRoot().getResources().getString(R.string.x_usd, new Object[]{commission});
            }
        }
        String balanceKHR = null;
        String balanceUSD = null;
        if ((dirtyFlags & 24) != 0) {
            String balance = null;
            if (transaction != null) {
                balance = transaction.getBalance();
            }
            if ((dirtyFlags & 16) != 0) {
                balanceKHR = getRoot().getResources().getString(R.string.x_khr, new Object[]{balance});
            }
            if ((dirtyFlags & 8) != 0) {
                balanceUSD = getRoot().getResources().getString(R.string.x_usd, new Object[]{balance});
            }
        }
        String transAmountKHR = null;
        String transAmountUSD = null;
        if ((dirtyFlags & 96) != 0) {
            String transAmount = null;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 32) != 0) {
                transAmountUSD = getRoot().getResources().getString(R.string.x_usd, new Object[]{transAmount});
            }
            if ((dirtyFlags & 64) != 0) {
                transAmountKHR = getRoot().getResources().getString(R.string.x_khr, new Object[]{transAmount});
            }
        }
        String transFeeKHR = null;
        String transFeeUSD = null;
        if ((dirtyFlags & 384) != 0) {
            String transFee = null;
            if (transaction != null) {
                transFee = transaction.getTransFee();
            }
            if ((dirtyFlags & 128) != 0) {
                transFeeUSD = getRoot().getResources().getString(R.string.x_usd, new Object[]{transFee});
            }
            if ((dirtyFlags & 256) != 0) {
                transFeeKHR = getRoot().getResources().getString(R.string.x_khr, new Object[]{transFee});
            }
        }
        String balanceText = null;
        String amountText = null;
        String feeText = null;
        String commissionText = null;
        if ((dirtyFlags & 6) != 0) {
            // The other currency's string was never formatted and is still null, so these picks
            // must use the same isKhr that chose the bits above.
            balanceText = isKhr ? balanceKHR : balanceUSD;
            amountText = isKhr ? transAmountKHR : transAmountUSD;
            feeText = isKhr ? transFeeKHR : transFeeUSD;
            commissionText = isKhr ? commissionKHR : commissionUSD;
        }
        // Titles and the amount line's loading state depend on no variable, so they are written
        // only on full invalidation, not on each transaction change.
        if ((dirtyFlags & 4) != 0) {
            this.transIdItem.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.privateCodeItem.setTitle(getRoot().getResources().getString(R.string.account_withdraw_private_code));
            this.amountItem.setLoading(true);
            this.amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeItem.setTitle(getRoot().getResources().getString(R.string.fee));
            this.commissionItem.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            this.balanceItem.setTitle(getRoot().getResources().getString(R.string.balance));
            this.timeItem.setTitle(getRoot().getResources().getString(R.string.time));
        }
        // Mask 6 covers both a new transaction and a full invalidation, so values are rewritten in
        // both cases; with no transaction, the id, private code and time lines get null.
        if ((dirtyFlags & 6) != 0) {
            this.transIdItem.setSubtitle(transId);
            this.privateCodeItem.setSubtitle(privateCode);
            this.amountItem.setSubtitle(amountText);
            this.feeItem.setSubtitle(feeText);
            this.commissionItem.setSubtitle(commissionText);
            this.balanceItem.setSubtitle(balanceText);
            this.timeItem.setSubtitle(transDate);
        }
        // Each included line runs its own pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.transIdItem);
        ViewDataBinding.executeBindingsOn(this.privateCodeItem);
        ViewDataBinding.executeBindingsOn(this.amountItem);
        ViewDataBinding.executeBindingsOn(this.feeItem);
        ViewDataBinding.executeBindingsOn(this.commissionItem);
        ViewDataBinding.executeBindingsOn(this.balanceItem);
        ViewDataBinding.executeBindingsOn(this.timeItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.transIdItem.hasPendingBindings() || this.privateCodeItem.hasPendingBindings() || this.amountItem.hasPendingBindings() || this.feeItem.hasPendingBindings() || this.commissionItem.hasPendingBindings() || this.balanceItem.hasPendingBindings() || this.timeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 4 alone, which reaches the title block directly and the value
            // block through mask 6.
            this.dirtyFlags = 4;
        }
        this.transIdItem.invalidateAll();
        this.privateCodeItem.invalidateAll();
        this.amountItem.invalidateAll();
        this.feeItem.invalidateAll();
        this.commissionItem.invalidateAll();
        this.balanceItem.invalidateAll();
        this.timeItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
