/*
 * Binds a Transaction to six included info lines inside a LinearLayout: transaction id, amount,
 * rate, fee, exchange amount and balance. setTransaction and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and clears them, then
 * formats strings from the transaction with currency-specific string resources. It pushes titles
 * and subtitles into the child bindings and then runs each child's own pending bindings. Bit 1
 * means a new transaction and bit 2 a full refresh; the higher bits are set only inside
 * executeBindings, to choose the currency format each line needs.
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

public class ExchangeTransactionBinding extends TransactionFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextViewStateBinding balanceLine;
    @NonNull
    private final TextViewStateBinding exchangeAmountLine;
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final TextViewStateBinding rateLine;
    @NonNull
    private final TextViewStateBinding amountLine;
    @NonNull
    private final TextViewStateBinding transIdLine;
    private long mDirtyFlags;

    static {
        // Seven slots: slot 0 is the root layout and slots 1 to 6 are the six item_info_line
        // includes, in the same order the constructor casts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public ExchangeTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a seven-entry array indexed as
        // declared in sIncludes, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExchangeTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots are registered, which matches onFieldChange ignoring every call;
        // the only data path in is setTransaction.
        super(bindingComponent, root, 0);
        // All bits start set, but invalidateAll at the end of the constructor overwrites them with
        // the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.transIdLine = (TextViewStateBinding) bindings[1];
        // Each included line is attached to this binding as its container, and executeBindingsOn
        // at the end of executeBindings runs its pending work.
        this.setContainedBinding(this.transIdLine);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.amountLine = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.amountLine);
        this.rateLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.rateLine);
        this.feeLine = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.feeLine);
        this.exchangeAmountLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.exchangeAmountLine);
        this.balanceLine = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.balanceLine);
        this.setRootTag(root);
        // Schedules the first bind so that titles appear even before any transaction is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped. Bit 2 alone still
            // re-derives every transaction text, because those blocks test mask 3 (bit 1 or bit
            // 2).
            this.mDirtyFlags = 2;
        }
        this.transIdLine.invalidateAll();
        this.amountLine.invalidateAll();
        this.rateLine.invalidateAll();
        this.feeLine.invalidateAll();
        this.exchangeAmountLine.invalidateAll();
        this.balanceLine.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own pending bits are checked first under the lock. Then each child is asked in turn,
            // so a pending rebind is reported if any of the six lines still has work.
            if (this.mDirtyFlags != 0L) {
                return  true;
            }
        }
        if (this.transIdLine.hasPendingBindings()) {
            return  true;
        } else if (this.amountLine.hasPendingBindings()) {
            return  true;
        } else if (this.rateLine.hasPendingBindings()) {
            return  true;
        } else if (this.feeLine.hasPendingBindings()) {
            return  true;
        } else if (this.exchangeAmountLine.hasPendingBindings()) {
            return  true;
        } else if (this.balanceLine.hasPendingBindings()) {
            return  true;
        } else {
                return  false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the transaction variable is accepted; any other id returns false so the caller
        // knows it was not consumed.
        if (BR.transaction == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        // There is no equality check, so setting the same transaction again still marks bit 1 and
        // schedules a rebind.
        this.transaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Transaction transaction = this.transaction;

        String transId = null;
        int currency = 0;
        boolean isKHR = false;

        String exchange = null;

        // Mask 3 fires for a new transaction (bit 1) or a full refresh (bit 2). With a null
        // transaction, currency stays 0 and every formatted text wraps a null value.
        if ((dirtyFlags & 3L) != 0L) {
            if (transaction != null) {
                transId = transaction.getTransId();
                currency = transaction.getExchangeCurrency();
                exchange = transaction.exchangeUSDText();
            }

            // Only currency code 1 counts as KHR; any other value, including the default 0, takes
            // the other branch.
            isKHR = currency == 1;
            // The rate line always uses the x_khr format with the exchangeUSDText value, whatever
            // the currency.
            exchange = this.getRoot().getResources().getString(R.string.x_khr, new Object[]{exchange});

            // Each pair of bits picks the USD or KHR text of one line.
            if ((dirtyFlags & 3L) != 0L) {
                // Example: currency 1 sets bits 8, 32, 128 and 512, so balance, amount and fee are
                // formatted with x_usd and exchange amount with x_khr. Any other currency sets 4,
                // 16, 64 and 256, giving the opposite formats.
                if (isKHR) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

        }

        String balanceRiel = null;
        String balanceUSD = null;
        // Mask 12 covers the balance pair, bits 4 and 8. Only one of the two is set in a pass, so
        // only one format string is built.
        if ((dirtyFlags & 12L) != 0) {
            String balance = transaction != null ? transaction.getBalance() : null;

            if ((dirtyFlags & 4L) != 0L) {
                balanceRiel = getRoot().getResources().getString(R.string.x_khr, balance);
            }

            if ((dirtyFlags & 8L) != 0L) {
                balanceUSD = getRoot().getResources().getString(R.string.x_usd, balance);
            }
        }

        String amountUSD = null;
        String amountRiel = null;

        // Mask 192 covers the transaction amount pair, bits 64 and 128.
        if ((dirtyFlags & 192L) != 0) {
            String trans = transaction != null ? transaction.getTransAmount() : null;

            if ((dirtyFlags & 128L) != 0L) {
                amountUSD = getRoot().getResources().getString(R.string.x_usd, trans);
            }

            if ((dirtyFlags & 64L) != 0L) {
                amountRiel = getRoot().getResources().getString(R.string.x_khr, trans);
            }
        }

        String exAmountUSD = null;
        String exAmountRiel = null;

        // Mask 48 covers the exchange amount pair, bits 16 and 32.
        if ((dirtyFlags & 48L) != 0) {
            String amount = transaction != null ? transaction.getExchangeAmount() : null;

            if ((dirtyFlags & 16L) != 0L) {
                exAmountUSD = getRoot().getResources().getString(R.string.x_usd, amount);
            }

            if ((dirtyFlags & 32L) != 0L) {
                exAmountRiel = getRoot().getResources().getString(R.string.x_khr, amount);
            }
        }

        String fees = null;
        String fee = null;

        // Mask 768 covers the fee pair, bits 256 and 512.
        if ((dirtyFlags & 768L) != 0L) {
            String fee1 = transaction != null ? transaction.getFeeTransaction() : null;

            if ((dirtyFlags & 512L) != 0L) {
                fees = getRoot().getResources().getString(R.string.x_usd, fee1);
            }

            if ((dirtyFlags & 256L) != 0L) {
                fee = getRoot().getResources().getString(R.string.x_khr, fee1);
            }
        }

        String feeText = null;
        String amountText = null;
        String exchangeAmountText = null;
        String balanceText = null;
        // Each ternary picks the string built for the bit chosen above; the unused side of each
        // pair is still null here.
        if ((dirtyFlags & 3L) != 0) {
            balanceText = isKHR ? balanceUSD : balanceRiel;
            exchangeAmountText = isKHR ? exAmountRiel : exAmountUSD;

            feeText = isKHR ? fees : fee;
            amountText = isKHR ? amountUSD : amountRiel;
        }

        // Titles do not depend on the transaction, so they are set only on a full refresh. Only
        // the first four lines are put into loading state.
        if ((dirtyFlags & 2L) != 0) {
            this.transIdLine.setLoading(true);
            this.transIdLine.setTitle(this.getRoot().getResources().getString(R.string.transfer_tid));
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(this.getRoot().getResources().getString(R.string.account_exchange_money_exchange_amount));
            this.rateLine.setLoading(true);
            this.rateLine.setTitle(this.getRoot().getResources().getString(R.string.account_transfer_exchange_rate));
            this.feeLine.setLoading(true);
            this.feeLine.setTitle(this.getRoot().getResources().getString(R.string.fee));
            this.exchangeAmountLine.setTitle(this.getRoot().getResources().getString(R.string.account_exchange_amount));
            this.balanceLine.setTitle(this.getRoot().getResources().getString(R.string.balance));
        }

        // Subtitles are pushed on every transaction change, including null.
        if ((dirtyFlags & 3L) != 0L) {
            this.transIdLine.setSubtitle(transId);
            this.amountLine.setSubtitle(amountText);
            this.rateLine.setSubtitle(exchange);
            this.feeLine.setSubtitle(feeText);
            this.exchangeAmountLine.setSubtitle(exchangeAmountText);
            this.balanceLine.setSubtitle(balanceText);
        }

        // The child lines run their bindings after the setters above, so the new titles and
        // subtitles reach their views in this same pass.
        executeBindingsOn(this.transIdLine);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.rateLine);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.exchangeAmountLine);
        executeBindingsOn(this.balanceLine);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
