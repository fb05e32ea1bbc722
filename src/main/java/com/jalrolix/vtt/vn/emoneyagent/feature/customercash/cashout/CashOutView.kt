/*
 * Screen callbacks for cash-out presenters: showError receives business failures, and
 * showTransactionResult receives the mapped Transaction on success.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface CashOutView:Controller {

    fun showError(error: BaseException)

    fun showTransactionResult(transaction: Transaction)
}
