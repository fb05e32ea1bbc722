/*
 * Lists the callbacks the Vietnam bank list screen offers its presenter: two bank-list setters,
 * error display and two label lookups.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface VietnamTransferView : Controller {
    /**
     * In the activity, showBanks sets the displayed list and updateBanks sets the full list that
     * the search filters.
     */
    fun showBanks(banks: MutableList<Bank>)
    fun updateBanks(banks: MutableList<Bank>)
    fun showError(error: BaseException)
    fun getShowroomLabel(): String
    fun getBankLabel(): String
}
