/*
 * Callbacks the top-up presenter uses: showReceipt after a successful top-up, onError after a
 * business error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface TopUpView : Controller {
    fun showReceipt(transaction: Transaction)
    fun onError(error: BaseException)
}
