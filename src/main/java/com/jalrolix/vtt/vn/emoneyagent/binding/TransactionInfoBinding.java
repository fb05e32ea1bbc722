/*
 * Binds a Transaction and a SuccessTransactionFragment handler onto a list of fourteen included
 * info-line rows and a status TextView, using Android data binding. The setters store a variable,
 * set a dirty bit and request a rebind. executeBindings later snapshots and clears the dirty bits
 * under the object lock, then derives labels, currency-formatted strings and visibilities and
 * writes them to the rows. Last, it flushes each row's own pending bindings. The handler drives
 * only the exchange-rate row and the amount row's visibility; the transaction drives the other
 * subtitles, the bank-dependent titles and the status text, with higher dirty bits set mid-pass to
 * choose which currency string gets formatted.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

/**
 * Registers no observable fields; updates arrive only through setTransaction,
 * setTransactionHandler or setVariable, and the base class supplies the transactionHandler,
 * transaction and statusText fields read here.
 */
public class TransactionInfoBinding extends TransactionSummaryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen bound views: index 0 is the root LinearLayout, index 1 the status TextView, and
        // indexes 2 through 15 the included item_info_line rows, all placed under the root
        // (include owner index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"},
                new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                        com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                        com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                        com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                        com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line});
        // No views are bound by id alone, so mapBindings collects only the tagged views and the
        // includes.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Each row is the included item_info_line binding taken from a fixed index of the mapped array
     * in the private constructor; the code sets its title, subtitle, loading flag and root
     * visibility.
     */
    private final TextViewStateBinding lineCommission;
    private final TextViewStateBinding lineBank;
    private final TextViewStateBinding lineContent;
    private final TextViewStateBinding lineTransId;
    private final TextViewStateBinding lineFee;
    private final TextViewStateBinding lineSenderId;
    private final TextViewStateBinding lineAmount;
    private final TextViewStateBinding lineTime;
    private final TextViewStateBinding lineSenderPhone;
    private final TextViewStateBinding lineBalance;
    private final TextViewStateBinding lineReceiverName;
    private final TextViewStateBinding lineReceiverAccount;
    private final TextViewStateBinding lineSenderName;
    private final TextViewStateBinding lineExchangeRate;
    // bit 0: handler changed, bit 1: transaction changed, bit 2: initial bind; higher bits select branches
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 16-slot array with mapBindings and the include table,
     * then hands that array to the private constructor.
     */
    public TransactionInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches on the BR id. An unknown id leaves state untouched and returns false; a known id
     * with an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.transactionHandler == variableId) {
            setTransactionHandler((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a setter that runs during
        // this pass sets its bit on the fresh zero value and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once into locals keeps the whole pass on one consistent pair even
        // if a setter replaces them meanwhile.
        SuccessTransactionFragment transactionHandler = this.transactionHandler;
        Transaction transaction = this.transaction;
        // Locals start at false, zero or null; when a block is skipped they keep these defaults,
        // but the writes below are gated by the same masks, so the defaults never reach the views
        // on that pass.
        boolean isBankTypeCitybank = false;
        boolean isCurrencyUsd = false;
        boolean isAgribank = false;
        boolean isShowRoom = false;
        int bankType = 0;
        String transIdTransaction = null;
        String transcontentTransaction = null;
        String senderIdTransaction = null;
        String receiverMsisdnTransaction = null;
        String transtimeTransaction = null;
        String receiverNameTransaction = null;
        String bankTransaction = null;
        String senderMsisdnTransaction = null;
        String sendernameTransaction = null;
        String commissionTransaction = null;
        String feeTransaction = null;
        String balanceTransaction = null;
        String transAmountTransaction = null;
        String exchangeAmountTextTransaction = null;
        int commissionTransVisible = 0;
        int receiverNameTransVisible = 0;
        String tmpSenderLabel = null;
        String tmpIsExchangeRate = null;
        int hasExchangeRefVisible = 0;
        String tmpLocalAmount = null;
        String sendernameLabel = null;
        String tmpLocalAccount = null;
        String accountUsdCommission = null;
        String accountKhCommission = null;
        String accountTransCommission = null;
        String accountUsdFee = null;
        String accountKhFee = null;
        String accountUsdTransFee = null;
        String accountUsdBalance = null;
        String accountKhBalance = null;
        String accountTransKhBalance = null;
        String accountUsdTransAmount = null;
        String accountKhTransAmount = null;
        String accountUsdAmount = null;
        String accountUsdExchangeAmountText = null;
        String accountVndExchangeAmountText = null;
        String accountTransExchangeAmountText = null;

        // 0x5 covers a handler change or a full rebind; a null handler or an empty display string
        // gives GONE, otherwise VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read transactionHandler.hasExchange
            tmpIsExchangeRate = ((transactionHandler != null) ? transactionHandler.getExchangeRateDisplay() : null);
            final boolean exchangeRateEmpty = TextUtils.isEmpty(tmpIsExchangeRate);
            if ((dirtyFlags & 0x5L) != 0) {
                if (exchangeRateEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            hasExchangeRefVisible = exchangeRateEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x6 covers a transaction change or a full rebind; everything derived from the
        // transaction is recomputed in this block.
        if ((dirtyFlags & 0x6L) != 0) {
            Bank bankTransactionBankData = null;
            int receiverCurrencyTransaction = 0;
            int currencyTransaction = 0;

            // With a null transaction every read keeps its default, so both currencies are 0,
            // making isCurrencyUsd true and isBankTypeCitybank false, and bankType stays 0.
            if(transaction != null) {
                // read transaction.receiverMsisdn
                receiverMsisdnTransaction = transaction.getReceiverMsisdn();
                // read transaction.bankData
                bankTransactionBankData = transaction.getBankData();
                // read transaction.transcontent
                transcontentTransaction = transaction.getTransContent();
                // read transaction.senderMsisdn
                senderMsisdnTransaction = transaction.getSenderMsisdn();
                // read transaction.receiverCurrency
                receiverCurrencyTransaction = transaction.getReceiverCurrency();
                // read transaction.currency
                currencyTransaction = transaction.getCurrency();
                // read transaction.senderId
                senderIdTransaction = transaction.getSenderId();

                sendernameTransaction = transaction.getSenderName();
                // read transaction.transtime
                transtimeTransaction = transaction.getTransDate();
                // read transaction.transId
                transIdTransaction = transaction.getTransId();
                // read transaction.receiverName
                receiverNameTransaction = transaction.getReceiverName();
            }
            // Bank code and type are read only when bank data exists; otherwise the bank subtitle
            // is null and bankType 0 matches neither the value 2 nor the value 3 branch.
            if (bankTransactionBankData != null) {
                bankTransaction = bankTransactionBankData.getCode();
                bankType = bankTransactionBankData.getType();
            }
            // The receiver currency picks the exchange-amount format: 0 selects x_usd, any other
            // value x_vnd.
            isCurrencyUsd = receiverCurrencyTransaction == 0;
            // The sender currency value 1 selects x_khr for balance, amount, fee and commission;
            // every other value selects x_usd.
            isBankTypeCitybank = (currencyTransaction) == 1;

            if ((dirtyFlags & 0x6L) != 0) {

                // Records which exchange-text string to build: 0x100000 for USD, 0x80000 for VND.
                if (isCurrencyUsd) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // One bit per money field: 0x40, 0x100, 0x400 and 0x10000 request the KHR strings
                // for balance, amount, fee and commission, and 0x20, 0x80, 0x200 and 0x8000 the
                // USD ones, so each field formats only one string below.
                if (isBankTypeCitybank) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x10000L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x8000L;
                }
            }
            // bankType 3 switches three row titles and the commission visibility; bankType 2 and
            // bankType 1 both feed the receiver-name decision further down.
            isAgribank = bankType == 2;
            isShowRoom = bankType == 3;
            if ((dirtyFlags & 0x6L) != 0) {

                // 0x800000, set for any type other than 2, is read later as the gate for the
                // bankType == 1 test.
                if (isAgribank) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }


            if ((dirtyFlags & 0x6L) != 0) {

                if (isShowRoom) {
                    dirtyFlags |= 0x10L | 0x1000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x8L | 0x800L | 0x200000L;
                }
            }
            // bankType 3 replaces the sender name, amount and sender phone titles with their
            // alternative strings.
            if(isShowRoom){
                sendernameLabel = getRoot().getResources().getString(R.string.account_transfer_viet_nam_show_room_sender_name);
            }else{
                sendernameLabel = getRoot().getResources().getString(R.string.transfer_sender_name);
            }
            if(isShowRoom){
                tmpLocalAmount =  getRoot().getResources().getString(R.string.account_transfer_viet_nam_show_room_transfer_amount);
            }else{
                tmpLocalAmount =  getRoot().getResources().getString(R.string.amount);
            }
            if(isShowRoom){
                tmpSenderLabel =  getRoot().getResources().getString(R.string.sender_phone_number);
            }else{
                tmpSenderLabel =  getRoot().getResources().getString(R.string.transfer_sender_phone);
            }
            // Commission visibility comes from the transaction's own boolean-to-visibility mapping
            // of isShowRoom; with no transaction it falls back to 0, which is View.VISIBLE.
            commissionTransVisible = ((transaction != null) ? transaction.convertBooleanToVisibility(isShowRoom) : 0);
        }
        // Runs only when a commission currency bit was set this pass; the raw commission string
        // becomes the format argument of x_usd or x_khr, and a null transaction passes null.
        if ((dirtyFlags & 0x18000L) != 0) {

            if(transaction != null) {
                // read transaction.commission
                commissionTransaction = transaction.getCommission();
            }else{
                commissionTransaction = null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                accountUsdCommission = getRoot().getResources().getString(R.string.x_usd, commissionTransaction);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                accountKhCommission = getRoot().getResources().getString(R.string.x_khr, commissionTransaction);
            }
        }
        // Here this is true only for bankType 1 on a pass that set 0x800000, and bankType 2 is
        // added later, so the row shows for type 1 or 2. Example: type 1 sets 0x800000, so true;
        // type 2 sets 0x1000000, false until isAgribank makes it true; type 3 stays false.
        boolean showReceiverName = ((dirtyFlags & 0x800000L) != 0) && bankType == 1;
        // Same pattern as commission for the fee: 0x200 formats x_usd, 0x400 formats x_khr.
        if (((dirtyFlags & 0x600L) != 0)) {

            if (transaction != null) {
                // read transaction.fee
                feeTransaction = transaction.getFee();
            } else {
                feeTransaction = null;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                accountUsdFee = getRoot().getResources().getString(R.string.x_usd, feeTransaction);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                accountKhFee = getRoot().getResources().getString(R.string.x_khr, feeTransaction);
            }
        }
        // Balance follows the same pattern: 0x20 formats x_usd, 0x40 formats x_khr.
        if (((dirtyFlags & 0x60L) != 0)) {

            if (transaction != null) {
                // read transaction.balance
                balanceTransaction = transaction.getBalance();
            } else {
                balanceTransaction = null;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                accountUsdBalance = getRoot().getResources().getString(R.string.x_usd, balanceTransaction);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                accountKhBalance = getRoot().getResources().getString(R.string.x_khr, balanceTransaction);
            }
        }
        // Transfer amount follows the same pattern: 0x80 formats x_usd, 0x100 formats x_khr.
        if (((dirtyFlags & 0x180L) != 0)) {

            if (transaction != null) {
                // read transaction.transAmount
                transAmountTransaction = transaction.getTransAmount();
            } else {
                transAmountTransaction = null;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                accountUsdTransAmount = getRoot().getResources().getString(R.string.x_usd, transAmountTransaction);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                accountKhTransAmount = getRoot().getResources().getString(R.string.x_khr, transAmountTransaction);
            }
        }
        // Builds the status text from the exchange amount text: 0x80000 wraps it in x_vnd,
        // 0x100000 in x_usd, using the status TextView's resources.
        if (((dirtyFlags & 0x180000L) != 0)) {

            if (transaction != null) {
                // read transaction.exchangeAmountText
                exchangeAmountTextTransaction = transaction.getExchangeAmountText();
            } else {
                exchangeAmountTextTransaction = null;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                accountVndExchangeAmountText = this.statusText.getResources().getString(R.string.x_vnd, exchangeAmountTextTransaction);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                accountUsdExchangeAmountText = this.statusText.getResources().getString(R.string.x_usd, exchangeAmountTextTransaction);
            }
        }
        // Picks the formatted string that matches the currency flags; the other variant stays null
        // because its bit was never set. Example: currency 1 sets 0x40, so accountKhBalance is
        // formatted and chosen while accountUsdBalance stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            accountTransKhBalance = isBankTypeCitybank ? accountKhBalance : accountUsdBalance;
            accountUsdAmount = isBankTypeCitybank ? accountKhTransAmount : accountUsdTransAmount;
            accountUsdTransFee = isBankTypeCitybank ? accountKhFee : accountUsdFee;
            accountTransCommission = isBankTypeCitybank ? accountKhCommission : accountUsdCommission;
            accountTransExchangeAmountText = isCurrencyUsd ? accountUsdExchangeAmountText : accountVndExchangeAmountText;
            if (isAgribank) {
                showReceiverName = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showReceiverName) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The receiver account title follows the same receiver-name decision, so types 1 and 2
            // get the alternative account-number label.
            tmpLocalAccount = getRoot().getResources().getString(showReceiverName
                    ? R.string.account_transfer_viet_nam_show_room_account_number
                    : R.string.account_transfer_local_bank_account);
            // With no transaction the receiver-name row falls back to 0, View.VISIBLE, even though
            // showReceiverName is false.
            receiverNameTransVisible = ((transaction != null) ? transaction.convertBooleanToVisibility(showReceiverName) : 0);
        }

        // Fixed titles and the loading flags depend on neither variable, so they are applied only
        // when the 0x4 bit is set, never on a plain setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lineTransId.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.lineExchangeRate.setTitle(getRoot().getResources().getString(R.string.account_exchange_rate));
            this.lineCommission.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            this.lineBalance.setTitle(getRoot().getResources().getString(R.string.balance));
            this.lineContent.setTitle(getRoot().getResources().getString(R.string.content));
            this.lineTime.setTitle(getRoot().getResources().getString(R.string.time));
            this.lineBank.setTitle(getRoot().getResources().getString(R.string.bank));
            this.lineSenderId.setTitle(getRoot().getResources().getString(R.string.transfer_sender_id));
            this.lineFee.setTitle(getRoot().getResources().getString(R.string.fee));
            // Receiver account and amount rows get loading=true on each full rebind; their titles
            // are set in the transaction block instead, because they vary with bank type.
            this.lineReceiverAccount.setLoading(true);
            this.lineAmount.setLoading(true);
            this.lineReceiverName.setTitle(getRoot().getResources().getString(R.string.account_transfer_viet_nam_show_room_receiver_name));
        }
        // On a full rebind with no transaction these writes push null subtitles, VISIBLE rows and
        // the default (non-type-3) titles.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lineTransId.setSubtitle(transIdTransaction);
            this.lineSenderId.setSubtitle(senderIdTransaction);
            this.lineContent.setSubtitle(transcontentTransaction);
            this.lineBank.setSubtitle(bankTransaction);
            this.lineCommission.getRoot().setVisibility(commissionTransVisible);
            this.lineCommission.setSubtitle(accountTransCommission);
            this.lineBalance.setSubtitle(accountTransKhBalance);
            this.lineReceiverName.getRoot().setVisibility(receiverNameTransVisible);
            this.lineTime.setSubtitle(transtimeTransaction);
            this.lineSenderPhone.setTitle(tmpSenderLabel);
            this.lineSenderPhone.setSubtitle(senderMsisdnTransaction);
            this.lineReceiverName.setSubtitle(receiverNameTransaction);
            this.lineReceiverAccount.setTitle(tmpLocalAccount);
            this.lineReceiverAccount.setSubtitle(receiverMsisdnTransaction);
            this.lineSenderName.setTitle(sendernameLabel);
            this.lineSenderName.setSubtitle(sendernameTransaction);
            this.lineAmount.setTitle(tmpLocalAmount);
            this.lineAmount.setSubtitle(accountUsdAmount);
            this.lineFee.setSubtitle(accountUsdTransFee);


            // The status text shows the exchange amount in the receiver's currency, or null when
            // the selected string was not built.
            TextViewBindingAdapter.setText(this.statusText, accountTransExchangeAmountText);
        }
        // The exchange-rate row and the amount row share one visibility, so a missing exchange
        // rate hides the amount row as well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lineExchangeRate.getRoot().setVisibility(hasExchangeRefVisible);
            this.lineExchangeRate.setSubtitle(tmpIsExchangeRate);

            this.lineAmount.getRoot().setVisibility(hasExchangeRefVisible);
        }
        // Flushes each included row so the values set above reach its views in this same pass;
        // these calls run whatever dirty bits were set.
        ViewDataBinding.executeBindingsOn(this.lineTransId);
        ViewDataBinding.executeBindingsOn(this.lineBank);
        ViewDataBinding.executeBindingsOn(this.lineSenderPhone);
        ViewDataBinding.executeBindingsOn(this.lineSenderName);
        ViewDataBinding.executeBindingsOn(this.lineSenderId);
        ViewDataBinding.executeBindingsOn(this.lineReceiverName);
        ViewDataBinding.executeBindingsOn(this.lineReceiverAccount);
        ViewDataBinding.executeBindingsOn(this.lineAmount);
        ViewDataBinding.executeBindingsOn(this.lineFee);
        ViewDataBinding.executeBindingsOn(this.lineExchangeRate);
        ViewDataBinding.executeBindingsOn(this.lineContent);
        ViewDataBinding.executeBindingsOn(this.lineCommission);
        ViewDataBinding.executeBindingsOn(this.lineBalance);
        ViewDataBinding.executeBindingsOn(this.lineTime);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are non-zero or any row still has
        // pending bindings; rows are checked in order and the first hit returns.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineTransId.hasPendingBindings()) {
            return true;
        }
        if (lineBank.hasPendingBindings()) {
            return true;
        }
        if (lineSenderPhone.hasPendingBindings()) {
            return true;
        }
        if (lineSenderName.hasPendingBindings()) {
            return true;
        }
        if (lineSenderId.hasPendingBindings()) {
            return true;
        }
        if (lineReceiverName.hasPendingBindings()) {
            return true;
        }
        if (lineReceiverAccount.hasPendingBindings()) {
            return true;
        }
        if (lineAmount.hasPendingBindings()) {
            return true;
        }
        if (lineFee.hasPendingBindings()) {
            return true;
        }
        if (lineExchangeRate.hasPendingBindings()) {
            return true;
        }
        if (lineContent.hasPendingBindings()) {
            return true;
        }
        if (lineCommission.hasPendingBindings()) {
            return true;
        }
        if (lineBalance.hasPendingBindings()) {
            return true;
        }
        if (lineTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing loses nothing, because 0x4 lies inside both the 0x5
            // and 0x6 masks and the next pass recomputes every block.
            mDirtyFlags = 0x4L;
        }
        // Each row is invalidated too so its own content is rebuilt, then requestRebind schedules
        // the pass.
        lineTransId.invalidateAll();
        lineBank.invalidateAll();
        lineSenderPhone.invalidateAll();
        lineSenderName.invalidateAll();
        lineSenderId.invalidateAll();
        lineReceiverName.invalidateAll();
        lineReceiverAccount.invalidateAll();
        lineAmount.invalidateAll();
        lineFee.invalidateAll();
        lineExchangeRate.invalidateAll();
        lineContent.invalidateAll();
        lineCommission.invalidateAll();
        lineBalance.invalidateAll();
        lineTime.invalidateAll();
        requestRebind();
    }

    /**
     * Unpacks the mapped array by index; bindings[1] goes to the base class as the status
     * TextView, and every row is registered with setContainedBinding so it is tied to this
     * binding.
     */
    private TransactionInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.lineTransId = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.lineTransId);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared here after mapBindings has used them to locate the views.
        this.rootLayout.setTag(null);
        this.lineExchangeRate = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.lineExchangeRate);
        this.lineContent = (TextViewStateBinding) bindings[12];
        setContainedBinding(this.lineContent);
        this.lineCommission = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.lineCommission);
        this.lineBalance = (TextViewStateBinding) bindings[14];
        setContainedBinding(this.lineBalance);
        this.lineTime = (TextViewStateBinding) bindings[15];
        setContainedBinding(this.lineTime);
        this.lineBank = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.lineBank);
        this.lineSenderPhone = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.lineSenderPhone);
        this.lineSenderName = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.lineSenderName);
        this.lineSenderId = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.lineSenderId);
        this.lineReceiverName = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.lineReceiverName);
        this.lineReceiverAccount = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.lineReceiverAccount);
        this.lineAmount = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.lineAmount);
        this.lineFee = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.lineFee);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll runs last so the first
        // pass, with flags 0x4, fills every row.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The super call passes 0 observable fields, so there is nothing to react to and false is
     * always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTransactionHandler(SuccessTransactionFragment transactionHandler) {
        this.transactionHandler = transactionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionHandler);
         super.requestRebind();
    }
    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }
}
