/*
 * View side of the transfer presenter: it supplies the chosen transfer option, shows errors and
 * receives the finished Transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface TransferView : Controller {
    fun showError(error: BaseException)
    val transferOption: Int
    fun showTransactionDetail2(transaction: Transaction)
}
