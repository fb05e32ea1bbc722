/*
 * Runs the confirmation screen's OTP network calls through the repository and reports their
 * results to the OtpView. Each call shows loading on subscribe and hides it when the call ends
 * either way. Business errors go to onError, and each observer is registered with addDisposable.
 * The repository is created lazily on the first request.
 */
package com.jalrolix.vtt.vn.emoneyagent.commonconfirmation

import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithMsisdnRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CommonConfirmationPresenter(view: OtpView): BaseConfirmationPresenter(view) {
    private val repository: AgentRepository by lazy {
        RepositoryLocator.create()
    }

    /**
     * Requests the transaction status for transId. On success the response itself is not passed
     * on; the view's onFinished restarts its countdown with the expiry it already holds.
     */
    fun resendOtp(transId: String) {
        val observer = object : BusinessObserver<BaseResponse>() {
            override fun onBusinessError(exception: BaseException) {
                model?.onError(exception)
            }
            override fun onSuccess(baseResponse: BaseResponse) {
                model?.onFinished()
            }
        }
        repository.getTransactionStatus(transId)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.showLoading() }
            .doFinally { model?.hideLoading() }
            .subscribeWith(observer)
        addDisposable(observer)
    }



    /**
     * Resends an OTP of the given type to the customer; the OtpResponse goes to onOtpReceived,
     * which takes its new expiry before restarting the countdown.
     */
    fun resendOtpToCustomer(otpType: String, request: ResendOtpWithMsisdnRequest) {
        val observer = object : BusinessObserver<OtpResponse>() {
            override fun onBusinessError(exception: BaseException) {
                model?.onError(exception)
            }
            override fun onSuccess(otpResponse: OtpResponse) {
                model?.onOtpReceived(otpResponse)
            }
        }
        repository.resendOtp(otpType, request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.showLoading() }
            .doFinally { model?.hideLoading() }
            .subscribeWith(observer)
        addDisposable(observer)
    }




}
