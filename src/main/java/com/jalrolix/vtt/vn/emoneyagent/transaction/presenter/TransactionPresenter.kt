/*
 * Sends the confirm step of several agent transactions to the account repository and turns each
 * reply into screen updates. The transactions are customer cash out (two variants), money
 * exchange, bill payment, pin code purchase, top-up and customer cash in; the class also loads OTP
 * status and resends OTPs. Every method builds the same chain: a request from the transaction id,
 * PIN and OTP, then RxSchedulers.singleSchedulers(), then loading shown on subscribe and hidden in
 * doFinally, then a BusinessObserver whose onBusinessError forwards to view.showError. Most
 * success handlers build a new Transaction for the view, but the pin code and top-up handlers
 * write into the Transaction the view already holds. Money fields pass through
 * StringUtil.formatNumber, the date is stamped from the device clock when the reply is handled,
 * and each subscription is registered through addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.transaction.presenter

import android.annotation.SuppressLint
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashOutSuccessRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ExchangeMoneyRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneBillPaymentRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithTransRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashInResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashOutResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date

/**
 * All UI calls go through the nullable view property with ?., so a reply that arrives when view is
 * null changes nothing on screen, though analytics events are still logged.
 */
class TransactionPresenter(view: TransactionConfirmView) :
        TransactionConfirmPresenter(view) {

    /**
     * Supplies every remote call made in this class, one repository method per flow.
     */
    private val accountRepository = RepositoryProvider.accountRepository
    /**
     * Read only for userInfo, which fills the sender name and msisdn in both cash-out flows and
     * the exchange flow.
     */
    private val userRepository = RepositoryProvider.provideAuthRepository()
    /**
     * Cash-out-by-phone confirmation through confirmCashOutSuccess. It differs from confirmCashOut
     * only in the repository call, the transType string and the view callback it ends with.
     */
    override fun confirmCashOutV2(transId: String, pin: String, otp: String) {
        accountRepository.confirmCashOutSuccess(CustomerCashOutSuccessRequest(transId,pin,otp))
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                // doOnSubscribe fires before the request starts, and doFinally fires after
                // success, error or dispose, so each showLoading is matched by one hideLoading.
                view?.showLoading()
            }
            .doFinally {
                view?.hideLoading()
            }.subscribeWith(object : BusinessObserver<CustomerCashOutResponse>() {
                override fun onSuccess(value: CustomerCashOutResponse) {
                    val transaction = Transaction()
                    // Nullable text fields fall back to an empty string, so the Transaction never
                    // receives null here.
                    transaction.transId = value.transId ?: ""
                    transaction.transType = "CUSTOMER_CASHOUT_BY_PHONE"
                    transaction.receiverMsisdn = value.receiverMsisdn ?: ""
                    transaction.receiverName = value.receiverName ?: ""
                    // Nullable amounts default to "0" before formatting, so formatNumber is never
                    // given null in this handler.
                    transaction.transAmount = StringUtil.formatNumber(value.amount ?: "0")
                    // A missing currency code becomes 0, the same code the analytics mapping in
                    // the bill and top-up flows treats as USD.
                    transaction.currency = value.currency ?: 0
                    transaction.requireOtp = value.requireOtp
                    transaction.expiredOtp = value.expiredOtp
                    transaction.totalAmount = StringUtil.formatNumber(value.totalAmount ?: "0")
                    transaction.privateCode = value.privateCode ?: ""
                    // The sender is the logged-in agent, not a response field. The !! throws
                    // inside onSuccess if no user info is held, so a user must be loaded before
                    // this reply arrives.
                    val info: UserInfo = userRepository.userInfo!!
                    transaction.senderName = info.name
                    transaction.senderMsisdn = info.msisdn
                    // The same fee is written to both fee and transFee, so either field shows one
                    // value.
                    transaction.fee = StringUtil.formatNumber(value.fee ?: "0")
                    transaction.transFee = StringUtil.formatNumber(value.fee ?: "0")
                    transaction.commission = StringUtil.formatNumber(value.commission ?: "0")
                    transaction.balance = StringUtil.formatNumber(value.balance ?: "0")
                    transaction.discount = StringUtil.formatNumber(value.discount ?: "0")
                    transaction.customerAmount = StringUtil.formatNumber(value.customerAmount ?: "0")

                    // The pattern is 24-hour time followed by day/month/year, taken from the
                    // device clock when the reply is handled, not from the server.
                    val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                    transaction.transDate = transDate
                    // The view gets a new Transaction, so whatever transaction the view held
                    // before is not modified by this flow.
                    view?.showCashOutConfirmV2(transaction)
                }

                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }
            }).addDisposable()
    }

    /**
     * Confirms a money exchange and sends the result to showExchangeConfirm.
     */
    override fun confirmExchange(transId: String, pin: String, otpId: String) {
        accountRepository.exchangeMoney(ExchangeMoneyRequest(transId, pin, otpId))
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doFinally {
                    view?.hideLoading()
                }.subscribeWith(object : BusinessObserver<ExchangeMoneyResponse>() {
                    override fun onSuccess(value: ExchangeMoneyResponse) {
                        val transaction = Transaction()
                        // Unlike the cash-out handlers, most response fields are used without
                        // fallbacks. Only commission, discount and customerAmount get a "0"
                        // default below.
                        transaction.transId = value.transId
                        transaction.transType = "EXCHANGE_MONEY"
                        // Balance is copied only when present and is not passed through
                        // formatNumber. When it is absent, the Transaction keeps its default
                        // balance.
                        value.balance?.let {
                            transaction.balance = it
                        }
                        transaction.transAmount = StringUtil.formatNumber(value.amount)
                        transaction.exchangeRate = StringUtil.formatNumber(value.exchangeRate)
                        transaction.exchangeAmount = StringUtil.formatNumber(value.exchangeAmount)
                        // exchangeCurrency and currency are copied as they are; only the numeric
                        // amounts are formatted.
                        transaction.exchangeCurrency = value.exchangeCurrency
                        transaction.expiredOtp = value.expiredOtp
                        transaction.currency = value.currency
                        transaction.fee = StringUtil.formatNumber(value.fee)
                        transaction.transFee = StringUtil.formatNumber(value.fee)
                        // Same requirement as the cash-out flows: userInfo must be set or !!
                        // throws.
                        val info: UserInfo = userRepository.userInfo!!
                        transaction.senderName = info.name
                        transaction.senderMsisdn = info.msisdn
                        transaction.totalAmount = StringUtil.formatNumber(value.totalAmount)
                        transaction.commission = StringUtil.formatNumber(value.commission ?: "0")
                        transaction.discount = StringUtil.formatNumber(value.discount ?: "0")
                        transaction.customerAmount = StringUtil.formatNumber(value.customerAmount ?: "0")

                        val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                        transaction.transDate = transDate
                        // Each confirm handler ends with its own view callback; this flow uses
                        // showExchangeConfirm.
                        view?.showExchangeConfirm(transaction)
                    }

                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }
                }).addDisposable()
    }

    /**
     * Confirms a bill payment, logs a currency analytics event on success and a plain event on
     * failure.
     */
    override fun confirmMetfone(transId: String, pin: String, otpId: String) {
        accountRepository.payMetfoneBill(MetfoneBillPaymentRequest(transId, pin, otpId))
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doFinally {
                    view?.hideLoading()
                }
                .subscribeWith(object : BusinessObserver<MetfoneBillResponse>() {
                    override fun onSuccess(value: MetfoneBillResponse) {
                        // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. A
                        // value that still fails to parse is logged as 0.0 instead of throwing.
                        val amount = value.totalAmount.replace(",", "").toDoubleOrNull() ?: 0.0
                        // Currency code 1 is KHR, anything else is USD
                        val currency = Currency.getInstance(when (value.currency) {
                            0 -> "USD"
                            1 -> "KHR"
                            else -> {
                                "USD"
                            }
                        })
                        // The success event is logged before the Transaction is built, and it
                        // carries the total amount, not the base amount.
                        AnalyticsTracker.logCurrencyEvent(amount, currency, "Bill_success")
                        val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date())
                        val transaction = Transaction()
                        transaction.transId = value.transId
                        transaction.transType = "METFONE_BILL_PAYMENT"
                        transaction.transAmount = StringUtil.formatNumber(value.amount)
                        // The customer name and payment code are put in the sender fields, so the
                        // view shows them where the other flows show the sender.
                        transaction.senderName = value.customerName
                        transaction.senderMsisdn = value.paymentCode
                        transaction.currency = value.currency
                        transaction.requireOtp = value.requireOtp
                        transaction.expiredOtp = value.expiredOtp
                        // extra comes from the response's selectedExtra.
                        transaction.extra = value.selectedExtra
                        transaction.balance = StringUtil.formatNumber(value.balance)
                        transaction.debitAmount = StringUtil.formatNumber(value.debitAmount)
                        // transDate is computed earlier in this handler than in the others, but it
                        // is the same device-clock timestamp.
                        transaction.transDate = transDate.toString()

                        transaction.totalAmount = StringUtil.formatNumber(value.totalAmount)
                        transaction.commission = StringUtil.formatNumber(value.commission)
                        transaction.transFee = StringUtil.formatNumber(value.fee)
                        transaction.fee = StringUtil.formatNumber(value.fee)
                        // Among the money fields only discount and customerAmount have a "0"
                        // fallback in this flow.
                        transaction.discount = StringUtil.formatNumber(value.discount ?: "0")
                        transaction.customerAmount = StringUtil.formatNumber(value.customerAmount ?: "0")
                        view?.showMetfoneBill(transaction)
                    }

                    override fun onBusinessError(error: BaseException) {
                        // The failure event has no amount or currency, and it is logged before the
                        // error reaches the view.
                        AnalyticsTracker.logEvent("Bill_fail")
                        view?.showError(error)
                    }
                }).addDisposable()
    }

    /**
     * Passes the three arguments to confirmPincode directly, without wrapping them in a request
     * object.
     */
    override fun confirmPinCodeOtp(transId: String, pin: String, otpId: String) {
        accountRepository.confirmPincode(transId, pin, otpId)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doFinally {
                    view?.hideLoading()
                }
                .subscribeWith(object : BusinessObserver<PincodeInfoResponse>() {
                    @SuppressLint("SimpleDateFormat")
                    override fun onSuccess(value: PincodeInfoResponse) {
                        // These fields are written on the calling thread before the showPinCodeInfo
                        // call below, which is passed the raw response, not this transaction.
                        run {
                            // Needs a non-null view whose transaction is set. If either is null,
                            // the fields are left unwritten.
                            val transaction = view?.transaction ?: return@run
                            transaction.transId = value.transId
                            // pinCode and serial overwrite the view's transaction only when
                            // present, so earlier values survive a reply that omits them.
                            value.pinCode?.let { transaction.pincode = it }
                            value.serial?.let { transaction.serial = it }
                            // serviceCode is copied without a fallback, unlike pinCode and serial
                            // above.
                            transaction.serviceCode = value.serviceCode
                            transaction.balance = StringUtil.formatNumber(value.balance)
                            transaction.totalAmount = StringUtil.formatNumber(value.totalAmount)
                            transaction.commission = StringUtil.formatNumber(value.commission)
                            transaction.fee = StringUtil.formatNumber(value.fee)
                            transaction.transFee = StringUtil.formatNumber(value.fee)
                            transaction.discount = StringUtil.formatNumber(value.discount)
                            transaction.customerAmount = StringUtil.formatNumber(value.customerAmount ?: "0")

                            // Only customerAmount among the money fields has a fallback in this
                            // handler.
                            transaction.transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                        }
                        // Runs even when the block above returned early, so the view is still
                        // given the raw response when its transaction is null.
                        view?.showPinCodeInfo(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }
                }).addDisposable()
    }

    /**
     * Confirms a top-up. On success the view's own transaction is updated and a currency event is
     * logged.
     */
    override fun confirmTopUp(transId: String, pin: String, otpId: String) {
        accountRepository.confirmTopUp(transId, pin, otpId)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doFinally {
                    view?.hideLoading()
                }
                .subscribeWith(object : BusinessObserver<TopUpInfoResponse>() {
                    @SuppressLint("SimpleDateFormat")
                    override fun onSuccess(value: TopUpInfoResponse) {
                        // Same pattern as the pincode flow. The view's own transaction is changed
                        // here on the calling thread, before showTopUp below, which takes no
                        // argument.
                        run {
                            // Nothing in the block is written if the view or its transaction is
                            // null, but the analytics and showTopUp below still run.
                            val transaction = view?.transaction ?: return@run
                            val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date())
                            transaction.transId = value.transId
                            transaction.transDate = transDate.toString()
                            transaction.balance= StringUtil.formatNumber(value.balance)
                            transaction.totalAmount= StringUtil.formatNumber(value.totalAmount)
                            transaction.commission= StringUtil.formatNumber(value.commission)
                            transaction.fee= StringUtil.formatNumber(value.fee)
                            transaction.transFee= StringUtil.formatNumber(value.fee)
                            transaction.discount= StringUtil.formatNumber(value.discount)
                            transaction.customerAmount= StringUtil.formatNumber(value.customerAmount ?: "0")
                        }
                        // Same comma stripping as the bill flow: "12,000" parses to 12000.0, and
                        // an unparsable total is logged as 0.0.
                        val amount = value.totalAmount.replace(",", "").toDoubleOrNull() ?: 0.0
                        // Currency code 1 is KHR, anything else is USD
                        val currency = Currency.getInstance(when (value.currency) {
                            0 -> "USD"
                            1 -> "KHR"
                            else -> {
                                "USD"
                            }
                        })
                        // Logged after the transaction fields are written and before the view is
                        // told, so it still runs if the view is null.
                        AnalyticsTracker.logCurrencyEvent(amount, currency, "Topup_success")
                        // showTopUp takes no argument, so the view must read the values written
                        // into its own transaction above.
                        view?.showTopUp()
                    }

                    override fun onBusinessError(error: BaseException) {
                        // Failure is logged without an amount, matching the bill flow.
                        AnalyticsTracker.logEvent("Topup_fail")
                        view?.showError(error)
                    }
                }).addDisposable()
    }

    /**
     * Although named for a pin code, this calls customerCashIn with a CustomerCashRequest and ends
     * in showCashInConfirm.
     */
    override fun confirmPinCode(transId: String, pin: String, otp: String) {
        accountRepository.customerCashIn(CustomerCashRequest(transId, pin, otp))
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doFinally {
                view?.hideLoading()
            }
            .subscribeWith(object : BusinessObserver<CustomerCashInResponse>() {
                override fun onSuccess(value: CustomerCashInResponse) {
                    val transaction = Transaction()
                    transaction.transId = value.transId ?: ""
                    transaction.transType = "CUSTOMER_CASHIN"
                    transaction.receiverMsisdn = value.receiverMsisdn ?: ""
                    transaction.transAmount = StringUtil.formatNumber(value.amount?: "0")
                    // Sender fields come from the response here, unlike the cash-out flows, which
                    // take them from userInfo.
                    transaction.senderName = value.senderName ?: ""
                    transaction.senderMsisdn = value.senderMsisdn ?: ""
                    transaction.receiverName = value.receiverName ?: ""
                    transaction.currency = value.currency ?: 0
                    transaction.requireOtp = value.requireOtp
                    transaction.expiredOtp = value.expiredOtp
                    transaction.totalAmount = StringUtil.formatNumber(value.totalAmount ?: "0")
                    transaction.commission = StringUtil.formatNumber(value.commission ?: "0")
                    // privateCode falls back to "0" here, while both cash-out handlers fall back
                    // to an empty string.
                    transaction.privateCode = value.privateCode ?: "0"
                    transaction.transFee = StringUtil.formatNumber(value.fee ?: "0")
                    transaction.fee = StringUtil.formatNumber(value.fee ?: "0")
                    transaction.discount = StringUtil.formatNumber(value.discount ?: "0")
                    transaction.balance = StringUtil.formatNumber(value.balance ?: "0")
                    transaction.customerAmount = StringUtil.formatNumber(value.customerAmount ?: "0")
                    val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                    transaction.transDate = transDate
                    // A new Transaction goes to the view, as in the cash-out and exchange flows.
                    view?.showCashInConfirm(transaction)
                }

                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }
            }).addDisposable()
    }

    /**
     * Uses the same request type as confirmCashOutV2 but calls confirmCashOut and tags the result
     * CUSTOMER_CASHOUT.
     */
    override fun confirmCashOut(transId: String, pin: String, otp: String) {
        accountRepository.confirmCashOut(CustomerCashOutSuccessRequest(transId, pin, otp))
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doFinally {
                    view?.hideLoading()
                }
                .subscribeWith(object : BusinessObserver<CustomerCashOutResponse>() {
                    override fun onSuccess(value: CustomerCashOutResponse) {
                        val transaction = Transaction()
                        transaction.transId = value.transId ?: ""
                        transaction.transType = "CUSTOMER_CASHOUT"
                        transaction.receiverMsisdn = value.receiverMsisdn ?: ""
                        transaction.receiverName = value.receiverName ?: ""
                        transaction.transAmount = StringUtil.formatNumber(value.amount?: "0")
                        transaction.currency = value.currency ?: 0
                        transaction.requireOtp = value.requireOtp
                        transaction.expiredOtp = value.expiredOtp
                        transaction.totalAmount = StringUtil.formatNumber(value.totalAmount ?: "0")
                        transaction.privateCode = value.privateCode ?: ""
                        // This flow also depends on userInfo being set; !! throws otherwise.
                        val info: UserInfo = userRepository.userInfo!!
                        transaction.senderName = info.name
                        transaction.senderMsisdn = info.msisdn
                        transaction.fee = StringUtil.formatNumber(value.fee ?: "0")
                        transaction.transFee = StringUtil.formatNumber(value.fee ?: "0")
                        transaction.commission = StringUtil.formatNumber(value.commission ?: "0")
                        transaction.balance = StringUtil.formatNumber(value.balance ?: "0")
                        transaction.discount = StringUtil.formatNumber(value.discount ?: "0")
                        transaction.customerAmount = StringUtil.formatNumber(value.customerAmount ?: "0")
                        val transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                        transaction.transDate = transDate
                        // The result goes to showCashOutConfirm, not showCashOutConfirmV2.
                        view?.showCashOutConfirm(transaction)
                    }

                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }
                }).addDisposable()
    }

    /**
     * Asks for the transaction status and ignores the body. Any success starts the OTP countdown.
     */
    override fun loadOtp(transId: String) {
        accountRepository.getTransactionStatus(transId)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.hideLoading() }
            .subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    // The countdown starts only after the status call returns, not when the method
                    // is called.
                    view?.startCountdown()
                }

                // On a business error the countdown is not started; only the error is shown.
                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }

            })
            .addDisposable()
    }

    /**
     * Requests a fresh OTP for the transaction. The reply is read as a CustomerCashOutResponse,
     * but only its transId is used.
     */
    override fun resendOtp(transId: String) {
        accountRepository
            .resendTransOtp(ResendOtpWithTransRequest(transId))
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doFinally {
                view?.hideLoading()
            }
            .subscribeWith(object : BusinessObserver<CustomerCashOutResponse>() {
                override fun onSuccess(value: CustomerCashOutResponse) {
                    // orEmpty turns a missing id into an empty string, so updateTransId is never
                    // given null and the view stores whatever id the server returns.
                    view?.updateTransId(value.transId.orEmpty())
                }

                override fun onBusinessError(error: BaseException) {
                    // On failure the view keeps its current transaction id.
                    view?.showError(error)
                }
            }).addDisposable()

    }

}
