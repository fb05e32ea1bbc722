/*
 * Callbacks ForgotPinPresenterImpl uses to report a sent OTP or a business error to the forgot-PIN
 * screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

interface ForgotPinView : Controller{

	fun onOtpSent(response: OtpResponse)

	fun showError(error: BaseException)
}
