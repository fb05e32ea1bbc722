/*
 * Fills a transaction confirmation list of thirteen included rows, made up of info lines and
 * dividers, from a single Transaction. Each info line gets a fixed title on a full refresh and a
 * subtitle from the transaction whenever the transaction changes. Amount and fee are formatted
 * with a KHR or USD string resource, chosen by the currency code. The sender name, receiver phone
 * and receiver name rows and two dividers are hidden unless the transaction type is
 * TRANSFER_EMONEY. Dirty bits 1 and 2 mark a new transaction and a full refresh; bits 4 to 128 are
 * set only inside executeBindings to choose which formatted strings to build, and every child
 * binding is invalidated and executed along with this one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutConfirmationTransactionDetailEmoneyTransferBindingImpl extends LayoutConfirmationTransactionDetailEmoneyTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The thirteen includes sit at indices 1 to 13 of the bindings array; the size of 14 also
        // counts the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line_2", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line_2", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_info_line, R.layout.item_divider_line_2, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line_2, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewStateBinding senderPhoneLine;
    @NonNull
    private final BadgeCountBinding senderPhoneDivider;
    @NonNull
    private final TextViewStateBinding senderNameLine;
    @NonNull
    private final BadgeCountBinding senderNameDivider;
    @NonNull
    private final TextViewStateBinding receiverPhoneLine;
    @NonNull
    private final ValueBaseBinding receiverPhoneDivider;
    @NonNull
    private final TextViewStateBinding receiverNameLine;
    @NonNull
    private final BadgeCountBinding receiverNameDivider;
    @NonNull
    private final TextViewStateBinding amountLine;
    @NonNull
    private final TextViewStateBinding contentLine;
    @NonNull
    private final BadgeCountBinding contentDivider;
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final ValueBaseBinding feeDivider;

    /**
     * Bit 1 marks a new transaction and bit 2 a full refresh. During executeBindings, 4/8 select
     * USD/KHR amount text, 64/128 select USD/KHR fee text and 16/32 record the transfer-type test.
     */
    private long mDirtyFlags = -1L;

    public LayoutConfirmationTransactionDetailEmoneyTransferBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fourteen entries are mapped: the root LinearLayout plus one binding for each include
        // listed in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmationTransactionDetailEmoneyTransferBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each child is cast from the array index this constructor assigns to it, and
        // setContainedBinding registers it as a child of this binding.
        senderPhoneLine = (TextViewStateBinding) bindings[1];
        setContainedBinding(senderPhoneLine);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        senderPhoneDivider = (BadgeCountBinding) bindings[10];
        setContainedBinding(senderPhoneDivider);
        contentLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(contentLine);
        contentDivider = (BadgeCountBinding) bindings[12];
        setContainedBinding(contentDivider);
        feeLine = (TextViewStateBinding) bindings[13];
        setContainedBinding(feeLine);
        feeDivider = (ValueBaseBinding) bindings[2];
        setContainedBinding(feeDivider);
        senderNameLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(senderNameLine);
        senderNameDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(senderNameDivider);
        receiverPhoneLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(receiverPhoneLine);
        receiverPhoneDivider = (ValueBaseBinding) bindings[6];
        setContainedBinding(receiverPhoneDivider);
        receiverNameLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(receiverNameLine);
        receiverNameDivider = (BadgeCountBinding) bindings[8];
        setContainedBinding(receiverNameDivider);
        amountLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(amountLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable final Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String receiverMsisdnTransactionReceiverMsisdn = null;
        String receiverNameTransactionReceiverName = null;
        String senderMsisdnTransactionSenderMsisdn = null;
        // These defaults apply when the transaction is null: currency 0 selects USD formatting,
        // and a null type leaves transTypeIsTransferEmoney false, which hides the transfer-only
        // rows.
        int transactionCurrency = 0;
        String transactionTransfee = null;
        String transContentTransaction = null;
        String transactionTransType = null;
        String transAmountTransactionTransAmount = null;
        boolean transTypeIsTransferEmoney = false;
        int transferEmoneyVisibility = 0;
        String stringFormatRootResourcesGetStringRStringXUsdTransactionTransAmount = null;
        String stringFormatRootResourcesGetStringRStringXKhrTransactionTransAmount = null;
        String stringFormatRootResourcesGetStringRStringXUsdTransactionTransfee = null;
        String stringFormatRootResourcesGetStringRStringXKhrTransactionTransfee = null;
        String senderNameTransactionSenderName = null;
        Transaction transaction = this.transaction;
        if ((dirtyFlags & 3L) != 0L) {
            if (transaction != null) {
                receiverMsisdnTransactionReceiverMsisdn = transaction.getReceiverMsisdn();
                transContentTransaction = transaction.getTransContent();
                transactionCurrency = transaction.getCurrency();
                senderNameTransactionSenderName = transaction.getSenderName();
                senderMsisdnTransactionSenderMsisdn = transaction.getSenderMsisdn();
                transactionTransType = transaction.getTransType();
                receiverNameTransactionReceiverName = transaction.getReceiverName();
            }
            // currency 1 is shown in KHR, any other in USD
            final boolean currencyIsKhr = transactionCurrency == 1;
            // Exactly one currency branch is flagged on each pass, so only the matching resource
            // strings are built below. For example, currency 1 sets bits 8 and 128 and builds only
            // the KHR amount and KHR fee; currency 2 sets 4 and 64 and builds only the USD ones.
            if ((dirtyFlags & 3L) != 0L) {
                if (currencyIsKhr) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 64L;
                }
            }
            if (transactionTransType != null) {
                // The match ignores case, so a type of "transfer_emoney" also counts.
                transTypeIsTransferEmoney = transactionTransType.equalsIgnoreCase("TRANSFER_EMONEY");
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 32 is set for the e-money type and bit 16 for any other.
                dirtyFlags |= transTypeIsTransferEmoney ? 32L : 16L;
            }
            // names and their dividers are only shown for e-money transfers
            transferEmoneyVisibility = transTypeIsTransferEmoney ? View.VISIBLE : View.GONE;
        }
        // 0xC is bits 4 and 8. The raw amount is read only when a currency branch was chosen
        // above, which happens only on a new transaction or a full refresh.
        if ((dirtyFlags & 0xCL) != 0L) {
            if (transaction != null) {
                transAmountTransactionTransAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 4L) != 0L) {
                stringFormatRootResourcesGetStringRStringXUsdTransactionTransAmount = getRoot().getResources().getString(R.string.x_usd, transAmountTransactionTransAmount);
            }
            if ((dirtyFlags & 8L) != 0L) {
                stringFormatRootResourcesGetStringRStringXKhrTransactionTransAmount = getRoot().getResources().getString(R.string.x_khr, transAmountTransactionTransAmount);
            }
        }
        // 0xC0 is bits 64 and 128, the fee counterpart of the amount block above.
        if ((dirtyFlags & 0xC0L) != 0L) {
            if (transaction != null) {
                transactionTransfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 128L) != 0L) {
                stringFormatRootResourcesGetStringRStringXKhrTransactionTransfee = getRoot().getResources().getString(R.string.x_khr, transactionTransfee);
            }
            if ((dirtyFlags & 64L) != 0L) {
                stringFormatRootResourcesGetStringRStringXUsdTransactionTransfee = getRoot().getResources().getString(R.string.x_usd, transactionTransfee);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Picks the string built for the chosen currency; the other one was never formatted
            // and stays null. Currency 1 takes the x_khr result, and any other code takes the
            // x_usd result.
            transAmountTransactionTransAmount = transactionCurrency == 1 ? stringFormatRootResourcesGetStringRStringXKhrTransactionTransAmount : stringFormatRootResourcesGetStringRStringXUsdTransactionTransAmount;
            transactionTransfee = transactionCurrency == 1 ? stringFormatRootResourcesGetStringRStringXKhrTransactionTransfee : stringFormatRootResourcesGetStringRStringXUsdTransactionTransfee;
        }
        // Titles, and the loading flag on the receiver phone and amount rows, depend on no
        // variable, so they are set only on a full refresh (bit 2).
        if ((dirtyFlags & 2L) != 0L) {
            senderPhoneLine.setTitle(getRoot().getResources().getString(R.string.transfer_sender_phone));
            contentLine.setTitle(getRoot().getResources().getString(R.string.content));
            feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            senderNameLine.setTitle(getRoot().getResources().getString(R.string.transfer_sender_name));
            receiverPhoneLine.setLoading(true);
            receiverPhoneLine.setTitle(getRoot().getResources().getString(R.string.receiver_phone_number));
            receiverNameLine.setTitle(getRoot().getResources().getString(R.string.receiver_name));
            amountLine.setLoading(true);
            amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
        }
        // Subtitles and visibility refresh on either bit. The sender phone, content, amount and
        // fee rows stay visible for every transaction type.
        if ((dirtyFlags & 3L) != 0L) {
            senderPhoneLine.setSubtitle(senderMsisdnTransactionSenderMsisdn);
            contentLine.setSubtitle(transContentTransaction);
            feeLine.setSubtitle(transactionTransfee);
            feeDivider.getRoot().setVisibility(transferEmoneyVisibility);
            senderNameLine.setSubtitle(senderNameTransactionSenderName);
            senderNameLine.getRoot().setVisibility(transferEmoneyVisibility);
            receiverPhoneLine.setSubtitle(receiverMsisdnTransactionReceiverMsisdn);
            receiverPhoneDivider.getRoot().setVisibility(transferEmoneyVisibility);
            receiverNameLine.setSubtitle(receiverNameTransactionReceiverName);
            receiverNameLine.getRoot().setVisibility(transferEmoneyVisibility);
            amountLine.setSubtitle(transAmountTransactionTransAmount);
        }
        // The children run after their values are set above, so they render the new titles and
        // subtitles in this same pass.
        executeBindingsOn(senderPhoneLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(senderNameLine);
        executeBindingsOn(senderNameDivider);
        executeBindingsOn(receiverPhoneLine);
        executeBindingsOn(receiverPhoneDivider);
        executeBindingsOn(receiverNameLine);
        executeBindingsOn(receiverNameDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(senderPhoneDivider);
        executeBindingsOn(contentLine);
        executeBindingsOn(contentDivider);
        executeBindingsOn(feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // The layout is pending if this binding or any of its thirteen children still has changes
        // to apply.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (senderPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (senderNameLine.hasPendingBindings()) {
            return true;
        }
        if (senderNameDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneDivider.hasPendingBindings()) {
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
        if (senderPhoneDivider.hasPendingBindings()) {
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
    public void invalidateAll() {
        // Keeps only the refresh bit and drops a pending transaction bit; the transaction is still
        // re-read, because mask 3 includes bit 2.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Each child is invalidated as well, so its own layout is fully redrawn on the next pass.
        senderPhoneLine.invalidateAll();
        feeDivider.invalidateAll();
        senderNameLine.invalidateAll();
        senderNameDivider.invalidateAll();
        receiverPhoneLine.invalidateAll();
        receiverPhoneDivider.invalidateAll();
        receiverNameLine.invalidateAll();
        receiverNameDivider.invalidateAll();
        amountLine.invalidateAll();
        senderPhoneDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }
}
