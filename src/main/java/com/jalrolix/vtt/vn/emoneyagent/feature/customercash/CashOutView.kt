/*
 * Callbacks a cash-out presenter drives on its screen: show a BaseException on failure, or the
 * Transaction awaiting confirmation.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface CashOutView : Controller {
    fun showError(error: BaseException)
    fun showConfirmDialog(transaction: Transaction)
}
