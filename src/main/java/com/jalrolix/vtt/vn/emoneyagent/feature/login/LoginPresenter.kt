/*
 * Drives the login screen: it loads begin-support content, validates a phone number and logs in,
 * requests OTP codes, and restores the last number used. Each network call is a single composed
 * with RxSchedulers and subscribed with a BusinessObserver that forwards the result or error to
 * the view. Its disposable is handed to addDisposable. On a successful login the Firebase topic
 * subscriptions are swapped first. The observer then saves the number, PIN and OTP mode, notifies
 * the view and starts push-token registration through clearSession.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.annotation.SuppressLint
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as AuthRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository as UserRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationTopicData
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BeginSupportResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import io.reactivex.disposables.Disposable
import com.google.firebase.messaging.FirebaseMessaging
import java.util.regex.Pattern

class LoginPresenter(view: LoginView) : AbstractLoginPresenter(view) {

    private val authRepository: AuthRepository = RepositoryProvider.provideAuthRepository()

    private val userRepository: UserRepository = RepositoryProvider.provideUserRepository()

    /**
     * The response goes to showBeginSupport, but business errors are ignored, so the view gets
     * nothing on failure.
     */
    override fun loadBeginSupport() {
        userRepository.beginSupport
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(Consumer<Disposable> {

                })
                .doFinally(Action {

                })
                .subscribeWith(
                        object : BusinessObserver<BeginSupportResponse>() {
                            override fun onSuccess(response: BeginSupportResponse) {
                                view?.showBeginSupport(response)
                            }

                            override fun onBusinessError(error: BaseException) {

                            }
                        }
                ).also {
                    addDisposable(it)
                }
    }

    override fun isRememberedMsisdn(): Boolean {
        return authRepository.isBiometricLoginEnabled
    }

    override fun isBiometricEnabled(): Boolean {
        return authRepository.hasAccessToken()
    }

    /**
     * Starts registerPushToken without keeping the subscription, and both the completion and error
     * handlers are empty, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    override fun clearSession() {
        userRepository.registerPushToken()
                .compose(RxSchedulers.completableSchedulers())
                .subscribe(Action {

                }, Consumer<Throwable> {

                })
    }

    /**
     * Delegates to the repository's clearSession; unlike this class's own clearSession, it makes
     * no push-token call.
     */
    override fun logout() {
        authRepository.clearSession()
    }

    override fun login(request: LoginRequest) {
        // Checked before any request is built, so a bad number only reaches showInvalidMsisdn and
        // no subscription is created.
        if (!isValidMsisdn(request.msisdn)) {
            view?.showInvalidMsisdn()
            return
        }

        authRepository.login(request)
                .doOnSuccess(Consumer<LoginResponse> { response ->
                    with(FirebaseMessaging.getInstance()) {
                        // Reads the previously saved topic list before it is overwritten below, so
                        // the old subscriptions are removed first. A null saved list skips this
                        // step.
                        userRepository.notificationTopic?.topicList?.forEach { topic ->
                            unsubscribeFromTopic(topic)
                        }

                        response.notificationTopics?.forEach { topic ->
                            subscribeToTopic(topic)
                        }

                        // Stores the new list, or null when the server sent none, so the next
                        // login unsubscribes from exactly what was subscribed here.
                        userRepository.saveNotificationTopic(
                                if (response.notificationTopics != null) {
                                    NotificationTopicData(response.notificationTopics)
                                } else {
                                    null
                                }
                        )
                    }
                })
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(Consumer<Disposable> {
                    // Called on subscription, before the request goes out. getModel in doFinally
                    // then runs after success, error or disposal.
                    view?.dispose()
                })
                .doFinally(Action {
                    view?.getModel()
                })
                .subscribeWith(
                        object : BusinessObserver<LoginResponse>() {
                            override fun onSuccess(response: LoginResponse) {
                                // Saves the number returned by the server's userInfo rather than
                                // the one typed, and the PIN from the original request.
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

                                // The view hears of success before push-token registration starts,
                                // and that registration's outcome never reaches the view.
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

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so the view is called only when a
     * number has been stored.
     */
    override fun loadSavedMsisdn() {
        val msisdn = userRepository.lastLoginNumber
        if (!TextUtils.isEmpty(msisdn)) {
            view?.showSavedMsisdn(msisdn)
        }
    }

    /**
     * Passes type before msisdn to the repository. The response or business error goes to the
     * view, with the same dispose and getModel bracketing as login.
     */
    override fun requestOtp(msisdn: String, type: Int) {
        authRepository.requestOtp(type, msisdn)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(Consumer<Disposable> {
                    view?.dispose()
                })
                .doFinally(Action {
                    view?.getModel()
                })
                .subscribeWith(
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

    /**
     * Trims, rejects blanks, then requires 7 to 16 ASCII digits. For example, " 0912345678 "
     * passes as 10 digits, "123456" fails at 6, and "+84912345678" fails on the plus sign.
     */
    private fun isValidMsisdn(msisdn: String): Boolean {
        if (TextUtils.isEmpty(msisdn.trim())) {
            return false
        }

        return Pattern.compile("^[0-9]{7,16}$").matcher(msisdn.trim()).matches()
    }
}
