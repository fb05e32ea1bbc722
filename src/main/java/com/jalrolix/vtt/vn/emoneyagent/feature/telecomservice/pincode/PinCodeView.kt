/*
 * Callbacks for the PIN-code presenter: showTransaction with the built purchase on success, and
 * showError on a business error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface PinCodeView : Controller {
    fun showTransaction(transactions: Transaction)
    fun showError(error: BaseException)
}
