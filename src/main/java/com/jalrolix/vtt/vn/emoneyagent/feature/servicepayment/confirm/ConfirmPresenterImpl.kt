/*
 * Drives the payment confirmation step: it asks the server to restart the OTP and submits the
 * payment with the entered auth code and PIN, sending the request to a repository call chosen by
 * the transaction's type. Both flows show loading on subscribe and hide it in doFinally, so the
 * spinner clears on success and on error alike, and both register their subscription with
 * addDisposable. A successful submit copies the response's ids and amounts into the view's
 * Transaction, stamps it and opens the result screen. Both calls need the view to hold a
 * transaction with a transId, or they throw before any request is built.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.ResponseHandler
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date

class ConfirmPresenterImpl(view: ConfirmView) : ConfirmPresenter(view) {
    /**
     * One repository instance is fetched when the presenter is built and shared by both calls.
     */
    private val accountRepository: AgentRepository = RepositoryProvider.provideAccountRepository()
    /**
     * The response body is ignored: success only restarts the countdown. A missing view,
     * transaction or transId throws NullPointerException synchronously in the caller, not through
     * the observer.
     */
    override fun requestOtp() {
        accountRepository.getTransactionStatus(
            view?.transaction?.transId ?: throw NullPointerException()
        )
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    view?.showLoading()
                }
            })
            .doFinally(object : Action {
                override fun run() {
                    view?.hideLoading()
                }
            }).subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    view?.restartOtpCountdown()
                }

                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }
            }).apply {
                addDisposable(this)
            }
    }

    /**
     * An empty or null auth is sent as null, so "" and null reach the server the same way; pinCode
     * is passed unchanged.
     */
    override fun submitPayment(auth: String?, pinCode: String) {
        val transferRequest = TransferRequest(
            view?.transaction?.transId ?: throw NullPointerException(),
            if (TextUtils.isEmpty(auth)) null else auth,
            pinCode
        )
        val transferType = (view?.transaction ?: throw NullPointerException()).transType
        // Both EMONEY transfer types use the same account call, and only SERVICE_PAYMENT is passed
        // through ResponseHandler.process(). An unknown type throws RuntimeException here, before
        // any loading is shown or any request is made.
        val observable = when (transferType) {
            "TRANSFER_EMONEY" -> {
                accountRepository.transferToAccount(transferRequest)
            }
            "TRANSFER_NON_EMONEY" -> {
                accountRepository.transferToAccount(transferRequest)
            }
            "TRANSFER_VN" -> {
                accountRepository.transferToMobile(transferRequest)
            }
            "SERVICE_PAYMENT" -> {
                accountRepository.transferToRecipient(transferRequest).flatMap(ResponseHandler.process())
            }
            "CASH_OUT" -> {
                // Cash-out to a local bank: bank code "ACL" has its own endpoint
                if (view?.transaction?.localBank !== null) {
                    // A null bankCode on a non-null localBank falls to the bank card call, like
                    // any code other than "ACL"; a transaction without a local bank goes to the
                    // wallet call.
                    when (view?.transaction?.localBank?.bankCode) {
                        "ACL" -> {
                            accountRepository.transferToLocalBank(transferRequest)
                        }
                        else -> {
                            accountRepository.transferToBankCard(transferRequest)
                        }
                    }

                } else {
                    accountRepository.transferToWallet(transferRequest)
                }
            }
            else -> throw RuntimeException("Add transaction type to check to get correct transfer source !")
        }


        // The view's own Transaction is updated in place and passed on, not a copy. The local bank
        // branch also copies the session, payment token and invoice ids. Any other response is
        // cast to TransferInfoResponse, and a different type fails the stream with
        // ClassCastException. Missing numeric fields become "0" before formatting, and the
        // response fee fills both fee and transFee.
        observable.map(object : Function<BaseResponse, Transaction> {
            override fun apply(t: BaseResponse): Transaction {
                return if (t is LocalBankTransferInfoResponse) {
                    (view?.transaction ?: throw NullPointerException()).apply {
                        transId = t.transId
                        sessionId = t.sessionId ?: ""
                        paymentTokenId = t.paymentTokenId ?: ""
                        invoiceId = t.invoiceId ?: ""
                        currency = t.currency
                        fee = StringUtil.formatNumber(t.fee ?: "0")
                        transFee = StringUtil.formatNumber(t.fee ?: "0")
                        transAmount = StringUtil.formatNumber(t.amount ?: "0")
                        totalAmount = StringUtil.formatNumber(t.totalAmount ?: "0")
                        discount = StringUtil.formatNumber(t.discount ?: "0")
                        balance = StringUtil.formatNumber(t.balance ?: "0")
                        commission = StringUtil.formatNumber(t.commission ?: "0")
                        customerAmount = StringUtil.formatNumber(t.customerAmount ?: "0")
                    }
                } else {
                    ((t as TransferInfoResponse)).let {
                        (view?.transaction ?: throw NullPointerException()).apply {
                            privateCode = it.privateCode ?: ""
                            transId = it.transId ?: ""
                            currency = it.currency
                            fee = StringUtil.formatNumber(it.fee ?: "0")
                            transFee = StringUtil.formatNumber(it.fee ?: "0")
                            transAmount = StringUtil.formatNumber(it.amount ?: "0")
                            totalAmount = StringUtil.formatNumber(it.totalAmount ?: "0")
                            discount = StringUtil.formatNumber(it.discount ?: "0")
                            balance = StringUtil.formatNumber(it.balance ?: "0")
                            commission = StringUtil.formatNumber(it.commission ?: "0")
                            customerAmount = StringUtil.formatNumber(it.customerAmount ?: "0")
                        }

                    }
                }
            }

        }).compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    view?.showLoading()
                }
            })
            .doFinally(object : Action {
                override fun run() {
                    view?.hideLoading()
                }
            })
            .subscribeWith(object : BusinessObserver<Transaction>() {
                override fun onSuccess(t: Transaction) {
                    // Commas are stripped before parsing, so "1,250.5" becomes 1250.5. A null or
                    // unparsable total is logged as 0.0.
                    val total = t.totalAmount?.replace(",", "") ?: "0"

                    // Code 1 maps to KHR. Code 0 and any other value are logged as USD.
                    val currency = when (t.currency) {
                        0 -> {
                            Currency.getInstance("USD")
                        }
                        1 -> {
                            Currency.getInstance("KHR")
                        }
                        else -> {
                            Currency.getInstance("USD")
                        }
                    }
                    AnalyticsTracker.logCurrencyEvent(
                        total.toDoubleOrNull() ?: 0.0,
                        currency,
                        "services_success"
                    )
                    // The result time is the device's local time at success, hours first and then
                    // day/month/year, not a time from the server.
                    t.transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                    view?.openResult(t)

                }

                // The failure event carries no amount or currency, unlike the success event.
                override fun onBusinessError(error: BaseException) {
                    AnalyticsTracker.logEvent("services_fail")
                    view?.showError(error)
                }

            }).apply { addDisposable(this) }
    }
}
