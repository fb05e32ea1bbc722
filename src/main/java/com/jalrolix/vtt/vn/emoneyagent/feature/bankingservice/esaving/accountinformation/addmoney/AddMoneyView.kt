/*
 * Callbacks the submit presenter uses to hand the init or confirm response, or a business error,
 * back to the screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountAddMoneyResponse

interface AddMoneyView : Controller {
    fun showAddMoneyInit(response: SavingAccountAddMoneyResponse)
    /**
     * Shared by both requests for business errors.
     */
    fun showError(error: BaseException)
    fun showAddMoneyConfirm(response: SavingAccountAddMoneyResponse)
}
