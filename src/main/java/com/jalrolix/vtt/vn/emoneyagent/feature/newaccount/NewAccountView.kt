/*
 * Callbacks the presenter uses to report a new-account request's outcome: an error, the OTP
 * confirmation after the first request, or moving on after confirmation succeeds.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.newaccount

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse

interface NewAccountView : Controller {
    fun showError(error: BaseException)
    fun showConfirmation(response: NewAccountResponse)
    fun navigateToUpgradeAccount(response: NewAccountResponse)
}
