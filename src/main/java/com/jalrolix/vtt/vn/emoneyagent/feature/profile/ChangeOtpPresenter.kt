/*
 * Sends profile-screen account requests to repositories and reports each result to a nullable
 * view, so callbacks are skipped when the view is null. changeOtp posts the PIN and OTP type.
 * verifyAuthentication logs out and clears the push token, and also clears the saved login number
 * and PIN unless biometric login is on. Both chains call view.dispose() when subscribed and
 * view.getModel() when they end, on success or error, and pass the subscription to addDisposable.
 * getAppVersionName reads the installed version name and falls back to a fixed value.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.profile

import android.content.Context

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangeOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class ChangeOtpPresenter(view: PresenterView) : ViewBoundPresenter(view) {
    private val authenticationRepository: AgentRepository2 = RepositoryProvider.getAgentRepository2()
    private val accountRepository: AgentRepository = RepositoryProvider.getAccountRepository()
    private val securityRepository: HomeRepository = RepositoryProvider.getHomeRepository()
    fun changeOtp(otpType :Int,pin: String) {
        accountRepository.changeOtp(ChangeOtpRequest(pin, otpType))
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { view?.dispose() }
            .doFinally { view?.getModel() }
            .subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    // otpType is passed back with the response so the view knows which OTP type
                    // this request set.
                    view?.showResponse(value,otpType)
                }

                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }
            }).apply(::addDisposable)
    }

    fun verifyAuthentication() {
        // The push token is cleared in doOnSuccess, so this happens only after a successful logout
        // and before the observer's onSuccess. On a business error the token and the saved login
        // data are both kept.
        authenticationRepository.logout().doOnSuccess { securityRepository.clearPushToken() }.compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { view?.dispose() }.doFinally {view?.getModel()}.subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    // With biometric login enabled, the saved number and PIN are kept.
                    if(!authenticationRepository.isBiometricLoginEnabled) {
                        securityRepository.clearLastLoginNumber()
                        securityRepository.clearLastLoginPin()
                    }

                    view?.onLoadFinished()
                }

                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }
            }).apply(::addDisposable)
    }

    fun getAppVersionName(context: Context): String {
        // Any exception, such as NameNotFoundException, returns "1.0.0" instead of propagating.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (ex: Exception) {
            "1.0.0"
        }
    }
}
