/*
 * Sends a top-up through the account repository. On success it combines the response with the
 * current user's name and number into a Transaction and shows it as a receipt. Business errors go
 * to the view's onError, and loading is shown and hidden around the request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applySchedulers

class TopUpPresenterImpl(view: TopUpView) : TopUpPresenter(view) {
    private val topUpService = RepositoryLocator.getAccountRepository2()
    private val userInfoService = RepositoryLocator.getAuthenticationRepository2()

    override fun submitTopUp(receiverMsisdn: String, amount: String, pin: String, index: Int) {
        val request = topUpService.topUp(receiverMsisdn, amount, pin, index)
        // Each callback reaches the view through model?., so nothing is delivered when model is
        // null.
        val result = object : BusinessObserver<TopUpInfoResponse>() {
            override fun onSuccess(result: TopUpInfoResponse) {
                // User info must already be loaded; a null userInfo throws here even though the
                // top-up itself has succeeded.
                val infoResponse = userInfoService.userInfo!!
                val tmp = Transaction().apply {
                    transId =  result.transId
                    transType = "TOPUP"
                    this.receiverMsisdn = result.receiverMsisdn
                    transAmount = result.amount
                    senderName = infoResponse.name
                    senderMsisdn = infoResponse.msisdn
                    currency = result.currency
                    requireOtp  = result.requireOtp
                    discount = result.discount
                    expiredOtp = result.expiredOtp
                    // A missing fee or commission is stored as "--" rather than null.
                    transFee = if(result.fee == null) "--" else result.fee
                    commission = if(result.commission == null) "--" else result.commission
                }
                model?.showReceipt(tmp)
            }
            override fun onBusinessError(error: BaseException) {
                model?.onError(error)
            }
        }

        // Loading is shown on subscribe and hidden once the request ends
        request.compose(applySchedulers()).doOnSubscribe { model?.showLoading() }.doFinally {
            model?.hideLoading()
        }.subscribeWith(result)
        // The observer is registered with addDisposable after it has subscribed.
        addDisposable(result)
    }
}
