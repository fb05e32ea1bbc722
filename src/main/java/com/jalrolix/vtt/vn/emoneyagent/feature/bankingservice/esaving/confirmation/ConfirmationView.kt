/*
 * Callbacks from ConfirmationPresenter to the screen after resendOtp: showError on a business
 * error, showResendSuccess on success.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface ConfirmationView : Controller {
    fun showError(error: BaseException)

    fun showResendSuccess()
}
