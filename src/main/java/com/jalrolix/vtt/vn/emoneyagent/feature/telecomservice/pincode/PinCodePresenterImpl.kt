/*
 * Buys a PIN code through the agent repository and turns the reply into a Transaction for the
 * confirmation screen. The request goes through applySchedulers, calls the view's dispose on
 * subscribe and its getModel when it ends, and its observer is passed to addDisposable. The sender
 * name and number come from the userInfo held by the second repository, not from the reply.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applySchedulers

class PinCodePresenterImpl(view: PinCodeView) : PinCodePresenter(view) {
    private val accountRepository: AgentRepository = RepositoryLocator.getAccountRepository2()
    private val pinCodeRepository: AgentRepository2 = RepositoryLocator.getAuthenticationRepository2()

    companion object {
        // Private companion extensions that read the presenter's model as a nullable view and
        // return its pinCodeRepository.
        private fun PinCodePresenterImpl.viewOf() : PinCodeView? {
            return model
        }

        private fun PinCodePresenterImpl.repositoryOf() : AgentRepository2 {
            return pinCodeRepository
        }
    }

    override fun requestPinCode(network: String, amount: String, pin: String, denomination: Int) {
        val observable = accountRepository.buyPincode(network,amount,pin,denomination)
                .compose(applySchedulers())
                .doOnSubscribe { viewOf()?.dispose() }
                .doFinally { viewOf()?.getModel() }

        val observer = object : BusinessObserver<PincodeInfoResponse>() {
            override fun onSuccess(value: PincodeInfoResponse) {
                // userInfo must be set by the time a reply arrives; the !! throws if it is null.
                val user = repositoryOf().userInfo!!
                val transfer = Transaction()
                transfer.transId = value.transId
                transfer.transType = "PINCODE"
                transfer.transAmount = value.amount
                transfer.senderName = user.name
                transfer.senderMsisdn = user.msisdn

                transfer.currency = value.currency
                transfer.requireOtp = value.requireOtp
                transfer.discount = value.discount
                // serviceCode records the network argument the request was made with.
                transfer.serviceCode = network
                transfer.expiredOtp = value.expiredOtp
                transfer.totalAmount = value.totalAmount
                // A null fee or commission is shown as "--"; a value such as "1000" is kept as it
                // is.
                if (value.fee == null) {
                    transfer.transFee = "--"
                } else {
                    transfer.transFee = value.fee
                }

                if (value.commission == null) {
                    transfer.commission = "--"
                } else {
                    transfer.commission = value.commission
                }
                viewOf()?.showTransaction(transfer)
            }

            override fun onBusinessError(error: BaseException) {
                // Business errors only go to the view; no Transaction is built.
                viewOf()?.showError(error)
            }

        }
        observable.subscribeWith(observer)
        // The observer returned by subscribeWith is the one passed to addDisposable.
        addDisposable(observer)
    }
}
