/*
 * Binds the success screen of a QR cross-border transfer: a root LinearLayout with a secret-code
 * box (container, text and info icon) and nineteen included rows and dividers, filled from a
 * Transaction and a SuccessTransactionFragment. setTransaction, setDetail or setVariable store the
 * object, set a dirty bit and request a rebind. executeBindings then copies transaction fields
 * into row subtitles and the fragment's exchange rate into its own row. It also hides the content
 * row or the secret-code box when their text is empty. The first pass, started by invalidateAll in
 * the constructor, sets the row titles and attaches one listener to the info icon. onItemClick,
 * the callback given to that listener, asks the current fragment to send the private code.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * The class also serves as the click callback: the constructor passes this object to its
 * PositionClickListener.
 */
public class LayoutSuccessTransactionQrCrossborderTransferBindingImpl extends LayoutSuccessTransactionQrCrossborderTransferBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: 0 is the root, 1 to 3 are the secret-code container, text and icon,
        // and 4 to 22 are the includes in this list's order. Row and divider layouts alternate,
        // and the constructor's casts to TextViewStateBinding and BadgeCountBinding depend on that
        // pattern.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0,
            new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // Null means no extra views are looked up by id; every slot comes from the tags and the
        // include table.
        sViewsWithIds = null;
    }


    /**
     * Bit set of pending work, guarded by synchronized(this). It starts as all ones until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    /**
     * Included rows and dividers. Each one must be registered, invalidated, polled and flushed in
     * step with the others in the methods below.
     */
    private final TextViewStateBinding tidLine;

    private final BadgeCountBinding dividerAfterTid;

    private final TextViewStateBinding transferAmountLine;

    private final BadgeCountBinding dividerAfterTransferAmount;

    private final TextViewStateBinding contentLine;

    private final BadgeCountBinding dividerAfterContent;

    private final TextViewStateBinding feeLine;

    private final BadgeCountBinding dividerAfterFee;

    private final TextViewStateBinding totalAmountLine;

    private final BadgeCountBinding dividerAfterTotal;

    private final TextViewStateBinding timeLine;

    private final BadgeCountBinding dividerAfterTime;

    private final TextViewStateBinding receiverNameLine;

    private final BadgeCountBinding dividerAfterReceiverName;

    private final TextViewStateBinding billIdLine;

    private final BadgeCountBinding dividerAfterBillId;

    private final TextViewStateBinding receiverAmountLine;

    private final BadgeCountBinding dividerAfterReceiverAmount;

    private final TextViewStateBinding exchangeRateLine;

    /**
     * Shown or hidden as a whole, depending on whether the transaction's private code is empty.
     */
    private final RelativeLayout secretCodeContainer;

    private final TextView secretCodeView;

    /**
     * Info icon, the only view this binding attaches a click listener to.
     */
    private final ImageView infoIcon;

    private final LinearLayout rootLayout;

    /**
     * Created once, with this binding as its callback and 1 as its source id. It is attached
     * during the first pass only.
     */
    private final View.OnClickListener clickListener;

    public LayoutSuccessTransactionQrCrossborderTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 23-element array using the include table, then hands it to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessTransactionQrCrossborderTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags used to find views while mapping are cleared once each view has been captured.
        this.rootLayout.setTag(null);
        this.tidLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.tidLine);
        this.dividerAfterTid = (BadgeCountBinding) bindings[13];
        setContainedBinding(this.dividerAfterTid);
        this.transferAmountLine = (TextViewStateBinding) bindings[14];
        setContainedBinding(this.transferAmountLine);
        this.dividerAfterTransferAmount = (BadgeCountBinding) bindings[15];
        setContainedBinding(this.dividerAfterTransferAmount);
        this.contentLine = (TextViewStateBinding) bindings[16];
        setContainedBinding(this.contentLine);
        this.dividerAfterContent = (BadgeCountBinding) bindings[17];
        setContainedBinding(this.dividerAfterContent);
        this.feeLine = (TextViewStateBinding) bindings[18];
        setContainedBinding(this.feeLine);
        this.dividerAfterFee = (BadgeCountBinding) bindings[19];
        setContainedBinding(this.dividerAfterFee);
        this.totalAmountLine = (TextViewStateBinding) bindings[20];
        setContainedBinding(this.totalAmountLine);
        this.dividerAfterTotal = (BadgeCountBinding) bindings[21];
        setContainedBinding(this.dividerAfterTotal);
        this.timeLine = (TextViewStateBinding) bindings[22];
        setContainedBinding(this.timeLine);
        this.dividerAfterTime = (BadgeCountBinding) bindings[5];
        setContainedBinding(this.dividerAfterTime);
        this.receiverNameLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.receiverNameLine);
        this.dividerAfterReceiverName = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.dividerAfterReceiverName);
        this.billIdLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.billIdLine);
        this.dividerAfterBillId = (BadgeCountBinding) bindings[9];
        setContainedBinding(this.dividerAfterBillId);
        this.receiverAmountLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.receiverAmountLine);
        this.dividerAfterReceiverAmount = (BadgeCountBinding) bindings[11];
        setContainedBinding(this.dividerAfterReceiverAmount);
        this.exchangeRateLine = (TextViewStateBinding) bindings[12];
        setContainedBinding(this.exchangeRateLine);
        this.secretCodeContainer = (RelativeLayout) bindings[1];
        this.secretCodeContainer.setTag(null);
        this.secretCodeView = (TextView) bindings[2];
        this.secretCodeView.setTag(null);
        this.infoIcon = (ImageView) bindings[3];
        this.infoIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed: 0x4 is part of every mask tested in
                // executeBindings (0x5, 0x6, 0x4), so this one bit recomputes and pushes
                // everything.
                dirtyFlags = 0x4L;
        }
        // Every child is invalidated too, so its own state is rebuilt when executeBindingsOn runs
        // it.
        tidLine.invalidateAll();
        dividerAfterTime.invalidateAll();
        receiverNameLine.invalidateAll();
        dividerAfterReceiverName.invalidateAll();
        billIdLine.invalidateAll();
        dividerAfterBillId.invalidateAll();
        receiverAmountLine.invalidateAll();
        dividerAfterReceiverAmount.invalidateAll();
        exchangeRateLine.invalidateAll();
        dividerAfterTid.invalidateAll();
        transferAmountLine.invalidateAll();
        dividerAfterTransferAmount.invalidateAll();
        contentLine.invalidateAll();
        dividerAfterContent.invalidateAll();
        feeLine.invalidateAll();
        dividerAfterFee.invalidateAll();
        totalAmountLine.invalidateAll();
        dividerAfterTotal.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. The children are then asked in
        // order, and the first one with pending work returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterTime.hasPendingBindings()) {
            return true;
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterReceiverName.hasPendingBindings()) {
            return true;
        }
        if (billIdLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterBillId.hasPendingBindings()) {
            return true;
        }
        if (receiverAmountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterReceiverAmount.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterTid.hasPendingBindings()) {
            return true;
        }
        if (transferAmountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterTransferAmount.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterContent.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterFee.hasPendingBindings()) {
            return true;
        }
        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterTotal.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 54 goes to the transaction setter and id 1 to the fragment setter. Any other id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        switch(variableId) {
            case 54 :
                setTransaction((Transaction) variable);
                return true;
            case 1 :
                setDetail((SuccessTransactionFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The reference is stored before bit 0x2 is OR-ed in. Setting the fragment too before a
        // pass leaves 0x3, and both groups are refreshed once.
        this.transaction = transaction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }
    @Override
    public void setDetail(SuccessTransactionFragment detail) {
        // Bit 0x1 marks only the exchange-rate row for refresh; see the 0x5 blocks in
        // executeBindings.
        this.detail = detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change events never mark anything dirty.
        return false;
    }

    // Flags: 0x1 detail, 0x2 transaction, 0x4 initial bind.
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during the pass sets
        // its bit in the fresh field, and the next pass handles it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        String transactionTotalAmount = null;
        String transactionReceiverMsisdn = null;
        String transactionTransDate = null;
        String transactionTransId = null;
        boolean isSecretCodeEmpty = false;
        boolean isContentEmpty = false;
        // The fields are read once into locals so one pass uses one consistent pair of objects.
        Transaction transaction = this.transaction;
        String transactionReceiverName = null;
        String transactionTransAmount = null;
        int androidViewViewGoneIsSecretCodeEmptyAndroid = 0;
        int androidViewViewGoneIsContentEmptyAndroidViewViewVisible = 0;
        String transactionPrivateCode = null;
        String stringTextSpaceSecretCodeX = null;
        String detailExchangeRate = null;
        String transactionContent = null;
        String transactionExchangeAmount = null;
        String transactionTransfee = null;
        SuccessTransactionFragment detail = this.detail;

        // The exchange rate comes from the fragment, not the transaction, so it is read on a
        // detail change or on the first pass. A null detail sets that row's subtitle to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if(detail != null) {
                    // read detail.exchangeRate
                    detailExchangeRate = detail.getExchangeRate();
                }
        }
        // Transaction-derived values. With a null transaction every string stays null: the content
        // row stays visible with a null subtitle, while the secret-code box is hidden because
        // TextUtils.isEmpty is true for null.
        if ((dirtyFlags & 0x6L) != 0) {

                if(transaction != null) {
                    // read transaction.totalAmount
                    transactionTotalAmount = transaction.getTotalAmount();
                    // read transaction.receiverMsisdn
                    transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                    // read transaction.transContent
                    transactionContent = transaction.getTransContent();
                    // read transaction.transDate
                    transactionTransDate = transaction.getTransDate();
                    // read transaction.transId
                    transactionTransId = transaction.getTransId();
                    // read transaction.receiverName
                    transactionReceiverName = transaction.getReceiverName();
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                    // read transaction.privateCode
                    transactionPrivateCode = transaction.getPrivateCode();
                    // read transaction.exchangeAmount
                    transactionExchangeAmount = transaction.getExchangeAmount();
                    // read transaction.transfee
                    transactionTransfee = transaction.getTransfee();
                }


                // Only a non-null empty string hides the content row. For example, "" gives
                // isContentEmpty true and GONE, while null leaves it false and the row VISIBLE.
                if (transactionContent != null) {
                    // read transaction.getTransContent().isEmpty()
                    isContentEmpty = transactionContent.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isContentEmpty) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The secret-code text is formatted through the text view's own resources even
                // when the code is null; in that case the box is hidden and the text is not seen.
                // TextUtils.isEmpty, used next, treats null and "" alike, unlike the content check
                // above.
                stringTextSpaceSecretCodeX = this.secretCodeView.getResources().getString(R.string.secret_code_x, transactionPrivateCode);
                // read android.text.TextUtils.isEmpty(transaction.privateCode)
                isSecretCodeEmpty = TextUtils.isEmpty(transactionPrivateCode);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSecretCodeEmpty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isContentEmpty ? View.GONE : View.VISIBLE
                androidViewViewGoneIsContentEmptyAndroidViewViewVisible = ((isContentEmpty) ? (View.GONE) : (View.VISIBLE));
                // read isSecretCodeEmpty ? View.GONE : View.VISIBLE
                androidViewViewGoneIsSecretCodeEmptyAndroid = ((isSecretCodeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only the first pass sets titles, which are fixed strings. It also puts the tid, content,
        // total amount, receiver name and bill id rows into the loading state, and attaches the
        // icon listener once rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

                    tidLine.setLoading(true);
                    tidLine.setTitle(getRoot().getResources().getString(R.string.tid));
                    transferAmountLine.setTitle(getRoot().getResources().getString(R.string.transfer_amount));
                    contentLine.setLoading(true);
                    contentLine.setTitle(getRoot().getResources().getString(R.string.content));
                    feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
                    totalAmountLine.setLoading(true);
                    totalAmountLine.setTitle(getRoot().getResources().getString(R.string.total_amount));
                    timeLine.setTitle(getRoot().getResources().getString(R.string.time));
                    receiverNameLine.setLoading(true);
                    receiverNameLine.setTitle(getRoot().getResources().getString(R.string.receiver_name));
                    billIdLine.setLoading(true);
                    billIdLine.setTitle(getRoot().getResources().getString(R.string.bill_id));
                    receiverAmountLine.setTitle(getRoot().getResources().getString(R.string.receiver_amount));
                    exchangeRateLine.setTitle(getRoot().getResources().getString(R.string.exchange_rate));
                    // clicks on the info icon go to onItemClick
                    ViewBindings.setSafeClickListener(this.infoIcon, clickListener);
        }
        // Pushes every transaction value under the same 0x6 mask that computed it. The bill-id row
        // shows the receiver msisdn, and the content row and secret-code box receive the
        // visibility computed above.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read tidLine.setSubtitle(transaction.transId)
                    tidLine.setSubtitle(transactionTransId);
                    // read transferAmountLine.setSubtitle(transaction.transAmount)
                    transferAmountLine.setSubtitle(transactionTransAmount);
                    // read contentLine.setSubtitle(transaction.transContent)
                    contentLine.setSubtitle(transactionContent);
                    // read contentLine.getRoot().setVisibility(isContentEmpty ? View.GONE : View.VISIBLE)
                    contentLine.getRoot().setVisibility(androidViewViewGoneIsContentEmptyAndroidViewViewVisible);
                    // read feeLine.setSubtitle(transaction.transfee)
                    feeLine.setSubtitle(transactionTransfee);
                    // read totalAmountLine.setSubtitle(transaction.totalAmount)
                    totalAmountLine.setSubtitle(transactionTotalAmount);
                    // read timeLine.setSubtitle(transaction.transDate)
                    timeLine.setSubtitle(transactionTransDate);
                    // read receiverNameLine.setSubtitle(transaction.receiverName)
                    receiverNameLine.setSubtitle(transactionReceiverName);
                    // read billIdLine.setSubtitle(transaction.receiverMsisdn)
                    billIdLine.setSubtitle(transactionReceiverMsisdn);
                    // read receiverAmountLine.setSubtitle(transaction.exchangeAmount)
                    receiverAmountLine.setSubtitle(transactionExchangeAmount);
                    // read secretCodeContainer.setVisibility(isSecretCodeEmpty ? View.GONE : View.VISIBLE)
                    this.secretCodeContainer.setVisibility(androidViewViewGoneIsSecretCodeEmptyAndroid);
                    // read secretCodeView.setText(@string/secret_code_x)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secretCodeView, stringTextSpaceSecretCodeX);
        }
        // Kept apart from the transaction block, so setDetail alone touches only this row: 0x1 &
        // 0x6 = 0 while 0x1 & 0x5 = 1.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read exchangeRateLine.setSubtitle(detail.exchangeRate)
                    exchangeRateLine.setSubtitle(detailExchangeRate);
        }
        // Each child is flushed so the titles, subtitles and loading states set above reach its
        // views in this pass.
        ViewDataBinding.executeBindingsOn(tidLine);
        ViewDataBinding.executeBindingsOn(dividerAfterTime);
        ViewDataBinding.executeBindingsOn(receiverNameLine);
        ViewDataBinding.executeBindingsOn(dividerAfterReceiverName);
        ViewDataBinding.executeBindingsOn(billIdLine);
        ViewDataBinding.executeBindingsOn(dividerAfterBillId);
        ViewDataBinding.executeBindingsOn(receiverAmountLine);
        ViewDataBinding.executeBindingsOn(dividerAfterReceiverAmount);
        ViewDataBinding.executeBindingsOn(exchangeRateLine);
        ViewDataBinding.executeBindingsOn(dividerAfterTid);
        ViewDataBinding.executeBindingsOn(transferAmountLine);
        ViewDataBinding.executeBindingsOn(dividerAfterTransferAmount);
        ViewDataBinding.executeBindingsOn(contentLine);
        ViewDataBinding.executeBindingsOn(dividerAfterContent);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(dividerAfterFee);
        ViewDataBinding.executeBindingsOn(totalAmountLine);
        ViewDataBinding.executeBindingsOn(dividerAfterTotal);
        ViewDataBinding.executeBindingsOn(timeLine);
    }

    /**
     * Reads detail at click time, so it acts on whatever fragment is set when the click happens.
     * sourceId and view are ignored, so any source reporting here has the same effect.
     */
    @Override
    public final void onItemClick(int sourceId , View view) {

            SuccessTransactionFragment detail = this.detail;
        boolean detailJavaLangObjectNull = false;



        detailJavaLangObjectNull = (detail) != (null);
        // With no fragment set, the click does nothing instead of throwing.
        if (detailJavaLangObjectNull) {




            detail.sendPrivateCode();
        }
    }

}
