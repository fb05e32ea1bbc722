/*
 * Runs the OTP step of registration. requestOtp asks the agent repository to send a code to the
 * request's msisdn and runs the caller's Action once that succeeds. verifyOtp first checks the
 * typed code locally, then writes it into the request and submits the registration. Both calls
 * follow the same pattern: the shared schedulers are applied, the model's dispose runs on
 * subscribe and its getModel on termination, business errors go to showError, and the subscription
 * is handed to addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.registration.otp

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Action

class OtpPresenter(view: OtpView) : OtpBasePresenter(view) {

    /**
     * Taken once per presenter from RepositoryProvider; both network calls go through it.
     */
    private val authRepository: AgentRepository2 = RepositoryProvider.getAgentRepository2()
    private lateinit var pendingRequest: RegistrationRequest

    fun requestOtp(action: Action, request: RegistrationRequest) {
        val requestOtpSubscriber = authRepository.requestOtp(2, request.msisdn)
            .compose(RxSchedulers.singleSchedulers<OtpResponse>())
            .doOnSubscribe{
                // The dispose callback runs when the call is subscribed and getModel runs when it
                // succeeds or fails. A call that is disposed midway skips getModel.
                model?.dispose()
            }
            .doOnTerminate {
                model?.getModel()
            }
            .subscribeWith(object : BusinessObserver<OtpResponse>() {
                override fun onSuccess(response: OtpResponse) {
                    // Runs only on success, so the caller's follow-up, such as resetting a
                    // countdown, happens only after a new code was actually sent.
                    action.run()
                }
                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            })
        // Kept by BasePresenter through addDisposable rather than in a field here.
        addDisposable(requestOtpSubscriber)
    }

    fun verifyOtp(verificationCode: String, request: RegistrationRequest){
        // Rejected before any network call. For example, "12a4" or "" shows the invalid-code error
        // and nothing is sent.
        if (!isValidOtp(verificationCode)) {
            model?.showInvalidOtpError()
            return
        }

        // The caller's object is changed in place, so the fragment's request keeps this otp and
        // step afterwards, including for a later resend.
        request.apply {
            otp = verificationCode
            step = 2
        }
        pendingRequest = request
        val submitOtpSubscriber = authRepository.register(pendingRequest)
            .compose(RxSchedulers.singleSchedulers<RegistrationResponse>())
            .doOnSubscribe{
                model?.dispose()
            }
            .doOnTerminate {
                model?.getModel()
            }
            .subscribeWith(object : BusinessObserver<RegistrationResponse>() {
                override fun onSuccess(response: RegistrationResponse) {
                    model?.onSignUpSuccess()
                }
                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            })
        addDisposable(submitOtpSubscriber)
    }

    /**
     * Checks only that the code is not empty and every character is a digit. Length is not
     * otherwise checked.
     */
    private fun isValidOtp(s: String): Boolean {
        return s.isNotEmpty() && TextUtils.isDigitsOnly(s)
    }
}
