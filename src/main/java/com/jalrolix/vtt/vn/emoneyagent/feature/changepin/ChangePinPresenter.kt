/*
 * Declares the screen's two requests: a PIN change with an optional transaction and OTP, and an
 * OTP resend by transaction id.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changepin

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ChangePinPresenter(view: ChangePinView) :
    BasePresenter<ChangePinView>(view) {
    abstract fun changePin(pin: String, newPin: String,  transId: String, otp: String)
    abstract fun resendOtp( transId: String)
}
