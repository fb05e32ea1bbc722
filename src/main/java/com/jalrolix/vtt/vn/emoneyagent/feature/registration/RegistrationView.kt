/*
 * Callbacks a registration presenter uses to report results: an error, an invalid phone number, or
 * the two sign-up outcomes (OTP step or home).
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.registration

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface RegistrationView : Controller {
    fun showError(error: BaseException)
    fun navigateToOtp(request: RegistrationRequest)
    fun navigateToHome()
    fun showInvalidPhoneNumber()
}
