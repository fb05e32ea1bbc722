/*
 * Presenter contract for resending an OTP from the confirm-PIN screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ResendOtpPresenter(view: ConfirmPinView) : BasePresenter<ConfirmPinView>(view) {

  abstract fun requestOtp(phone: String, type: Int)

}
