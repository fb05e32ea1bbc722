/*
 * Runs the Metfone bill flow against the agent repository. requestDebit looks up a bill for a
 * payment code and hands it to the view. submitPayment sends the payment details and turns the
 * reply into a Transaction for the view to show. Both calls follow one pattern: the request goes
 * through applySchedulers, the view's dispose runs on subscribe and its getModel runs when the
 * stream ends, and the observer is passed to addDisposable. Every view call goes through viewOf,
 * which may return null, so a callback skips the view when none is held.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneBillPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applySchedulers

class MetfoneBillPaymentPresenterImpl(view: MetfoneBillPaymentView) : MetfoneBillPaymentPresenter(view) {
    private val accountRepository: AgentRepository = RepositoryLocator.getAccountRepository2()

    companion object {
        // Private companion extension that reads the presenter's model as the view; callers
        // null-check its result with ?.
        private fun MetfoneBillPaymentPresenterImpl.viewOf(): MetfoneBillPaymentView? {
            return model
        }
    }

    override fun requestDebit(paymentCode: String) {
        val observable = accountRepository.payMetfoneBillDebit(MetfoneBillPaymentDebitRequest(paymentCode))
                .compose(applySchedulers())
                .doOnSubscribe { viewOf()?.dispose() }
                .doFinally {
                    // doFinally runs after success, error or disposal, so getModel is called once
                    // on every ending of the request.
                    viewOf()?.getModel()
                }
        val observer = object : BusinessObserver<MetfoneBillResponse>() {
            override fun onSuccess(value: MetfoneBillResponse) {
                viewOf()?.showBillInfo(value)
            }

            override fun onBusinessError(error: BaseException) {
                // A failed lookup clears any bill shown earlier before the error appears, so a
                // stale bill is not left next to the error.
                viewOf()?.clearBillInfo()
                viewOf()?.showError(error)
            }
        }
        // subscribeWith returns the same observer it was given, and that observer is what goes to
        // addDisposable; it is kept in a local because it serves as both the subscriber and the
        // handle.
        observable.subscribeWith(observer)
        addDisposable(observer)
    }

    override fun submitPayment(currency: String, paymentCode: String, paymentType: Int, extraId: String, pin: String) {
        // Sends currency, payment code, payment type, extra id and PIN in one request; the reply
        // supplies the amounts and OTP fields copied into the Transaction below.
        val observable = accountRepository.getMetfoneBillInfo(MetfoneBillPaymentInfoRequest(currency, paymentCode, paymentType, extraId, pin))
                .compose(applySchedulers())
                .doOnSubscribe { viewOf()?.dispose() }
                .doFinally {
                    viewOf()?.getModel()
                }
        val observer = object : BusinessObserver<MetfoneBillResponse>() {
            override fun onSuccess(value: MetfoneBillResponse) {
                val transaction = Transaction()
                transaction.transId = value.transId
                transaction.transType = "METFONE_BILL_PAYMENT"
                transaction.transAmount = value.amount
                transaction.senderName = value.customerName
                // The sender number is the payment code passed in by the caller, not a field of
                // the reply.
                transaction.senderMsisdn = paymentCode
                transaction.currency = value.currency
                transaction.requireOtp = value.requireOtp
                transaction.expiredOtp = value.expiredOtp
                transaction.extra = value.selectedExtra
                transaction.totalAmount = value.totalAmount
                transaction.debitAmount = value.debitAmount
                // A null fee is shown as "--"; for example, a null fee gives transFee "--", while
                // a fee of "500" is kept as "500". Commission follows the same rule.
                if (value.fee == null) {
                    transaction.transFee = "--"
                } else {
                    transaction.transFee = value.fee
                }

                if (value.commission == null) {
                    transaction.commission = "--"
                } else {
                    transaction.commission = value.commission
                }
                viewOf()?.showTransaction(transaction)
            }

            // Unlike requestDebit, an error here leaves any shown bill info in place.
            override fun onBusinessError(error: BaseException) {
                viewOf()?.showError(error)
            }
        }
        observable.subscribeWith(observer)
        addDisposable(observer)
    }
}
