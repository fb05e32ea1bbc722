/*
 * Receives OtpLoginPresenter's results: a business error, an OTP response, or notice that login
 * succeeded.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

interface OtpLoginView : Controller {

    fun showError(error: BaseException)

    fun showOtp(response: OtpResponse)

    fun onLoginSuccess()
}
