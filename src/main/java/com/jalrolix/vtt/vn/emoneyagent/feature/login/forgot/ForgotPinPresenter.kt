/*
 * Presenter contract for the forgot-PIN screen: asks the backend for an OTP.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ForgotPinPresenter(view: ForgotPinView) : BasePresenter<ForgotPinView>(view) {

  abstract fun requestOtp(phone: String, type: Int)

}
