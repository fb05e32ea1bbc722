/*
 * Fills a transfer-success screen from a Transaction and a SuccessTransactionFragment.
 * setViewModel marks bit 0x1, setTransaction marks 0x2 and invalidateAll marks 0x4.
 * executeBindings turns these into subtitles for eleven included item_info_line bindings and into
 * the transfer-type label. During a pass it adds derived bits to its local copy of the flags, so
 * only the needed values are read or formatted. The currency picks KHR or USD strings, and the
 * transfer type decides whether the sender phone comes from the transaction or from the view
 * model. Each pass ends by running every child binding so its new values show at once.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public class LayoutSuccessTransactionEmoneyTransferBindingImpl extends LayoutSuccessTransactionEmoneyTransferBinding {
    /**
     * Sized for the 13 view slots that mapBindings fills; the static block below wires the
     * includes of slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout container;

    @Override
    public void setViewModel(SuccessTransactionFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 feeds only the 0x7 masks, so a view-model change alone ends up refreshing
            // just the sender phone row.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 0x2 is in both the 0x6 and 0x7 masks, so a new transaction re-reads every field
            // and reformats the amounts.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has any bit set or if any included row still has its
        // own pending bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (transIdItem.hasPendingBindings()) {
            return true;
        }
        if (senderPhoneItem.hasPendingBindings()) {
            return true;
        }
        if (senderNameItem.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneItem.hasPendingBindings()) {
            return true;
        }
        if (receiverNameItem.hasPendingBindings()) {
            return true;
        }
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        if (feeItem.hasPendingBindings()) {
            return true;
        }
        if (commissionItem.hasPendingBindings()) {
            return true;
        }
        if (balanceItem.hasPendingBindings()) {
            return true;
        }
        if (timeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit. Each child is invalidated as well so that its own
            // views are redrawn in the same cycle.
            dirtyFlags = 0x4l;
        }
        transIdItem.invalidateAll();
        senderPhoneItem.invalidateAll();
        senderNameItem.invalidateAll();
        receiverPhoneItem.invalidateAll();
        receiverNameItem.invalidateAll();
        amountItem.invalidateAll();
        contentItem.invalidateAll();
        feeItem.invalidateAll();
        commissionItem.invalidateAll();
        balanceItem.invalidateAll();
        timeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel and transaction are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private final TextViewStateBinding transIdItem;
    private final TextViewStateBinding senderPhoneItem;
    private final TextViewStateBinding senderNameItem;
    private final TextViewStateBinding receiverPhoneItem;
    private final TextViewStateBinding receiverNameItem;
    private final TextViewStateBinding amountItem;
    private final TextViewStateBinding contentItem;
    private final TextViewStateBinding feeItem;
    private final TextViewStateBinding commissionItem;
    private final TextViewStateBinding balanceItem;
    private final TextViewStateBinding timeItem;
    /**
     * Starts at -1 so work is pending before the first pass. Bits 0x1, 0x2 and 0x4 are external;
     * the higher bits are only set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Eleven copies of item_info_line are included under view 0 at binding slots 2 to 12, the
        // same slots the constructor casts to TextViewStateBinding.
        INCLUDES.setIncludes(0, new String[]{"item_info_line", "item_info_line",
                        "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                        "item_info_line"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                        R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        VIEWS_WITH_IDS = null;
    }

    public LayoutSuccessTransactionEmoneyTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 is the root container, 1 is transferTypeText and 2 to 12 are the included
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutSuccessTransactionEmoneyTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: neither variable is watched for inner changes, so only the
        // setters trigger rebinds.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.transIdItem = (TextViewStateBinding) bindings[2];
        // Slots map in layout order: 2 transId, 3 senderPhone, 4 senderName, 5 receiverPhone, 6
        // receiverName, 7 amount, 8 content, 9 fee, 10 commission, 11 balance, 12 time.
        // setContainedBinding attaches each row to this binding.
        setContainedBinding(transIdItem);
        this.balanceItem = (TextViewStateBinding) bindings[11];
        setContainedBinding(balanceItem);
        this.timeItem = (TextViewStateBinding) bindings[12];
        setContainedBinding(timeItem);
        this.senderPhoneItem = (TextViewStateBinding) bindings[3];
        setContainedBinding(senderPhoneItem);
        this.senderNameItem = (TextViewStateBinding) bindings[4];
        setContainedBinding(senderNameItem);
        this.receiverPhoneItem = (TextViewStateBinding) bindings[5];
        setContainedBinding(receiverPhoneItem);
        this.receiverNameItem = (TextViewStateBinding) bindings[6];
        setContainedBinding(receiverNameItem);
        this.amountItem = (TextViewStateBinding) bindings[7];
        setContainedBinding(amountItem);
        this.contentItem = (TextViewStateBinding) bindings[8];
        setContainedBinding(contentItem);
        this.feeItem = (TextViewStateBinding) bindings[9];
        setContainedBinding(feeItem);
        this.commissionItem = (TextViewStateBinding) bindings[10];
        setContainedBinding(commissionItem);
        this.transferTypeText = (TextView) bindings[1];
        this.transferTypeText.setTag(null);
        setRootTag(root);
        // This performs the first full bind, so the titles and loading flags are set before any
        // data arrives.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Defaults matter: isKhrCurrency false selects USD, and nameVisibility 0 equals
        // View.VISIBLE.
        boolean isKhrCurrency = false;
        String senderMsisdn = null;
        String userMsisdn = null;
        String senderName = null;
        boolean isTransEmoney = false;
        int nameVisibility = 0;

        String transDate = null;
        String transId = null;
        String transContent = null;
        String receiverMsisdn = null;
        String receiverName = null;

        String commissionUSD = null;
        String commissionKHR = null;

        String amountUSD = null;
        String amountKHR = null;

        String feeAmoutUSD = null;
        String feeAmoutKHR = null;

        String balanceUSD = null;
        String balanceKHR = null;

        String commissionText = null;
        String feeText = null;
        String balanceText = null;
        String amountText = null;

        String textTransferType = null;

        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock so that setter calls made during this
            // pass count toward the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuccessTransactionFragment viewModel = this.viewModel;
        Transaction transaction = this.transaction;

        if ((dirtyFlags & 0x7l) != 0) {
            if ((dirtyFlags & 0x6l) != 0) {
                int transAdapterCurrency = 0;

                    // A null transaction leaves every string null and the currency at 0, which
                    // selects USD.
                    if (transaction != null) {
                        receiverMsisdn = transaction.getReceiverMsisdn();
                        transContent = transaction.getTransContent();
                        transAdapterCurrency = transaction.getCurrency();

                        senderName = transaction.getSenderName();
                        transDate = transaction.getTransDate();
                        transId = transaction.getTransId();
                        receiverName = transaction.getReceiverName();
                    }

                // Currency 1 selects the KHR formatted amounts, anything else USD
                isKhrCurrency = transAdapterCurrency == 1;

                    // Derived bits pick one formatted variant per value. KHR sets 0x40 (balance),
                    // 0x100 (amount), 0x1000 (fee) and 0x4000 (commission). USD sets 0x20, 0x80,
                    // 0x800 and 0x2000 instead. The blocks below format only the variant whose bit
                    // is set.
                    if ((dirtyFlags & 0x6l) != 0) {
                        if (isKhrCurrency) {
                            dirtyFlags |= 0x40l;
                            dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x1000l;
                            dirtyFlags |= 0x4000l;
                        } else {
                            dirtyFlags |= 0x20l;
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x800l;
                            dirtyFlags |= 0x2000l;
                        }
                    }

                }

            // transType is read whenever any of the three input bits is set, even on a view-model
            // change alone, because the source of the sender phone depends on it.
            String transType = null;
            if (transaction != null) {
                transType = transaction.getTransType();
            }

            if ((dirtyFlags & 0x6l) != 0) {
                    // Calling equalsIgnoreCase on the literal tolerates a null transType. For
                    // example, "transfer_emoney" still selects the e-money label, while null
                    // selects the cash label.
                    boolean isTransferEmoney = "TRANSFER_EMONEY".equalsIgnoreCase(transType);
                    if ((dirtyFlags & 0x6l) != 0) {
                        if (isTransferEmoney) {
                            dirtyFlags |= 0x10000l;
                        } else {
                            dirtyFlags |= 0x8000l;
                        }
                    }


                if (isTransferEmoney) {
                    textTransferType = transferTypeText.getResources().getString(R.string.transfer_to_emoney_account);
                } else {
                    textTransferType = transferTypeText.getResources().getString(R.string.transfer_cash);
                }

            }

            if (transType != null) {
                // isTransEmoney stays false when transType is null, which takes the sender phone
                // from the transaction.
                isTransEmoney = transType.equalsIgnoreCase("TRANSFER_EMONEY");
            }

            if ((dirtyFlags & 0x7l) != 0) {
                // Bit 0x10 makes the pass read the user msisdn from the view model; 0x8 makes it
                // read the sender msisdn from the transaction. Exactly one of the two is set.
                if (isTransEmoney) {
                    dirtyFlags |= 0x10l;
                } else {
                    dirtyFlags |= 0x8l;
                }
            }

            if ((dirtyFlags & 0x6l) != 0) {
                if (isTransEmoney) {
                    dirtyFlags |= 0x400l;
                } else {
                    dirtyFlags |= 0x200l;
                }
            }

            // The name rows show only for e-money transfers. For a cash transfer the senderName
            // and receiverName rows become GONE.
            nameVisibility = (dirtyFlags & 0x6l) != 0 ? (isTransEmoney ? View.VISIBLE : View.GONE) :View.VISIBLE;

        }

        // Commission is formatted with x_usd or x_khr according to whichever derived bit the
        // currency set.
        if ((dirtyFlags & 0x6000l) != 0) {
                String commission = null;
                if (transaction != null) {
                    commission = transaction.getCommission();
                }
            if ((dirtyFlags & 0x2000l) != 0)
                commissionUSD = getRoot().getResources().getString(R.string.x_usd, commission);
            if ((dirtyFlags & 0x4000l) != 0)
                commissionKHR = getRoot().getResources().getString(R.string.x_khr, commission);
        }

        // Reached only for non-e-money transfers, where the sender phone is the one stored on the
        // transaction.
        if ((dirtyFlags & 0x8l) != 0) {

                if (transaction != null) {
                    senderMsisdn = transaction.getSenderMsisdn();
                }
        }
        if ((dirtyFlags & 0x60l) != 0) {
                String balance = null;
                if (transaction != null) {
                    balance = transaction.getBalance();
                }
            if ((dirtyFlags & 0x20l) != 0)
                balanceUSD = getRoot().getResources().getString(R.string.x_usd, balance);
            if ((dirtyFlags & 0x40l) != 0)
                balanceKHR = getRoot().getResources().getString(R.string.x_khr, balance);
        }
        // Reached only for e-money transfers. A null view model leaves userMsisdn null, so the
        // sender phone subtitle ends up null.
        if ((dirtyFlags & 0x10l) != 0) {

                if (viewModel != null) {
                    userMsisdn = viewModel.getUserMsisdn();
                }
        }
        if ((dirtyFlags & 0x180l) != 0) {
                String transAmount = null;
                if (transaction != null) {
                    transAmount = transaction.getTransAmount();
                }
            if ((dirtyFlags & 0x80l) != 0)
                amountUSD = getRoot().getResources().getString(R.string.x_usd, transAmount);
            if ((dirtyFlags & 0x100l) != 0)
                amountKHR = getRoot().getResources().getString(R.string.x_khr, transAmount);
        }
        if ((dirtyFlags & 0x1800l) != 0) {
                String transFee = null;
                if (transaction != null) {
                    transFee = transaction.getTransFee();
                }
            if ((dirtyFlags & 0x1000l) != 0)
                feeAmoutKHR = getRoot().getResources().getString(R.string.x_khr, transFee);
            if ((dirtyFlags & 0x800l) != 0)
                feeAmoutUSD = getRoot().getResources().getString(R.string.x_usd, transFee);
        }

        // For e-money transfers the sender is the current user
        if ((dirtyFlags & 0x7l) != 0) {
            if (isTransEmoney) {
                senderMsisdn = userMsisdn;
            }
        } else {
            senderMsisdn = null;
        }

        if ((dirtyFlags & 0x6l) != 0) {
            // Example: with currency 1 and fee "500", feeText is x_khr formatted with "500". The
            // USD variant was never formatted and stays null.
            commissionText = isKhrCurrency ? commissionKHR : commissionUSD;
            feeText = isKhrCurrency ? feeAmoutKHR : feeAmoutUSD;
            balanceText = isKhrCurrency ? balanceKHR : balanceUSD;
            amountText = isKhrCurrency ? amountKHR : amountUSD;
        }

        // Runs only on a full refresh: the row titles and loading flags do not depend on the data,
        // so they are set once.
        if ((dirtyFlags & 0x4l) != 0) {
            transIdItem.setLoading(true);
            transIdItem.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            balanceItem.setTitle(getRoot().getResources().getString(R.string.balance));
            timeItem.setTitle(getRoot().getResources().getString(R.string.time));
            senderPhoneItem.setLoading(true);
            senderPhoneItem.setTitle(getRoot().getResources().getString(R.string.transfer_sender_phone));
            senderNameItem.setLoading(true);
            senderNameItem.setTitle(getRoot().getResources().getString(R.string.transfer_sender_name));
            receiverPhoneItem.setLoading(true);
            receiverPhoneItem.setTitle(getRoot().getResources().getString(R.string.receiver_phone_number));
            receiverNameItem.setLoading(true);
            receiverNameItem.setTitle(getRoot().getResources().getString(R.string.receiver_name));
            amountItem.setLoading(true);
            amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
            contentItem.setTitle(getRoot().getResources().getString(R.string.content));
            feeItem.setTitle(getRoot().getResources().getString(R.string.fee));
            commissionItem.setTitle(getRoot().getResources().getString(R.string.topup_commision));
        }

        // Data rows are rewritten whenever the transaction changes or on a full refresh.
        if ((dirtyFlags & 0x6l) != 0) {

            transIdItem.setSubtitle(transId);
            balanceItem.setSubtitle(balanceText);
            timeItem.setSubtitle(transDate);
            senderNameItem.setSubtitle(senderName);
            // One visibility value drives the root views of both name rows.
            senderNameItem.getRoot().setVisibility(nameVisibility);
            receiverPhoneItem.setSubtitle(receiverMsisdn);
            receiverNameItem.setSubtitle(receiverName);
            receiverNameItem.getRoot().setVisibility(nameVisibility);
            amountItem.setSubtitle(amountText);
            contentItem.setSubtitle(transContent);
            feeItem.setSubtitle(feeText);
            commissionItem.setSubtitle(commissionText);
            TextViewBindingAdapter.setText(transferTypeText, textTransferType);
        }

        // The mask includes 0x1. Example: setViewModel alone sets 0x1, the currency blocks are
        // skipped, isTransEmoney is recomputed from the transaction, and only this row's subtitle
        // is rewritten.
        if ((dirtyFlags & 0x7l) != 0) {
            senderPhoneItem.setSubtitle(senderMsisdn);
        }
        // Each child runs its pending bindings inside this pass so the new subtitles and
        // visibilities apply together.
        executeBindingsOn(transIdItem);
        executeBindingsOn(senderPhoneItem);
        executeBindingsOn(senderNameItem);
        executeBindingsOn(receiverPhoneItem);
        executeBindingsOn(receiverNameItem);
        executeBindingsOn(amountItem);
        executeBindingsOn(contentItem);
        executeBindingsOn(feeItem);
        executeBindingsOn(commissionItem);
        executeBindingsOn(balanceItem);
        executeBindingsOn(timeItem);
    }

    private final TextView transferTypeText;
}
