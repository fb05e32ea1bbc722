/*
 * Callbacks ResendOtpPresenterImpl uses to deliver an OTP response or a business error to the
 * confirm-PIN screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

interface ConfirmPinView : Controller {

  fun onOtpReceived(response: OtpResponse)

  fun showError(error: BaseException)
}
