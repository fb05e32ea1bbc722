/*
 * Lists the callbacks LoginPresenter makes on the login screen: results of the begin-support, OTP
 * and login calls, business errors, a stored number, and a rejected number.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BeginSupportResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

interface LoginView : Controller {

    fun showError(error: BaseException)

    fun showBeginSupport(response: BeginSupportResponse)

    fun showOtp(response: OtpResponse)

    fun showSavedMsisdn(msisdn: String)

    fun onLoginSuccess()

    fun showInvalidMsisdn()
}
