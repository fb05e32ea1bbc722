/*
 * Holds one transaction as mutable properties whose defaults are empty strings, zero or null.
 * Read-only aliases and formatted texts are what data-binding layouts read; the recent-transaction
 * row binding calls getCodeBank, getAccountNumber, getContentText, getTransAmountText,
 * getTransToVnInfo, getBank and creatDateText. The companion builds an instance from six kinds of
 * info response, copying only the fields each carries. Parcelize writes only the
 * primary-constructor properties, so the body members add nothing to the parcel.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyCodes
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CrossborderTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VnBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import kotlinx.parcelize.Parcelize

/**
 * One transaction as the forms, confirmations, success screens and recent lists show it. The
 * columns of the Room table `Transaction` come first, then the figures of an info call.
 */
@Parcelize
class Transaction(
    var transId: String = "",
    var transType: String = "",
    var transDate: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var bankCode: String = "",
    var bankName: String = "",
    var paymentCode: String = "",
    @SerializedName("isFavorited") var favorited: Int = 0,
    var category: String = "",
    var currencyCode: String = "",
    var message: String = "",
    var bankAccountNumber: String = "",
    var orderDate: Long = 0,
    var msisdn: String = "",
    var senderMsisdn: String = "",
    var senderName: String = "",
    var receiverMsisdn: String = "",
    var receiverName: String = "",
    var transAmount: String = "",
    var transFee: String = "",
    var fee: String = "",
    var isPin: Int = 0,
    var status: Int = 0,
    var servicePaymentId: String = "",
    var vnBankId: String = "",
    var transContent: String = "",
    var serviceCode: String = "",
    @CurrencyType var currency: Int = 0,
    var requireOtp: Int = 0,
    var expiredOtp: Int = 0,
    var balance: String = "",
    var totalAmount: String = "",
    var commission: String = "",
    var discount: String = "",
    var customerAmount: String = "",
    var privateCode: String = "",
    var pincode: String = "",
    var serial: String = "",
    var exchangeRate: String = "",
    var exchangeAmount: String = "",
    var exchangeCurrency: Int = 0,
    var receiverCurrency: Int = 0,
    var localBank: LocalBank? = null,
    var bank: Bank? = null,
    var customerNotificationMessage: String? = null,
    var agentNotificationMessage: String? = null,
    var qrPaymentMerchantInfo: QrCodeDataResponse.MerchantInfo? = null,
    var qrPaymentType: Int = 0,
    var tipAmounts: String? = null,
    var extra: Extra? = null,
    var debitAmount: String = "",
    var serviceName: String = "",
    var customerName: String = "",
    var icon: String? = null,
    var code: String? = null,
    var servicePaymentType: String? = null,
    var sessionId: String? = null,
    var paymentTokenId: String? = null,
    var invoiceId: String? = null,
    var senderId: String = "",
    var isRecentTransactionsHeaderItem: Boolean = false
) : BaseModel(), Parcelable {

    /** The Room column `isFavorited` (1 = favourite); Java bindings read it as a Boolean. */
    @get:JvmName("getIsFavorited") @set:JvmName("setIsFavorited")
    var isFavorited: Int
        get() = favorited
        set(value) { favorited = value }

    // Only the value 1 counts as a favourite, so 0 or any other value such as 2 gives false. The
    // property above renames its accessors with JvmName because its default getter would also be
    // named isFavorited() with no parameters, clashing with this function on the JVM.
    fun isFavorited(): Boolean = favorited == 1

    // Returns the same Bank reference as bank, so it is null until a builder or caller sets it.
    val bankData: Bank? get() = bank

    // Recomputed on every read from the currency int, so changing currency changes every text
    // built on it.
    val currencyLabel: String get() = CurrencyCodes.currencyCode(currency)

    // Reads transFee, while feeTransaction reads fee; every builder fills both from the response
    // fee, but later writes can make them differ.
    val transfee: String get() = transFee

    val feeTransaction: String get() = fee

    // In the row binding this is joined as "codeBank, transAmountText, contentText", so an empty
    // bankCode leaves a leading ", ".
    val codeBank: String get() = bankCode

    // Shown as the row's account text when the bank type is not 3.
    val accountNumber: String get() = bankAccountNumber

    val contentText: String get() = transContent

    // Example: transAmount "100000" with a label L gives "100000 L"; an empty transAmount gives "
    // L" with a leading space.
    val transAmountText: String get() = "$transAmount $currencyLabel"

    val exchangeAmountText: String get() = exchangeAmount

    // Example: receiverName "" and receiverMsisdn "123" give "123"; receiverName "R" gives "R -
    // 123". The row binding shows this instead of the account number when the bank type is 3.
    val transToVnInfo: String get() = if (receiverName.isEmpty()) receiverMsisdn else "$receiverName - $receiverMsisdn"

    // The same text as transToVnInfo under a second name.
    val transferToVNInfo: String get() = transToVnInfo

    // A createTime of 0 is treated as unset, so the raw transDate string is shown; any other value
    // is formatted by AmountFormatter.formatDateTime.
    fun creatDateText(): String = if (createTime == 0L) transDate else AmountFormatter.formatDateTime(createTime)

    /** The USD rate in KHR, for the rate line ("1 USD = <this> KHR"). */
    fun exchangeUSDText(): String = exchangeRate

    // False gives GONE, not INVISIBLE, so the hidden view takes no space; the result depends on
    // the argument alone.
    fun convertBooleanToVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    // Every overload returns a new Transaction; fields it does not name keep the constructor
    // defaults, and nullable response strings fall back to "" through the elvis operator.
    companion object {
        /**
         * JvmStatic lets Java call Transaction.buildDefaultTransaction directly. The response fee
         * goes into both fee and transFee, and the two notification messages stay nullable.
         */
        @JvmStatic
        fun buildDefaultTransaction(response: TransferInfoResponse) = Transaction(
            transId = response.transId ?: "", requireOtp = response.requireOtp, currency = response.currency,
            balance = response.balance ?: "", transAmount = response.amount ?: "", fee = response.fee ?: "", transFee = response.fee ?: "",
            totalAmount = response.totalAmount ?: "", commission = response.commission ?: "",
            expiredOtp = response.expiredOtp, receiverMsisdn = response.receiverMsisdn,
            receiverName = response.receiverName ?: "", transContent = response.content ?: "",
            privateCode = response.privateCode ?: "", customerAmount = response.customerAmount ?: "",
            discount = response.discount ?: "", agentNotificationMessage = response.agentNotificationMessage,
            customerNotificationMessage = response.customerNotificationMessage)

        /**
         * The account number is written to both receiverMsisdn and bankAccountNumber. The session,
         * payment-token and invoice ids are copied as is and may be null.
         */
        @JvmStatic
        fun buildDefaultTransaction(response: LocalBankTransferInfoResponse) = Transaction(
            transId = response.transId, requireOtp = response.requireOtp, currency = response.currency,
            balance = response.balance ?: "", transAmount = response.amount ?: "", fee = response.fee ?: "", transFee = response.fee ?: "",
            totalAmount = response.totalAmount ?: "", commission = response.commission ?: "",
            expiredOtp = response.expiredOtp, receiverMsisdn = response.accountNumber ?: "",
            bankAccountNumber = response.accountNumber ?: "", receiverName = response.accountName ?: "",
            sessionId = response.sessionId, paymentTokenId = response.paymentTokenId, invoiceId = response.invoiceId,
            customerAmount = response.customerAmount ?: "", discount = response.discount ?: "")

        /**
         * Sets bank from vnBankInfo, which gives the row its logo and bank type. receiverMsisdn
         * stays "", so with receiverName "R" transToVnInfo gives "R - ".
         */
        @JvmStatic
        fun buildDefaultTransaction(response: VnBankTransferInfoResponse) = Transaction(
            transId = response.transId, requireOtp = response.requireOtp, currency = response.currency,
            balance = response.balance ?: "", transAmount = response.amount ?: "", fee = response.fee ?: "", transFee = response.fee ?: "",
            totalAmount = response.totalAmount ?: "", commission = response.commission ?: "",
            expiredOtp = response.expiredOtp, bank = response.vnBankInfo, exchangeRate = response.exchangeRate ?: "",
            exchangeAmount = response.exchangeAmount ?: "", receiverName = response.receiverName ?: "",
            receiverCurrency = response.receiverCurrency, customerAmount = response.customerAmount ?: "",
            discount = response.discount ?: "")

        /**
         * Copies the nullable tip amount as is and sets no receiver fields.
         */
        @JvmStatic
        fun buildDefaultTransaction(response: QrPaymentInfoResponse) = Transaction(
            transId = response.transId, requireOtp = response.requireOtp, currency = response.currency,
            balance = response.balance ?: "", transAmount = response.amount ?: "", fee = response.fee ?: "", transFee = response.fee ?: "",
            totalAmount = response.totalAmount ?: "", commission = response.commission ?: "",
            expiredOtp = response.expiredOtp, discount = response.discount ?: "", tipAmounts = response.tipAmount,
            customerAmount = response.customerAmount ?: "")

        /**
         * The only overload that sets transDate and createTime, so creatDateText formats transTime
         * unless it is 0. The received amount becomes exchangeAmount, and a null expiry or
         * currency becomes 0.
         */
        @JvmStatic
        fun buildDefaultTransaction(response: CrossborderTransferInfoResponse) = Transaction(
            transId = response.transId ?: "", requireOtp = response.requireOtp, currency = response.currency,
            balance = response.balance ?: "", transAmount = response.transAmount, fee = response.fee ?: "", transFee = response.fee ?: "",
            totalAmount = response.totalAmount, expiredOtp = response.expiredOtp ?: 0,
            receiverMsisdn = response.receiverAccountNumber, receiverName = response.receiverName,
            transContent = response.content ?: "", exchangeRate = response.exchangeRate ?: "",
            exchangeAmount = response.receiveAmount, exchangeCurrency = response.currencyTransfer ?: 0,
            receiverCurrency = response.currencyReceive ?: 0, transDate = response.transactionDateTime,
            createTime = response.transTime)

        /**
         * Balance, amount, commission and discount pass through toString(), and a null value
         * becomes "".
         */
        @JvmStatic
        fun buildDefaultTransaction(response: PaymentInfoResponse) = Transaction(
            transId = response.transId, requireOtp = response.requireOtp, currency = response.currency,
            balance = response.balance?.toString() ?: "", transAmount = response.amount?.toString() ?: "",
            fee = response.fee ?: "", transFee = response.fee ?: "", totalAmount = response.totalAmount ?: "",
            commission = response.commission?.toString() ?: "", expiredOtp = response.expiredOtp,
            discount = response.discount?.toString() ?: "", paymentCode = response.paymentCode,
            senderMsisdn = response.senderMsisdn, serviceCode = response.serviceCode,
            customerName = response.customerName ?: "", customerAmount = response.customerAmount ?: "")
    }
}
