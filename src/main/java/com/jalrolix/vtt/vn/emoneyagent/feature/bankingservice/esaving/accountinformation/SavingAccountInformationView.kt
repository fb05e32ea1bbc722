/*
 * Callbacks through which a SavingAccountInformationBasePresenter reports to the account
 * information screen: recent transactions, a finalize confirmation, a finalize success, or an
 * error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse

interface SavingAccountInformationView : Controller {
    fun showRecentTransactions(response: SavingAccountRecentTransactionResponse)

    fun showFinalizeConfirmation(response: SavingAccountFinalizeResponse)

    fun showError(error: BaseException)

    fun showFinalizeSuccess(response: SavingAccountFinalizeResponse)
}
