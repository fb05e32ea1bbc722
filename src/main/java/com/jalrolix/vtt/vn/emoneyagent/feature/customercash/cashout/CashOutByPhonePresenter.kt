/*
 * Performs a cash-out to a customer by phone. cashOut sends the phone, amount, request type and
 * PIN through the agent repository and shows loading while the request runs. It then reports
 * either a mapped Transaction or a business error to the view. The subscription is passed to
 * addDisposable, so the base presenter holds it.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashOutByPhoneRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashOutResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CashOutByPhonePresenter(view: CashOutView) : CashOutPresenter(view) {

    private val accountRepository = RepositoryProvider.getAgentRepository()
    override fun cashOut(customerPhone: String, amount: String, requestType: Int, pin:String) {
        // Loading is shown on subscribe and hidden on terminate, which covers both success and
        // error; while view is null these calls do nothing.
        val disposable = accountRepository.cashOutByPhone(CustomerCashOutByPhoneRequest(customerPhone, amount, requestType, pin))
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doOnTerminate { view?.hideLoading() }
                .subscribeWith(object : BusinessObserver<CustomerCashOutResponse>() {
                    // Builds a Transaction from the response: missing text fields become empty
                    // strings, missing money fields become "0" and currency 0. transType is always
                    // CUSTOMER_CASHOUT_BY_PHONE.
                    override fun onSuccess(value: CustomerCashOutResponse) {
                        val transaction =Transaction().apply {
                            transId=value.transId?:""
                            transType="CUSTOMER_CASHOUT_BY_PHONE"
                            receiverMsisdn=value.receiverMsisdn?:""
                            receiverName=value.receiverName?:""
                            // A missing amount is formatted from an empty string, while a missing
                            // fee is first set to "0" before formatting.
                            transAmount= StringUtil.formatNumber(value.amount?:"")
                            senderName=value.senderName?:""
                            senderMsisdn=value.senderMsisdn?:""
                            currency=value.currency?:0
                            requireOtp=value.requireOtp
                            expiredOtp=value.expiredOtp
                            totalAmount=value.totalAmount?:"0"
                            commission=value.commission?:"0"
                            privateCode=value.privateCode?:""
                            balance=value.balance?:"0"
                            fee= StringUtil.formatNumber(value.fee?:"0")
                        }
                        view?.showTransactionResult(transaction)
                    }

                    // Business failures go to the view unchanged; with no view attached nothing is
                    // shown.
                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }

                })
        addDisposable(disposable)
    }
}
