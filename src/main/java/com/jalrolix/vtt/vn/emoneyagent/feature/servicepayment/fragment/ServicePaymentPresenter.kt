/*
 * Runs the two network calls of a service payment, a payment info lookup and a debit, and passes
 * the results to the view held in model. Each call runs on the schedulers from
 * RxSchedulers.singleSchedulers, calls model?.dispose() when subscribed and model?.getModel() when
 * it ends, then hands its observer to addDisposable. Payment info becomes a Transaction filled
 * from the response, the agent in userRepository and the request. Business errors from either call
 * go to showError.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil

class ServicePaymentPresenter(view: ServicePaymentView): BaseServicePaymentPresenter(view) {
    private val authRepository: AgentRepository = RepositoryLocator.RepositoryProvider.getAgentRepository()
    private val userRepository: AgentRepository2 = RepositoryLocator.RepositoryProvider.getAgentRepository2()

    fun requestDebit(debitRequest: DebitRequest) {
        val observer = object : BusinessObserver<DebitResponse>() {
            override fun onSuccess(t: DebitResponse) {
                // The amount is replaced in place by the result of StringUtil.formatNumber, so the
                // view receives the formatted value and not the raw one.
                val amount = StringUtil.formatNumber(t.amount)
                t.amount = amount
                model?.showDebitResponse(t)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }

        }

        // doFinally fires after success, error or disposal, so each dispose call made on
        // subscription is matched by one getModel call.
        authRepository.debit(debitRequest)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doFinally {
                model?.getModel()
            }
            .subscribe(observer)

        addDisposable(observer)
    }

    fun requestPaymentInfo(request: PaymentInfoRequest) {
        val observer = object : BusinessObserver<PaymentInfoResponse>() {
            override fun onSuccess(t: PaymentInfoResponse) {
                // userInfo must be set before this response arrives; a null value throws here,
                // inside onSuccess.
                val agent = userRepository.userInfo!!
                val transaction = Transaction.buildDefaultTransaction(t)
                transaction.transType = "SERVICE_PAYMENT"
                transaction.senderName = agent.name
                transaction.senderMsisdn = agent.msisdn
                transaction.transContent = ""
                // The payment code is used as the receiver name, and is empty when the request has
                // none.
                transaction.receiverName = request.paymentCode ?: ""
                transaction.receiverMsisdn = ""
                // Service code and name, and the customer name below, are overwritten only when
                // present; otherwise the values from buildDefaultTransaction remain.
                t.servicePaymentInfo?.let {
                    transaction.serviceCode = it.code
                    transaction.serviceName = it.nameByLanguage()
                }
                t.customerName?.let {
                    transaction.customerName = it
                }
                transaction.icon = model?.service?.icon
                transaction.status = t.status
                transaction.message = t.message
                transaction.requireOtp = t.requireOtp
                transaction.code = t.code
                // Only a String discount is kept, so a number such as 5, or a null, yields "0".
                transaction.discount = t.discount as? String ?: "0"

                model?.showTransaction(transaction)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }

        }

        authRepository.getPaymentInfo(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doFinally {
                model?.getModel()
            }
            .subscribe(observer)

        addDisposable(observer)
    }

}
