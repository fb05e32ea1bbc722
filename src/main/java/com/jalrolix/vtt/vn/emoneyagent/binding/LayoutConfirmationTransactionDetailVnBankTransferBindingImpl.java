/*
 * Fills a confirmation screen for a bank transfer from two bound variables, a Transaction and a
 * ConfirmationFragment handler, into nineteen included info and divider rows stacked under a
 * LinearLayout. The setters and invalidateAll only record which input changed in mDirtyFlags and
 * ask for a rebind. The views are updated later in executeBindings, which takes and clears the
 * flags under the object's lock. It then derives labels, formatted amounts and visibilities,
 * pushes them into the child bindings, and runs those children's own bindings. Handler changes
 * touch only the exchange-rate row; transaction changes touch every other value row.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

/**
 * Keeps one child binding per included row plus the root. The fields are declared in a different
 * order from the screen order: on screen bankInfo is include 1, senderBankDivider include 2, and
 * so on down to contentInfo at include 19.
 */
public class LayoutConfirmationTransactionDetailVnBankTransferBindingImpl extends LayoutConfirmationTransactionDetailVnBankTransferBinding {

    /**
     * Describes the nineteen includes hung under the root. It is read once, by mapBindings in the
     * public constructor.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextViewStateBinding bankInfo;
    private final BadgeCountBinding bankDivider;
    private final TextViewStateBinding receiverAccountInfo;
    private final BadgeCountBinding receiverAccountDivider;
    private final TextViewStateBinding amountInfo;
    private final BadgeCountBinding amountDivider;
    private final TextViewStateBinding exchangeRateInfo;
    /**
     * exchangeRateDivider and senderIdDivider come from item_divider_line_2, so they are
     * ValueBaseBinding. The other dividers are BadgeCountBinding.
     */
    private final ValueBaseBinding exchangeRateDivider;
    private final TextViewStateBinding exchangeAmountInfo;
    private final BadgeCountBinding exchangeAmountDivider;
    private final TextViewStateBinding contentInfo;
    private final BadgeCountBinding senderBankDivider;
    private final TextViewStateBinding senderPhoneInfo;
    private final BadgeCountBinding senderPhoneDivider;
    private final TextViewStateBinding senderNameInfo;
    private final BadgeCountBinding senderNameDivider;
    private final TextViewStateBinding senderIdInfo;
    private final ValueBaseBinding senderIdDivider;
    private final TextViewStateBinding receiverNameInfo;
    /**
     * Slot 0 of the bindings array; every include is attached to this view.
     */
    private final LinearLayout rootLayout;
    // bit 0x1: handler, bit 0x2: transaction, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots: index 0 for the root layout plus indices 1 to 19 for the includes.
        sIncludes = new IncludedLayouts(20);
        // The tag, index and layout arrays are matched position by position. Reordering one
        // without the others would cast a binding to the wrong type in the private constructor.
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line_2", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line_2", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line_2, R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line_2, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // No plain views with ids are bound, so only the root and the includes end up in the
        // array.
        sViewsWithIds = null;
    }

    public LayoutConfirmationTransactionDetailVnBankTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a twenty-element array indexed as sIncludes declares, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmationTransactionDetailVnBankTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0);
        // Each cast must match the layout at that index. setContainedBinding links the child to
        // this binding so its lifecycle and pending state follow the parent.
        this.bankInfo = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.bankInfo);
        this.bankDivider = (BadgeCountBinding) bindings[10];
        setContainedBinding(this.bankDivider);
        this.receiverAccountInfo = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.receiverAccountInfo);
        this.receiverAccountDivider = (BadgeCountBinding) bindings[12];
        setContainedBinding(this.receiverAccountDivider);
        this.amountInfo = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.amountInfo);
        this.amountDivider = (BadgeCountBinding) bindings[14];
        setContainedBinding(this.amountDivider);
        this.exchangeRateInfo = (TextViewStateBinding) bindings[15];
        setContainedBinding(this.exchangeRateInfo);
        this.exchangeRateDivider = (ValueBaseBinding) bindings[16];
        setContainedBinding(this.exchangeRateDivider);
        this.exchangeAmountInfo = (TextViewStateBinding) bindings[17];
        setContainedBinding(this.exchangeAmountInfo);
        this.exchangeAmountDivider = (BadgeCountBinding) bindings[18];
        setContainedBinding(this.exchangeAmountDivider);
        this.contentInfo = (TextViewStateBinding) bindings[19];
        setContainedBinding(this.contentInfo);
        this.senderBankDivider = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.senderBankDivider);
        this.senderPhoneInfo = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.senderPhoneInfo);
        this.senderPhoneDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.senderPhoneDivider);
        this.senderNameInfo = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.senderNameInfo);
        this.senderNameDivider = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.senderNameDivider);
        this.senderIdInfo = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.senderIdInfo);
        this.senderIdDivider = (ValueBaseBinding) bindings[8];
        setContainedBinding(this.senderIdDivider);
        this.receiverNameInfo = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.receiverNameInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag links this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass fills the fixed titles and every derived
        // value, even though no variable has been set.
        invalidateAll();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the nineteen children
     * does. The own flags are checked under the lock, and the checks stop at the first child that
     * answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankInfo.hasPendingBindings()) {
            return true;
        }
        if (senderBankDivider.hasPendingBindings()) {
            return true;
        }
        if (senderPhoneInfo.hasPendingBindings()) {
            return true;
        }
        if (senderPhoneDivider.hasPendingBindings()) {
            return true;
        }
        if (senderNameInfo.hasPendingBindings()) {
            return true;
        }
        if (senderNameDivider.hasPendingBindings()) {
            return true;
        }
        if (senderIdInfo.hasPendingBindings()) {
            return true;
        }
        if (senderIdDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverNameInfo.hasPendingBindings()) {
            return true;
        }
        if (bankDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountInfo.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountDivider.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateInfo.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeAmountInfo.hasPendingBindings()) {
            return true;
        }
        if (exchangeAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped. Nothing is lost, because
            // the masks 0x5 and 0x6 used in executeBindings both include 0x4, so the handler and
            // transaction sections both run.
            mDirtyFlags = 4;
        }
        // The children are invalidated too, so their own views are redrawn in the next pass, not
        // just the values this parent pushes into them.
        bankInfo.invalidateAll();
        senderBankDivider.invalidateAll();
        senderPhoneInfo.invalidateAll();
        senderPhoneDivider.invalidateAll();
        senderNameInfo.invalidateAll();
        senderNameDivider.invalidateAll();
        senderIdInfo.invalidateAll();
        senderIdDivider.invalidateAll();
        receiverNameInfo.invalidateAll();
        bankDivider.invalidateAll();
        receiverAccountInfo.invalidateAll();
        receiverAccountDivider.invalidateAll();
        amountInfo.invalidateAll();
        amountDivider.invalidateAll();
        exchangeRateInfo.invalidateAll();
        exchangeRateDivider.invalidateAll();
        exchangeAmountInfo.invalidateAll();
        exchangeAmountDivider.invalidateAll();
        contentInfo.invalidateAll();
        // Only schedules the pass; views are not touched here.
        requestRebind();
    }

    /**
     * No observable objects are registered, so field-change events never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by BR id. An unknown id returns false and changes nothing. A value of the wrong
     * type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ConfirmationFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ConfirmationFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 only re-runs the handler-dependent section (exchange-rate row) in
            // executeBindings.
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding before the rebind is requested. The actual view
        // update happens later in executeBindings.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 0x2 re-runs every transaction-dependent section: bank, amounts, sender and
            // receiver rows.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    /**
     * Runs with a snapshot of the flags, so changes made meanwhile set fresh bits and trigger
     * another pass. Derived bits above 0x4 live only in the local dirtyFlags and steer which
     * string formats are computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String exchangeRateTextHandlerGetExchangeRateText = null;
        String stringXUsdReturningTransAmountTransAmount = null;
        java.lang.String bankCode = null;
        int transactionBankDataType = 0;
        java.lang.String stringXKhrReturningActAmountValueStringFormat = null;
        boolean xfer1 = false;
        int visibilityReceiverAccountValue = 0;
        java.lang.String receiverMsisdn = null;
        java.lang.String messageSenderPhoneTransferSenderPhone = null;
        java.lang.String messageSenderNameTransferSenderName = null;
        java.lang.String stringReceiverTitle = null;
        java.lang.String exchangeAmountText = null;
        java.lang.String transContent = null;
        java.lang.String senderMsisdn = null;
        int transactionReceiverCurrency = 0;
        java.lang.String senderName = null;
        int exchangeRateVisibility = 0;
        boolean xBANK = false;
        java.lang.String amountTextInt1n = null;
        int transactionCurrency = 0;
        java.lang.String senderId = null;
        java.lang.String receiverName = null;
        java.lang.String stringXUsdReturningExchangeAmountTextExchangeAmountText = null;
        java.lang.String stringXVndExchangeValueReturningExchangeAmountTextExchangeAmountText = null;
        boolean showRoom = false;
        boolean showRoom1 = false;
        boolean transactionBankDataTypeBANK = false;
        String exchangeAmountTextExchangeAmountTextStringFormat = null;

        // Taking and clearing under the lock means a setter running after this point leaves its
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every section below sees the same handler
        // and transaction even if a setter runs mid-pass.
        ConfirmationFragment handler = this.handler;
        Transaction transaction2 = this.transaction;

        String transactionAmount = null;
        boolean trans = false;

        // Handler section (bit 0x1 or 0x4). A null handler leaves the text null, so the row
        // becomes GONE; an empty string does the same because TextUtils.isEmpty covers both.
        if ((dirtyFlags & 0x5L) != 0) {


            if (handler != null) {
                // read handler.exchangeRateText
                exchangeRateTextHandlerGetExchangeRateText = handler.getExchangeRateText();
            }


            // read !TextUtils.isEmpty(handler.exchangeRateText)
            trans = !TextUtils.isEmpty(exchangeRateTextHandlerGetExchangeRateText);


            if ((dirtyFlags & 0x5L) != 0) {
                if (trans) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read trans ? View.VISIBLE : View.GONE
            exchangeRateVisibility = (trans) ? View.VISIBLE : View.GONE;
        }

        // Transaction section (bit 0x2 or 0x4). With a null transaction every read stays null or
        // 0, and bank type 0 then picks the non-show-room labels and the receiver-number title.
        if ((dirtyFlags & 0x6L) != 0) {

            if (transaction2 != null) {
                // read transaction.receiverMsisdn
                receiverMsisdn = transaction2.getReceiverMsisdn();
                // read transaction.bankData
                Bank transactionBankData = transaction2.getBankData();
                // read transaction.transContent
                transContent = transaction2.getTransContent();
                // read transaction.senderMsisdn
                senderMsisdn = transaction2.getSenderMsisdn();
                // read transaction.receiverCurrency
                transactionReceiverCurrency = transaction2.getReceiverCurrency();
                // read transaction.currency
                transactionCurrency = transaction2.getCurrency();
                // read transaction.senderId
                senderId = transaction2.getSenderId();
                // read transaction.senderName
                senderName = transaction2.getSenderName();
                // read transaction.receiverName
                receiverName = transaction2.getReceiverName();

                // Without bank data, bankCode stays null and the type stays 0.
                if (transactionBankData != null) {
                    // read transaction.bankData.code
                    bankCode = transactionBankData.getCode();
                    // read transaction.bankData.type
                    transactionBankDataType = transactionBankData.getType();
                }
            }

            // read transaction.receiverCurrency == 0
            xfer1 = (transactionReceiverCurrency == 0);
            // read transaction.currency == 1
            showRoom = (transactionCurrency == 1);

            // receiverCurrency 0 sets 0x10000 for the USD exchange text; any other value sets
            // 0x8000 for VND.
            if ((dirtyFlags & 0x6L) != 0) {
                if (xfer1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // currency 1 sets 0x40 for the KHR amount; any other value, including 0 from a
                // null transaction, sets 0x20 for USD.
                if (showRoom) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read transaction.bankData.type == 2 (xBANK)
            xBANK = (transactionBankDataType == 2);
            // read transaction.bankData.type == 3 (showRoom)
            showRoom1 = (transactionBankDataType == 3);

            // Bank type 2 sets 0x4000; any other type sets 0x2000. The block at 408 reads that bit
            // to test type 1.
            if ((dirtyFlags & 0x6L) != 0) {
                if (xBANK) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (showRoom1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                }
            }

            // Bank type 3 swaps both sender labels to the show-room name and phone strings; every
            // other type uses the transfer sender strings.
            if (showRoom1) {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.account_transfer_viet_nam_show_room_sender_name)
                messageSenderNameTransferSenderName = resource.getString(R.string.account_transfer_viet_nam_show_room_sender_name);

                // read getRoot().getResources()
                resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.sender_phone_number)
                messageSenderPhoneTransferSenderPhone = resource.getString(R.string.sender_phone_number);

            } else {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.transfer_sender_name)
                messageSenderNameTransferSenderName = resource.getString(R.string.transfer_sender_name);

                // read getRoot().getResources()
                resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.transfer_sender_phone)
                messageSenderPhoneTransferSenderPhone = resource.getString(R.string.transfer_sender_phone);
            }
        }

        // Runs only when the type is not 2. For example, type 1 gives true here, while type 3 or 0
        // gives false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (transactionBankDataType == 1) {
                transactionBankDataTypeBANK = true;
            } else {
                transactionBankDataTypeBANK = false;
            }
        }

        // Only one of 0x20 and 0x40 is ever set in a pass, so only one currency string is built
        // and the other stays null unused.
        if ((dirtyFlags & 0x60L) != 0) {
            if (transaction2 != null) {
                // read transaction.transAmount
                transactionAmount = transaction2.getTransAmount();
            }

            // The amount is passed as a format argument to x_usd. A null transAmount is still
            // passed through to getString.
            if ((dirtyFlags & 0x20L) != 0) {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.x_usd)
                stringXUsdReturningTransAmountTransAmount = resource.getString(R.string.x_usd, transactionAmount);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.x_khr)
                stringXKhrReturningActAmountValueStringFormat = resource.getString(R.string.x_khr, transactionAmount);
            }
        }

        // Same pattern for the exchange amount: receiverCurrency 0 formats it with x_usd,
        // otherwise with x_vnd, and only the chosen one is built.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (transaction2 != null) {
                // read transaction.exchangeAmountText
                exchangeAmountText = transaction2.getExchangeAmountText();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.x_usd)
                stringXUsdReturningExchangeAmountTextExchangeAmountText = resource.getString(R.string.x_usd, exchangeAmountText);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.x_vnd)
                stringXVndExchangeValueReturningExchangeAmountTextExchangeAmountText = resource.getString(R.string.x_vnd, exchangeAmountText);
            }
        }

        // Picks between the prepared strings. Every choice here depends only on flags set in the
        // transaction section, so none of it runs on a handler-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, currency 1 with amount "100" picks the x_khr result built at 428;
            // currency 0 picks the x_usd one from 422.
            if (showRoom) {
                amountTextInt1n = stringXKhrReturningActAmountValueStringFormat;
            } else {
                amountTextInt1n = stringXUsdReturningTransAmountTransAmount;
            }

            // bank type 1 or 2 shows the account number variant
            if (xBANK) {
                transactionBankDataTypeBANK = true;
            }

            // receiverCurrency 0 picks the USD exchange text, anything else the VND one.
            if (xfer1) {
                exchangeAmountTextExchangeAmountTextStringFormat = stringXUsdReturningExchangeAmountTextExchangeAmountText;
            } else {
                exchangeAmountTextExchangeAmountTextStringFormat = stringXVndExchangeValueReturningExchangeAmountTextExchangeAmountText;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (transactionBankDataTypeBANK) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Bank types 1 and 2 title the receiver row as an account number; other types title it
            // as a receiver number.
            if (transactionBankDataTypeBANK) {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.account_transfer_viet_nam_show_room_account_number)
                stringReceiverTitle = resource.getString(R.string.account_transfer_viet_nam_show_room_account_number);
            } else {
                // read getRoot().getResources()
                Resources resource = getRoot().getResources();
                // read getRoot().getResources().getString(R.string.account_transfer_to_viet_nam_receiver_number)
                int stringAccountNumberReceiverTitle = R.string.account_transfer_to_viet_nam_receiver_number;
                stringReceiverTitle = resource.getString(stringAccountNumberReceiverTitle);
            }

            // With a null transaction the value stays 0, which equals View.VISIBLE, so the
            // receiver name row and senderIdDivider stay shown.
            if (transaction2 != null) {
                // read transaction.convertBooleanToVisibility(transactionBankDataTypeBANK)
                visibilityReceiverAccountValue = transaction2.convertBooleanToVisibility(transactionBankDataTypeBANK);
            }
        }

        // Bit 0x4 is set only by invalidateAll, so these fixed titles and highlight flags are
        // written once per full invalidation rather than on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bankInfo.setTitle(getRoot().getResources().getString(R.string.bank));
            // The receiver account, amount and exchange amount rows are the highlighted ones.
            // Their titles that vary with the transaction are set in the 0x6 block below.
            this.receiverAccountInfo.setHighlighted(true);
            this.amountInfo.setHighlighted(true);
            this.amountInfo.setTitle(getRoot().getResources().getString(R.string.amount));
            this.exchangeRateInfo.setTitle(getRoot().getResources().getString(R.string.account_exchange_rate));
            this.exchangeAmountInfo.setHighlighted(true);
            this.exchangeAmountInfo.setTitle(getRoot().getResources().getString(R.string.account_exchange_amount));
            this.contentInfo.setTitle(getRoot().getResources().getString(R.string.content));
            this.senderIdInfo.setTitle(getRoot().getResources().getString(R.string.transfer_sender_id));
            this.receiverNameInfo.setTitle(getRoot().getResources().getString(R.string.account_transfer_viet_nam_show_room_receiver_name));
        }
        // Pushes every transaction-derived value. Because this block runs as a whole, rows read as
        // empty whenever the transaction is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bankInfo.setSubtitle(bankCode);
            this.receiverAccountInfo.setTitle(stringReceiverTitle);
            this.receiverAccountInfo.setSubtitle(receiverMsisdn);
            this.amountInfo.setSubtitle(amountTextInt1n);
            this.exchangeAmountInfo.setSubtitle(exchangeAmountTextExchangeAmountTextStringFormat);
            this.contentInfo.setSubtitle(transContent);
            this.senderPhoneInfo.setTitle(messageSenderPhoneTransferSenderPhone);
            this.senderPhoneInfo.setSubtitle(senderMsisdn);
            this.senderNameInfo.setTitle(messageSenderNameTransferSenderName);
            this.senderNameInfo.setSubtitle(senderName);
            this.senderIdInfo.setSubtitle(senderId);
            // One visibility drives both senderIdDivider and the receiver name row, so they are
            // shown or hidden together.
            this.senderIdDivider.getRoot().setVisibility(visibilityReceiverAccountValue);
            this.receiverNameInfo.getRoot().setVisibility(visibilityReceiverAccountValue);
            this.receiverNameInfo.setSubtitle(receiverName);
        }
        // Pushes the handler-derived exchange rate. A handler change alone refreshes only these
        // three calls, not the transaction rows.
        if ((dirtyFlags & 0x5L) != 0) {
            this.exchangeRateInfo.getRoot().setVisibility(exchangeRateVisibility);
            this.exchangeRateInfo.setSubtitle(exchangeRateTextHandlerGetExchangeRateText);
            // The divider's count gets the exchange row's visibility value, View.VISIBLE or
            // View.GONE, so it changes together with that row.
            this.exchangeRateDivider.setCount(Integer.valueOf(exchangeRateVisibility));
        }
        // Runs each child's pending bindings right away, so the titles and subtitles set above
        // reach the child views in this same pass.
        executeBindingsOn(this.bankInfo);
        executeBindingsOn(this.senderBankDivider);
        executeBindingsOn(this.senderPhoneInfo);
        executeBindingsOn(this.senderPhoneDivider);
        executeBindingsOn(this.senderNameInfo);
        executeBindingsOn(this.senderNameDivider);
        executeBindingsOn(this.senderIdInfo);
        executeBindingsOn(this.senderIdDivider);
        executeBindingsOn(this.receiverNameInfo);
        executeBindingsOn(this.bankDivider);
        executeBindingsOn(this.receiverAccountInfo);
        executeBindingsOn(this.receiverAccountDivider);
        executeBindingsOn(this.amountInfo);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.exchangeRateInfo);
        executeBindingsOn(this.exchangeRateDivider);
        executeBindingsOn(this.exchangeAmountInfo);
        executeBindingsOn(this.exchangeAmountDivider);
        executeBindingsOn(this.contentInfo);
    }
}
