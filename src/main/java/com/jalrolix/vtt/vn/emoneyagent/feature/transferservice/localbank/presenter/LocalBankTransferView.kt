/*
 * Defines what a local-bank transfer screen exposes to its presenter: the chosen bank to read,
 * plus callbacks for errors and for successful or failed transactions.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface LocalBankTransferView : Controller {

    val bank: LocalBank

    fun showError(error: BaseException)

    fun showTransactionSuccess(result: Transaction)

    fun showTransactionFailure(result: Transaction)
}
