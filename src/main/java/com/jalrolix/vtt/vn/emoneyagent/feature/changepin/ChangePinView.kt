/*
 * Callbacks the presenter uses to report first-step replies, OTP-confirmed replies, errors and the
 * countdown restart after a resend.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changepin

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangePinResponse

interface ChangePinView: Controller {
    fun showError(error: BaseException)
    fun onChangePinResponse(value: ChangePinResponse)
    fun onChangePinConfirmed(value: ChangePinResponse)
    fun showOtpCountdown()

}
