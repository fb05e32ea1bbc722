/*
 * Callbacks the OTP presenter uses to report a rejected code, a business error or a finished
 * sign-up, on top of Controller.
 */
package com.jalrolix.vtt.vn.emoneyagent.registration.otp

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface OtpView : Controller {

    fun showInvalidOtpError()
    fun showError(error: BaseException)
    fun onSignUpSuccess()
}
