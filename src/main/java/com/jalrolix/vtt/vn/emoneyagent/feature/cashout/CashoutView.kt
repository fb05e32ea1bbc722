/*
 * Screen callbacks the cashout presenter uses: show the receipt transaction after success, or show
 * a failed request's error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.cashout

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface CashoutView : Controller {
    fun showReceipt(transaction: Transaction)

    fun showError(e: BaseException)
}
