/*
 * Callbacks the transfer presenter uses on its screen: it reads the chosen bank and currency type,
 * and reports a created transaction or an error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface TransferView : Controller {

    val bank: Bank

    fun getCurrencyType(): Int

    fun showTransactionInfo(transaction: Transaction)

    fun showError(error: BaseException)
}
