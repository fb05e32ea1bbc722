/*
 * Sends a sign-up request through the agent repository and routes the result to the registration
 * view: the OTP step, the home path, or an error. Each subscription is bracketed by the view's
 * dispose() and getModel() hooks and passed to addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.registration

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid

class SignUpPresenter(view: RegistrationView) : RegistrationPresenter(view) {

    private val authenticationRepository: AgentRepository2 = RepositoryProvider.getAgentRepository2()

    override fun register(request: RegistrationRequest) {
        // The phone number is checked here too, so a request that skipped the screen's checks is
        // rejected before any network call.
        if (!isValidPhoneNumber(request.msisdn)) {
            view?.showInvalidPhoneNumber()
            return
        }
        authenticationRepository.register(request).compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { view?.dispose() }
            .doFinally { view?.getModel() }
            .subscribeWith(object : BusinessObserver<RegistrationResponse>() {
                override fun onSuccess(response: RegistrationResponse) {
                    // When isRequireVerifyOtp is true, the original request goes to the OTP
                    // screen. When it is false, the flow goes straight to navigateToHome.
                    if (response.isRequireVerifyOtp) {
                        view?.navigateToOtp(request)
                    } else {
                        view?.navigateToHome()
                    }
                }

                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }
            }).apply(::addDisposable)
    }


    private fun isValidPhoneNumber(msisdn: String): Boolean {

        return msisdn.isPhoneNumberValid()
    }


}
