/*
 * Declares the screen side handed to ProviderTransactionPresenter: the chosen LocalBank plus
 * callbacks for a confirmed transaction, an error and a completed transfer.
 * ProviderTransactionFragment implements it.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface ProviderTransactionView : Controller {
    fun onTransactionConfirmed(transaction: Transaction)

    fun showError(error: BaseException)

    fun showSuccess(transaction: Transaction)

    val provider: LocalBank
}
