/*
 * Abstract base tying the OTP presenter to an OtpView through BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.registration.otp

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class OtpBasePresenter(view: OtpView) : BasePresenter<OtpView>(view) {

}
