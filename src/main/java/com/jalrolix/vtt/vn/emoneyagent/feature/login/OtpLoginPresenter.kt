package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.annotation.SuppressLint
import com.jalrolix.vtt.vn.emoneyagent.core.repository.AuthRepository
import com.jalrolix.vtt.vn.emoneyagent.core.repository.UserRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationTopicData
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class OtpLoginPresenter(view: OtpLoginView) : BaseLoginPresenter(view) {

    private val authRepository: AuthRepository = RepositoryProvider.provideAuthRepository()

    private val userRepository: UserRepository = RepositoryProvider.provideUserRepository()

    override fun requestOtp(msisdn: String, type: Int) {
        authRepository.requestOtp(1, msisdn)
                .a(RxSchedulers.singleSchedulers())
                .c(i.a.u.d<i.a.t.b> {
                    view?.showLoading()
                })
                .a(i.a.u.a {
                    view?.hideLoading()
                })
                .c(
                        object : BusinessObserver<OtpResponse>() {
                            override fun onSuccess(response: OtpResponse) {
                                view?.showOtp(response)
                            }

                            override fun onBusinessError(error: BaseException) {
                                view?.showError(error)
                            }
                        }
                ).also {
                    addDisposable(it)
                }
    }

    override fun login(request: LoginRequest) {
        authRepository.login(request)
                .d(i.a.u.d<LoginResponse> { response ->
                    with(com.google.firebase.messaging.a.a()) {
                        userRepository.getNotificationTopic()?.topicList?.forEach { topic ->
                            b(topic)
                        }

                        response.notificationTopics?.forEach { topic ->
                            a(topic)
                        }

                        userRepository.saveNotificationTopic(
                                if (response.notificationTopics != null) {
                                    NotificationTopicData(response.notificationTopics)
                                } else {
                                    null
                                }
                        )
                    }
                })
                .a(RxSchedulers.singleSchedulers())
                .c(i.a.u.d<i.a.t.b> {
                    view?.showLoading()
                })
                .a(i.a.u.a {
                    view?.hideLoading()
                })
                .c(
                        object : BusinessObserver<LoginResponse>() {
                            override fun onSuccess(response: LoginResponse) {
                                userRepository.savePhoneNumber(response.userInfo.msisdn)
                                userRepository.savePin(request.pin)

                                // Server OTP type: 1 = USSD, 2 = SMS, anything else = none
                                when (response.userInfo.otpType) {
                                    1 ->
                                        authRepository.saveConfigureOtp("USSD")
                                    2 ->
                                        authRepository.saveConfigureOtp("SMS")
                                    else -> authRepository.saveConfigureOtp("NONE")
                                }

                                view?.onLoginSuccess()

                                clearSession()
                            }

                            override fun onBusinessError(error: BaseException) {
                                view?.showError(error)
                            }
                        }
                ).also {
                    addDisposable(it)
                }
    }

    @SuppressLint("CheckResult")
    fun clearSession() {
        userRepository.registerPushToken()
                .a(RxSchedulers.completableSchedulers())
                .a(i.a.u.a {

                }, i.a.u.d<Throwable> {

                })
    }
}
