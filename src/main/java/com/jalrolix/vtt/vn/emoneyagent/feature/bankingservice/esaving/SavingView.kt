/*
 * Callback contract the presenter uses to hand the screen a full account list, one account's
 * detail, or a failure; ESavingActivity implements all three.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse

interface SavingView : Controller {
    fun showAccountInfo(response: AllSavingAccountInfoResponse)
    fun showAccountDetail(response: SavingAccountInfoResponse)
    fun showError(error: BaseException)
}
