/*
 * Drives the two network steps of a transfer to a local bank and reports them to the screen.
 * transfer requests the transfer info and hands a CASH_OUT Transaction to the screen for
 * confirmation. confirmOtp then submits the transaction id, OTP and PIN and hands a CASH_IN_BANK
 * Transaction to the success view. Both build the Transaction from the response, the stored user's
 * name and msisdn, and the screen's current provider. Each request calls the screen's dispose when
 * subscribed and its getModel when it ends. Each observer is registered with the presenter so it
 * is disposed with it.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction

import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date

class BankTransactionPresenter(view: ProviderTransactionView) : ProviderTransactionPresenter(view) {
    private val accountRepository = RepositoryProvider.provideAccountRepository()
    private val userRepository = RepositoryProvider.provideAuthRepository()

    override fun transfer(type: Int, correctAmount: String, bankCode: String, accountNumber: String, pin: String) {
        // userInfo!! throws inside map when no user is stored, and RxJava then delivers that
        // exception to the observer as a stream error instead of letting it escape the call.
        val observable = accountRepository
                .getLocalBankTransferInfo(LocalBankTransferInfoRequest(type, correctAmount, bankCode, accountNumber, pin))
                .map { it: LocalBankTransferInfoResponse ->
                    val user = userRepository.userInfo!!
                    val trans = Transaction.buildDefaultTransaction(it)
                    trans.transType = "CASH_OUT"
                    trans.senderName = user.name
                    trans.senderMsisdn = user.msisdn
                    trans.localBank = model?.provider
                    trans
                }
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }

        val businessObserver = object : BusinessObserver<Transaction>() {
            override fun onSuccess(result: Transaction) {
                model?.onTransactionConfirmed(result)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }
        observable.subscribe(businessObserver)
        addDisposable(businessObserver)
    }

    override fun confirmOtp(transId: String, otp: String, pin: String) {
        val observable = accountRepository
                .transferToBankCard(TransferRequest(transId, otp, pin))
                .map { it: LocalBankTransferInfoResponse ->
                    val user = userRepository.userInfo!!
                    val trans = Transaction.buildDefaultTransaction(it)
                    trans.localBank = model?.provider
                    trans.transType = "CASH_IN_BANK"
                    trans.senderName = user.name
                    trans.senderMsisdn = user.msisdn
                    trans
                }
                .doOnSuccess(TransDateFormatter)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }

        val businessObserver = object : BusinessObserver<Transaction>() {
            // Logs a Transfer_success analytics event with the total and currency before showing
            // the receipt. Commas are stripped first, so "1,250.50" becomes 1250.5, and text that
            // still fails to parse is logged as 0.0.
            override fun onSuccess(result: Transaction) {
                // Amounts come formatted with thousands separators
                val amount = if (result.totalAmount.replace(",", "").toDoubleOrNull() != null)
                    result.totalAmount.replace(",", "").toDouble() else 0.0
                // Currency 0 maps to USD, 1 maps to KHR and any other value falls back to USD, so
                // Currency.getInstance only ever receives one of these two ISO codes.
                val currencyCode = when (result.currency) {
                    0 -> "USD"
                    1 -> "KHR"
                    else -> "USD"
                }
                val currency: Currency = Currency.getInstance(currencyCode)

                AnalyticsTracker.logCurrencyEvent(amount, currency, "Transfer_success")
                model?.showSuccess(result)
            }

            // Failures log Transfer_fail without an amount before the error is shown.
            override fun onBusinessError(error: BaseException) {
                AnalyticsTracker.logEvent("Transfer_fail")
                model?.showError(error)
            }
        }
        observable.subscribe(businessObserver)
        addDisposable(businessObserver)
    }

    /**
     * Runs only on success and before scheduling. A null or empty transDate is filled with the
     * current device time in the pattern hour:minute:second day/month/year on a 24-hour clock,
     * using the default locale and time zone. A date sent by the server is left as it is.
     */
    object TransDateFormatter : Consumer<Transaction> {
        override fun accept(t: Transaction) {
            if (t.transDate.isNullOrEmpty()) {
                t.transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
            }
        }
    }
}
