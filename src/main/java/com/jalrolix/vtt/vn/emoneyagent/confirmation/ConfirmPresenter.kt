/*
 * Presenter for a ConfirmView declaring OTP requests and transaction confirmation with nullable
 * OTP and PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.confirmation

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ConfirmPresenter(view: ConfirmView) : BasePresenter<ConfirmView>(view) {
    abstract fun requestOtp()
    abstract fun confirmTransaction(otp: String?, pin: String?)
}
