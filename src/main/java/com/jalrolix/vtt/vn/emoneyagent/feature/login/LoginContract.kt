/*
 * Declares the login presenter as one nested interface with no default bodies, so each
 * implementation supplies saved-number, session, login and OTP handling itself.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest

interface LoginContract {

    interface Presenter {

        fun loadBeginSupport()

        fun loadSavedMsisdn()

        fun isRememberedMsisdn(): Boolean

        fun isBiometricEnabled(): Boolean

        fun clearSession()

        fun logout()

        fun login(request: LoginRequest)

        fun requestOtp(msisdn: String, type: Int)
    }
}
