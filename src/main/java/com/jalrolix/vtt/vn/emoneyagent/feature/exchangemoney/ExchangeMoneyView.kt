/*
 * Defines the two callbacks through which the presenter reports an exchange outcome, a
 * BaseException failure or a built Transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface ExchangeMoneyView : Controller {
    fun showError(error: BaseException)

    fun showTransaction(transactions: Transaction)
}
