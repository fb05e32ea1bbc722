/*
 * Fills a transaction summary of eight label-and-value lines separated by seven divider rows, all
 * included layouts, from a Transaction and a ConfirmationFragment. The transaction supplies the
 * receiver name, content, fee, total, receiver msisdn, exchange amount and transfer amount; the
 * fragment supplies only the exchange rate. The setters mark bit 0x1 for the fragment or 0x2 for
 * the transaction and request a rebind, and invalidateAll sets 0x4, which also sets every line
 * title. executeBindings copies and clears the flags, reads only the source that changed, and
 * hides the content line when its text is empty.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

public class TransactionDetailBindingImpl extends TransactionSummaryBaseBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Fifteen layouts are included directly under the root at index 0, alternating info lines
        // and dividers, in slots 1 to 15.
        includes = new IncludedLayouts(16);
        includes.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        viewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextViewStateBinding receiverNameLine;
    private final BadgeCountBinding receiverNameDivider;
    private final TextViewStateBinding contentLine;
    private final BadgeCountBinding contentDivider;
    private final TextViewStateBinding feeLine;
    private final BadgeCountBinding feeDivider;
    private final TextViewStateBinding totalAmountLine;
    private final BadgeCountBinding totalAmountDivider;
    private final TextViewStateBinding billIdLine;
    private final BadgeCountBinding billIdDivider;
    private final TextViewStateBinding receiverAmountLine;
    private final BadgeCountBinding receiverAmountDivider;
    private final TextViewStateBinding exchangeRateLine;
    private final BadgeCountBinding exchangeRateDivider;
    private final TextViewStateBinding transferAmountLine;

    public TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills sixteen slots: slot 0 is the root layout and slots 1 to 15 are the
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    /**
     * Each field is assigned its slot by index, so a change to the include list must keep these
     * indices in step with the field assignments. Every included binding is registered as a child
     * so it follows this binding's lifecycle.
     */
    private TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because neither variable is registered for change events.
        super(bindingComponent, root, 0
            );
        this.receiverNameLine = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.receiverNameLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverNameDivider = (BadgeCountBinding) bindings[10];
        setContainedBinding(this.receiverNameDivider);
        this.contentLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.contentLine);
        this.contentDivider = (BadgeCountBinding) bindings[12];
        setContainedBinding(this.contentDivider);
        this.feeLine = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.feeDivider = (BadgeCountBinding) bindings[14];
        setContainedBinding(this.feeDivider);
        this.totalAmountLine = (TextViewStateBinding) bindings[15];
        setContainedBinding(this.totalAmountLine);
        this.totalAmountDivider = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.totalAmountDivider);
        this.billIdLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.billIdLine);
        this.billIdDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.billIdDivider);
        this.receiverAmountLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.receiverAmountLine);
        this.receiverAmountDivider = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.receiverAmountDivider);
        this.exchangeRateLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.exchangeRateLine);
        this.exchangeRateDivider = (BadgeCountBinding) bindings[8];
        setContainedBinding(this.exchangeRateDivider);
        this.transferAmountLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.transferAmountLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 tests, so a full refresh reads both sources
                // again as well as setting the titles.
                mDirtyFlags = 0x4L;
        }
        // Every included binding is invalidated so its own views are redrawn along with this one.
        receiverNameLine.invalidateAll();
        totalAmountDivider.invalidateAll();
        billIdLine.invalidateAll();
        billIdDivider.invalidateAll();
        receiverAmountLine.invalidateAll();
        receiverAmountDivider.invalidateAll();
        exchangeRateLine.invalidateAll();
        exchangeRateDivider.invalidateAll();
        transferAmountLine.invalidateAll();
        receiverNameDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        totalAmountLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (totalAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (billIdLine.hasPendingBindings()) {
            return true;
        }
        if (billIdDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverAmountLine.hasPendingBindings()) {
            return true;
        }
        if (receiverAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateLine.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateDivider.hasPendingBindings()) {
            return true;
        }
        if (transferAmountLine.hasPendingBindings()) {
            return true;
        }
        if (receiverNameDivider.hasPendingBindings()) {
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
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.detailItem == variableId) {
            setDetailItem((ConfirmationFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailItem(@Nullable ConfirmationFragment DetailItem) {
        // The fragment is read only for its exchange rate. Setting it marks bit 0x1, which
        // refreshes just the exchange-rate line.
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailItem);
        super.requestRebind();
    }
    public void setTransaction(@Nullable Transaction Transaction) {
        // Marks bit 0x2, which re-reads all seven transaction values and the content visibility. A
        // null transaction sets each of those subtitles to null and leaves the content line
        // visible.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationFragment detailItem = mDetailItem;
        Transaction transaction = mTransaction;

        java.lang.String transactionTransFee = null;
        java.lang.String transactionReceiverName = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionTransContent = null;
        java.lang.String detailItemDetailExchangeRate = null;
        java.lang.String transactionReceiverMsisdn = null;
        java.lang.String transactionTotalAmount = null;
        java.lang.String transactionExchangeAmount = null;
        int transactionTransContentEmptyGONEVISIBLE = 0;

        // Bit 0x1 (new fragment) or 0x4 (full refresh) makes the exchange rate be read again; a
        // null fragment leaves it null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (detailItem != null) {
                    // read detailItem.getExchangeRate()
                    detailItemDetailExchangeRate = detailItem.getExchangeRate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Each getter is called once into a local. A null transaction leaves every value
                // null.
                if (transaction != null) {
                    // read transaction.getTotalAmount()
                    transactionTotalAmount = transaction.getTotalAmount();
                    // read transaction.getReceiverMsisdn()
                    transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                    // read transaction.getTransContent()
                    transactionTransContent = transaction.getTransContent();
                    // read transaction.getReceiverName()
                    transactionReceiverName = transaction.getReceiverName();
                    // read transaction.getTransAmount()
                    transactionTransAmount = transaction.getTransAmount();
                    // read transaction.getExchangeAmount()
                    transactionExchangeAmount = transaction.getExchangeAmount();
                    // read transaction.getTransfee()
                    transactionTransFee = transaction.getTransfee();
                }

                // read transaction.getTransContent().isEmpty(), false when there is no content
                boolean transactionTransContentEmpty = (transactionTransContent != null) ? transactionTransContent.isEmpty() : false;

                if((dirtyFlags & 0x6L) != 0) {
                    if(transactionTransContentEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: an empty content string gives true and GONE, which hides the whole
                // content line. A non-empty or null content gives false and VISIBLE.
                transactionTransContentEmptyGONEVISIBLE = ((transactionTransContentEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Titles and loading states never depend on the data, so they are set only on a full
        // refresh. Four lines get setLoading(true): receiver name, content, total amount and bill
        // id. The fee, receiver amount, exchange rate and transfer amount lines do not.
        if ((dirtyFlags & 0x4L) != 0) {
                this.receiverNameLine.setLoading(true);
                this.receiverNameLine.setTitle(getRoot().getResources().getString(R.string.receiver_name));
                this.contentLine.setLoading(true);
                this.contentLine.setTitle(getRoot().getResources().getString(R.string.content));
                this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
                this.totalAmountLine.setLoading(true);
                this.totalAmountLine.setTitle(getRoot().getResources().getString(R.string.total_amount));
                this.billIdLine.setLoading(true);
                this.billIdLine.setTitle(getRoot().getResources().getString(R.string.bill_id));
                this.receiverAmountLine.setTitle(getRoot().getResources().getString(R.string.receiver_amount));
                this.exchangeRateLine.setTitle(getRoot().getResources().getString(R.string.exchange_rate));
                this.transferAmountLine.setTitle(getRoot().getResources().getString(R.string.transfer_amount));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.receiverNameLine.setSubtitle(transactionReceiverName);
            this.contentLine.setSubtitle(transactionTransContent);
            // Visibility is set on the included line's root, so the title and value disappear
            // together, while the content divider after it keeps its visibility.
            this.contentLine.getRoot().setVisibility(transactionTransContentEmptyGONEVISIBLE);
            this.feeLine.setSubtitle(transactionTransFee);
            this.totalAmountLine.setSubtitle(transactionTotalAmount);
            // The bill id line shows the receiver msisdn.
            this.billIdLine.setSubtitle(transactionReceiverMsisdn);
            this.receiverAmountLine.setSubtitle(transactionExchangeAmount);
            this.transferAmountLine.setSubtitle(transactionTransAmount);
        }
        // Runs only when the fragment changed or on a full refresh, so a new transaction alone
        // keeps the previous exchange rate.
        if ((dirtyFlags & 0x5L) != 0) {
            this.exchangeRateLine.setSubtitle(detailItemDetailExchangeRate);
        }
        // Runs the pending work of all fifteen included bindings now, so the titles, subtitles and
        // visibility set above reach their views in this pass.
        ViewDataBinding.executeBindingsOn(receiverNameLine);
        ViewDataBinding.executeBindingsOn(totalAmountDivider);
        ViewDataBinding.executeBindingsOn(billIdLine);
        ViewDataBinding.executeBindingsOn(billIdDivider);
        ViewDataBinding.executeBindingsOn(receiverAmountLine);
        ViewDataBinding.executeBindingsOn(receiverAmountDivider);
        ViewDataBinding.executeBindingsOn(exchangeRateLine);
        ViewDataBinding.executeBindingsOn(exchangeRateDivider);
        ViewDataBinding.executeBindingsOn(transferAmountLine);
        ViewDataBinding.executeBindingsOn(receiverNameDivider);
        ViewDataBinding.executeBindingsOn(contentLine);
        ViewDataBinding.executeBindingsOn(contentDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(feeDivider);
        ViewDataBinding.executeBindingsOn(totalAmountLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailItem
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
        flag 3 (0x8L): !transaction.getTransContent().isEmpty()
        flag 4 (0x10L): transaction.getTransContent().isEmpty()
    flag mapping end*/
}
