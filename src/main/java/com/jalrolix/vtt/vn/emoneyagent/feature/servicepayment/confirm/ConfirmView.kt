/*
 * Declares what the confirm screen offers its presenter: the transaction being confirmed, and
 * callbacks to restart the OTP countdown, show errors or open the result.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface ConfirmView : Controller {
    val transaction: Transaction

    fun restartOtpCountdown()

    fun showError(error: BaseException)

    fun openResult(transaction: Transaction)
}
