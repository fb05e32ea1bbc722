/*
 * Fills a confirmation detail list from a Transaction, inside a LinearLayout. It has four included
 * info lines (receiver name, amount, fee, content) separated by three included divider lines.
 * setTransaction and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits, reads the transaction, and chooses a USD or KHR format for amount
 * and fee from getCurrency. It then sets child titles and subtitles and runs every child's pending
 * bindings. The dividers receive no data; they are only invalidated and executed.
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

public class LayoutConfirmationServicePaymentDetailBindingImpl extends TransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final BadgeCountBinding contentDivider;
    @NonNull
    private final TextViewStateBinding contentLine;
    @NonNull
    private final BadgeCountBinding feeDivider;
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final BadgeCountBinding amountDivider;
    @NonNull
    private final TextViewStateBinding amountLine;
    @NonNull
    private final TextViewStateBinding receiverNameLine;
    private long mDirtyFlags;

    static {
        // Eight slots: 0 is the root layout, slots 1, 3, 5 and 7 are info lines, and slots 2, 4
        // and 6 are dividers, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutConfirmationServicePaymentDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmationServicePaymentDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots are registered, which matches onFieldChange ignoring every call.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        this.receiverNameLine = (TextViewStateBinding) bindings[1];
        this.setContainedBinding(this.receiverNameLine);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.amountDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.amountDivider);
        this.amountLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.amountLine);
        this.feeDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.feeDivider);
        this.feeLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.feeLine);
        this.contentDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.contentDivider);
        this.contentLine = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.contentLine);

        this.setRootTag(root);

        // Sets the full-refresh bit so titles are filled before any transaction is given.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Bit 2 alone still re-derives all transaction text,
            // because those blocks test mask 3.
            this.mDirtyFlags = 2;
        }
        this.receiverNameLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.contentDivider.invalidateAll();
        this.contentLine.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return  true;
            }
        }
        // Children are checked in layout order, stopping at the first one with pending work.
        if (this.receiverNameLine.hasPendingBindings()) {
            return  true;
        } else if (this.amountDivider.hasPendingBindings()) {
            return  true;
        } else if (this.amountLine.hasPendingBindings()) {
            return  true;
        } else if (this.feeDivider.hasPendingBindings()) {
            return  true;
        } else if (this.feeLine.hasPendingBindings()) {
            return  true;
        } else if (this.contentDivider.hasPendingBindings()) {
            return  true;
        } else if (this.contentLine.hasPendingBindings()) {
            return  true;
        } else {
            return  false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Transaction transaction = this.transaction;
        String transactionContent = null;
        int currency = 0;
        boolean isKHR = false;
        String receiverName = null;
        // Mask 3 fires for a new transaction or a full refresh. A null transaction leaves currency
        // at 0 and the receiver name and content null.
        if ((dirtyFlags & 3L) != 0L) {
            if (transaction != null) {
                transactionContent = transaction.getTransContent();
                receiverName = transaction.getReceiverName();
                currency = transaction.getCurrency();
            }
            // Only currency code 1 counts as KHR; the default 0 and every other code take the USD
            // branch.
            isKHR = currency == 1;

            if ((dirtyFlags & 3L) != 0L) {
                // Example: currency 1 sets bits 8 and 32, so both amount and fee are formatted
                // with x_khr. Any other currency sets bits 4 and 16, so both use x_usd.
                if (isKHR) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;

                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

        }

        // Bits 4/8 pick the amount text in USD/KHR, bits 16/32 the fee text.
        String amountUSD = null;
        String amountRiel = null;
        // The amount is read once and formatted only with the format its bit selected.
        if ((dirtyFlags & 12L) != 0L) {
            String transactionAmount = transaction != null ? transaction.getTransAmount() : null;
            if ((dirtyFlags & 4L) != 0L) {
                amountUSD = getRoot().getResources().getString(R.string.x_usd, transactionAmount);
            }
            if ((dirtyFlags & 8L) != 0L) {
                amountRiel = getRoot().getResources().getString(R.string.x_khr, transactionAmount);
            }
        }

        String riel = null;
        String usd = null;
        // The fee pair works the same way, reading the value from getTransFee.
        if ((dirtyFlags & 48L) != 0L) {
            String transactionFee = transaction != null ? transaction.getTransFee() : null;
            if ((dirtyFlags & 32L) != 0L) {
                riel = getRoot().getResources().getString(R.string.x_khr, transactionFee);
            }
            if ((dirtyFlags & 16L) != 0L) {
                usd = getRoot().getResources().getString(R.string.x_usd, transactionFee);
            }
        }

        String tmpTextFee = null;
        String tmpTextExchangeAmount = null;
        // Picks whichever string was built; the other side of each pair stays null.
        if ((dirtyFlags & 3L) != 0L) {
            tmpTextFee = isKHR ? riel : usd;
            tmpTextExchangeAmount = isKHR ? amountRiel : amountUSD;
        }

        // Titles come from fixed resources, so they are set only on a full refresh. Only the
        // amount line is put into loading state.
        if ((dirtyFlags & 2L) != 0L) {
            this.receiverNameLine.setTitle(this.getRoot().getResources().getString(R.string.receiver_name));
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(this.getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(this.getRoot().getResources().getString(R.string.fee));
            this.contentLine.setTitle(this.getRoot().getResources().getString(R.string.content));
        }

        // Subtitles follow every transaction change; a null transaction clears all four.
        if ((dirtyFlags & 3L) != 0L) {
            this.receiverNameLine.setSubtitle(receiverName);
            this.amountLine.setSubtitle(tmpTextExchangeAmount);
            this.feeLine.setSubtitle(tmpTextFee);
            this.contentLine.setSubtitle(transactionContent);
        }

        // Dividers are executed too, although nothing in this class sets data on them.
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.contentDivider);
        executeBindingsOn(this.contentLine);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
