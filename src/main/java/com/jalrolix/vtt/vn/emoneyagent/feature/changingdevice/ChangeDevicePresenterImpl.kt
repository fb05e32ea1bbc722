/*
 * Implements the change-device calls on the authentication repository with RxJava. Each method
 * runs its request through the shared schedulers, calls view.dispose() when subscribed and
 * view.getModel() when the request ends. A BusinessObserver then routes the result to the matching
 * view callback, splitting success from business errors. Every subscription is passed to
 * addDisposable from BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeDeviceConfirmOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeDeviceInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ChangeDevicePresenterImpl(view: ChangeDeviceView) : ChangeDevicePresenter(view) {

    /**
     * Obtained once per presenter from RepositoryProvider; all three calls go through it.
     */
    private val repository: AuthenticationRepository =
        RepositoryProvider.getAuthenticationRepository()

    override fun requestOtp(msisdn: String) {
        // The leading 3 is passed to the repository as given. doFinally fires after success, error
        // or disposal, so getModel follows the dispose call made at subscription. Safe calls on
        // view mean a null view skips the callback.
        val observer: BusinessObserver<OtpResponse> = repository.requestOtp(3, msisdn)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(Consumer<Disposable> { view?.dispose() })
            .doFinally(Action { view?.getModel() })
            .subscribeWith(object : BusinessObserver<OtpResponse>() {
                override fun onSuccess(response: OtpResponse) {
                    view?.onOtpResponse(response)
                }

                override fun onBusinessError(error: BaseException) {
                    view?.onOtpError(error)
                }
            })

        addDisposable(observer)
    }

    override fun confirmOtp(otpCode: String, transId: String, msisdn: String) {
        // Sends the msisdn, the transaction id from the init reply and the entered code. Replies
        // reach onConfirmResponse or onConfirmError through view!!, so the view must be set when
        // they arrive.
        val observer = repository.confirmChangeDevice(
            ChangeDeviceConfirmOtpRequest(msisdn, transId, otpCode)
        )
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(Consumer<Disposable> { view?.dispose() })
            .doFinally(Action { view?.getModel() })
            .subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    view!!.onConfirmResponse(response)
                }

                override fun onBusinessError(error: BaseException) {
                    view!!.onConfirmError(error)
                }
            })

        addDisposable(observer)
    }

    override fun initChangeDevice(msisdn: String, birthDate: String, idNumber: String) {
        // Starts the flow with birth date and ID number. The activity reads requireOtp and transId
        // from the reply to decide whether OTP confirmation follows.
        val observer = repository.initChangeDevice(
            ChangeDeviceInitRequest(msisdn, birthDate, idNumber)
        )
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(Consumer<Disposable> { view?.dispose() })
            .doFinally(Action { view?.getModel() })
            .subscribeWith(object : BusinessObserver<ChangeDeviceInitResponse>() {
                override fun onSuccess(response: ChangeDeviceInitResponse) {
                    view!!.onInitResponse(response)
                }

                override fun onBusinessError(error: BaseException) {
                    view!!.onInitError(error)
                }
            })

        addDisposable(observer)
    }
}
