/*
 * Confirms the pending transaction held by the base presenter's model. requestOtp calls the status
 * endpoint again and reports a resent OTP. confirmTransaction picks a repository call from the
 * transaction's transType and maps whichever response comes back into a Transaction. It then
 * stamps a date if one is missing and passes the result to the view. Both chains show and hide
 * loading around the request, register their subscription through addDisposable, and report
 * business errors through showError. Analytics events are logged only for the transfer and
 * cash-out types.
 */
package com.jalrolix.vtt.vn.emoneyagent.confirmation

import android.text.TextUtils

import com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.QrRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date

class TransferPresenter(view: ConfirmView) : ConfirmPresenter(view) {

    /**
     * Each repository is fetched once from RepositoryProvider when the presenter is built.
     * userRepository is read only for userInfo in the local-bank response branch.
     */
    private val transferRepository: AgentRepository = RepositoryProvider.provideAgentRepository()
    private var userRepository : AgentRepository2 = RepositoryProvider.provideAuthRepository()
    private val qrRepository: QrRepository = RepositoryProvider.provideQrRepository()

    override fun requestOtp() {
        // Precondition: the model, its transaction and the transId must all be set. Otherwise a
        // NullPointerException is thrown at once, before any request is made.
        val transaction = model?.transaction ?: throw NullPointerException()
        val transId = transaction.transId ?: throw NullPointerException()


        // The status response body is not read. Any business success counts as the OTP having been
        // resent.
        transferRepository.getTransactionStatus(transId)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.showLoading() }
                .doFinally { model?.hideLoading() }
                .subscribeWith(object : BusinessObserver<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        model?.onOtpResent()
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }
                })
                .let {
                    addDisposable(it)
                }
    }

    override fun confirmTransaction(otp: String?, pin: String?) {
        val transaction = model?.transaction ?: throw NullPointerException()

        // Empty or null OTP and PIN strings are sent as null. For example, otp = "" and pin =
        // "1234" gives TransferRequest(id, null, "1234").
        val transactionId = (model?.transaction?.transId ?: throw NullPointerException()).let {
            TransferRequest(it, if (!TextUtils.isEmpty(otp)) otp else null, if (!TextUtils.isEmpty(pin)) pin else null)
        }

        // This request is built on every call, even when the type is not cross-border. A null OTP
        // becomes an empty string here, and the PIN comes from the stored transaction's pincode,
        // not from the pin argument.
        val transaction_crossBorder = (transaction.transId ?: throw NullPointerException()).let {
            TransferQrCrossborderRequest(it, transaction.exchangeCurrency, otp ?: "", transaction.pincode)
        }

        // Declared without a value, so every branch of the when below must either assign it or
        // throw. Kotlin checks this when compiling.
        val transferSource: Single<out BaseResponse>

        // TRANSFER_EMONEY and TRANSFER_NON_EMONEY share transferToAccount. An unlisted type throws
        // right away, before any request is sent.
        when ((model?.transaction ?: throw NullPointerException()).transType) {
            "TRANSFER_VN" -> transferSource = transferRepository.transferToMobile(transactionId)
            "TRANSFER_EMONEY" -> transferSource = transferRepository.transferToAccount(transactionId)
            "TRANSFER_NON_EMONEY" -> transferSource = transferRepository.transferToAccount(transactionId)
            "CASH_IN_BANK" -> {
                // CASH_IN_BANK goes ahead only when the model reports the printer as enabled.
                // Otherwise a RuntimeException is thrown on the calling thread.
                if (model?.isPrinterEnabled() == true) {
                    transferSource = transferRepository.transferToBankAccount(transactionId)
                } else throw RuntimeException("TO BE DEFINED")
            }
            "CASH_OUT" -> {
                val localBank = model?.transaction?.localBank

                // Cash-out routing: no localBank goes to the wallet. A local bank with
                // isAcledaBank true uses transferToLocalBank. A local bank where the flag is false
                // or null falls back to transferToBankCard.
                transferSource = if (localBank != null) {
                    val isAcledaBank = model?.transaction?.localBank?.isAcledaBank
                    if (isAcledaBank != null && isAcledaBank) {
                        transferRepository.transferToLocalBank(transactionId)
                    } else {
                        transferRepository.transferToBankCard(transactionId)
                    }
                } else {
                    transferRepository.transferToWallet(transactionId)
                }
            }
            "REQUEST_CASH" -> transferSource = transferRepository.transferByRequest(transactionId)

            "TRANSFER_CROSS_BORDER" -> transferSource = transferRepository.transferQrCrossborder(transaction_crossBorder)

            "QR_PAYMENT" -> transferSource = qrRepository.submitQrTransfer(transactionId)

            else -> throw RuntimeException("Add transaction type to check to get correct transfer source !")
        }

        transferSource
                .map {
                    // The branch is chosen by the response's runtime type. Anything not matched
                    // earlier is cast to TransferInfoResponse in the else branch, so any other
                    // type throws ClassCastException inside map and reaches the observer as an
                    // error.
                    when (it) {
                        is LocalBankTransferInfoResponse -> {
                            // userInfo must be non-null, or the !! throws inside map. This branch
                            // builds a new Transaction instead of changing the model's
                            // transaction. It copies localBank from the model and always sets the
                            // type to CASH_IN_BANK.
                            val sender = userRepository.userInfo!!
                            (Transaction.buildDefaultTransaction(it)).apply {
                                localBank = model?.transaction?.localBank
                                transType = "CASH_IN_BANK"
                                senderName = sender.name
                                senderMsisdn = sender.msisdn
                            }
                        }

                        is QrPaymentInfoResponse -> {
                            // The model's transaction is changed in place, so anything holding
                            // that object sees the new amounts. A blank or null balance or
                            // commission is stored as a plain "0". Other missing amounts go
                            // through formatNumber("0").
                            val transaction = (model?.transaction ?: throw NullPointerException()).apply{
                                if(it.balance != null && !TextUtils.isEmpty(it.balance)) {
                                    balance = AmountFormatter.formatNumber(it.balance)
                                }
                                else {
                                    balance = "0"
                                }

                                if(it.commission != null && !TextUtils.isEmpty(it.commission))  {
                                    commission = AmountFormatter.formatNumber(it.commission)
                                }
                                else {
                                    commission = "0"
                                }

                                discount = AmountFormatter.formatNumber(it.discount ?: "0")

                                totalAmount = AmountFormatter.formatNumber(it.totalAmount ?: "0")

                                fee = AmountFormatter.formatNumber(it.fee ?: "0")

                                // fee and transFee are both filled from the response's fee.
                                transFee = AmountFormatter.formatNumber(it.fee ?: "0")

                                customerAmount = AmountFormatter.formatNumber(it.customerAmount ?: "0")

                            }
                            transaction
                        }

                        is TransferQrCrossborderResponse -> {
                            (model?.transaction ?: throw NullPointerException()).apply {
                                // Only the transaction id is taken from a cross-border response.
                                // Every other field of the stored transaction is left as it was.
                                transId = it.transId
                            }
                        }

                        else -> {
                            (model?.transaction ?: throw NullPointerException()).apply {
                                val info = it as TransferInfoResponse

                                // A missing id or private code becomes an empty string. The
                                // notification messages are copied as they are, including null.
                                transId = info.transId ?: ""
                                privateCode = info.privateCode ?: ""

                                if(info.balance != null && !TextUtils.isEmpty(info.balance)) {
                                    balance = AmountFormatter.formatNumber(info.balance)
                                }
                                else {
                                    balance = "0"
                                }
                                discount = AmountFormatter.formatNumber(info.discount ?: "0")
                                totalAmount = AmountFormatter.formatNumber(info.totalAmount ?: "0")
                                fee = AmountFormatter.formatNumber(info.fee ?: "0")
                                transFee = AmountFormatter.formatNumber(info.fee ?: "0")
                                commission = AmountFormatter.formatNumber(info.commission ?: "0")
                                customerAmount = AmountFormatter.formatNumber(info.customerAmount ?: "0")
                                customerNotificationMessage = info.customerNotificationMessage
                                agentNotificationMessage = info.agentNotificationMessage
                            }
                        }
                    }
                }
                .doOnSuccess(TransDateStamper)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.showLoading() }
                .doFinally { model?.hideLoading() }
                .subscribeWith(object : BusinessObserver<Transaction>() {
                    override fun onSuccess(redInfo: Transaction) {
                        // The type is read from the model's transaction, not from redInfo. After a
                        // local-bank response, the original type still decides the analytics
                        // branch, even though redInfo says CASH_IN_BANK.
                        val transType = (model?.transaction ?: throw NullPointerException()).transType
                        val currency = redInfo.currency
                        var transDate = ""

                        when (transType) {
                            "TRANSFER_VN",
                            "TRANSFER_EMONEY",
                            "TRANSFER_NON_EMONEY" -> {
                                // Thousands separators are stripped before parsing, so "1,250.50"
                                // becomes 1250.5. Text that cannot be parsed counts as 0.0.
                                val amount = redInfo.totalAmount.replace(",", "").let { amount ->
                                    amount.toDoubleOrNull()?.let {
                                        it
                                    } ?: 0.0
                                }
                                // Currency code 0 maps to USD and 1 maps to KHR. Any other code
                                // also maps to USD, so getInstance always receives a valid ISO
                                // code.
                                val strCurrency = when (currency) { 
                                    0 -> "USD"
                                    1 -> "KHR"
                                    else -> "USD"
                                }
                                AnalyticsTracker.logCurrencyEvent(amount, Currency.getInstance(strCurrency), "Transfer_success")

                                // For the three transfer types, transDate is replaced with device
                                // time in this pattern. This overrides any date from the server or
                                // from TransDateStamper.
                                transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date())
                                        .toString()
                                redInfo.transDate = transDate
                            }
                            "CASH_OUT" -> {
                                // Cash-out logs only the event name, with no amount. Types not
                                // listed here log nothing and go straight to the view.
                                AnalyticsTracker.logEvent("Cashout_success")
                            }
                        }

                        model?.showTransaction(redInfo)
                    }

                    override fun onBusinessError(error: BaseException) {
                        // This throws if the model or its transaction is gone by the time the
                        // error arrives.
                        val transType = (model?.transaction ?: throw NullPointerException()).transType

                        // Only the three transfer types and CASH_OUT have a failure event. Every
                        // other type maps to null and skips logging, but the error is still shown.
                        val action = when (transType) {
                            "TRANSFER_VN" -> "Transfer_fail"
                            "TRANSFER_EMONEY" -> "Transfer_fail"
                            "TRANSFER_NON_EMONEY" -> "Transfer_fail"
                            "CASH_OUT" -> "Cashout_fail"
                            else -> null
                        }
                        action?.let {
                            AnalyticsTracker.logEvent(action)
                        }

                        model?.showError(error)
                    }
                })
                .let(this::addDisposable)
    }
}
