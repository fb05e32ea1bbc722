/*
 * Callbacks a controller implements to receive an OTP request's outcome: a failure as a
 * BaseException, the OTP response, or completion.
 */
package com.jalrolix.vtt.vn.emoneyagent.commonconfirmation

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

interface OtpView : Controller {

    fun onError(error: BaseException)

    fun onOtpReceived(otpInfo: OtpResponse)

    fun onFinished()
}
