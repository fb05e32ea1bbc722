/*
 * Sends a customer cash-out request through the agent repository and turns the reply into a
 * Transaction for the view's confirm screen. submitCashOut builds the request and applies the
 * shared single schedulers. It brackets the call with the view's dispose and getModel callbacks
 * and routes business errors to showError. Every view call goes through model with a safe call, so
 * it is skipped whenever model is null.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashOutRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashOutResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CashOutPresenterImpl(view: CashOutView) : CashOutPresenter(view) {

    /**
     * Obtained from RepositoryLocator.getAccountRepository once per presenter instance and used
     * for every cash-out call.
     */
    private val accountRepository: AgentRepository = RepositoryLocator.getAccountRepository()

    override fun submitCashOut(receiverMsisdn: String, privateCode: String, pin: String) {
        // The request carries the three arguments unchanged, with no local checks. The view's
        // dispose runs on subscribe and its getModel runs after success or error; in
        // CustomerCashOutActivity these call resumeDelegate and pauseDelegate. The subscription is
        // handed to addDisposable.
        accountRepository.cashOut(CustomerCashOutRequest(receiverMsisdn, privateCode, pin))
                .compose(RxSchedulers.singleSchedulers())
                // show loading on subscribe, hide it once the request ends
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }
                .subscribeWith(object: BusinessObserver<CustomerCashOutResponse>(){
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }

                    override fun onSuccess(value: CustomerCashOutResponse) {
                        // Null reply fields get defaults: empty text for ids, names, numbers and
                        // private code, "0" for total, commission, balance and fee, and 0 for
                        // currency. Amount and fee pass through StringUtil.formatNumber, so a
                        // missing amount is formatted from empty text and a missing fee from "0".
                        // requireOtp and expiredOtp are copied as they are, and transType is
                        // always CUSTOMER_CASHOUT here.
                        val transaction = Transaction().apply {
                            transId = value.transId ?: ""
                            transType = "CUSTOMER_CASHOUT"
                            this.receiverMsisdn = value.receiverMsisdn ?: ""
                            receiverName = value.receiverName ?: ""
                            transAmount = StringUtil.formatNumber(value.amount ?: "")
                            senderName = value.senderName ?: ""
                            senderMsisdn = value.senderMsisdn ?: ""
                            currency = value.currency ?: 0
                            requireOtp = value.requireOtp
                            expiredOtp = value.expiredOtp
                            totalAmount = value.totalAmount ?: "0"
                            commission = value.commission ?: "0"
                            this.privateCode = value.privateCode ?: ""
                            balance = value.balance ?: "0"
                            fee = StringUtil.formatNumber(value.fee ?: "0")
                        }
                        model?.showConfirmDialog(transaction)
                    }
                })
                .apply(this::addDisposable)
    }

}
