/*
 * Requires OTP login presenters to supply a code request by number and type, and a login from a
 * LoginRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest

abstract class BaseLoginPresenter(view: OtpLoginView) : BasePresenter<OtpLoginView>(view) {

    abstract fun requestOtp(msisdn: String, type: Int)

    abstract fun login(request: LoginRequest)
}
