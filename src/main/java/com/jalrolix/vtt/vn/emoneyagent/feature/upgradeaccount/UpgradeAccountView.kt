/*
 * Lists the callbacks the upgrade presenter drives: one result per step and two error channels. In
 * the presenter shown, showUpgradeError carries only account-check failures, while showError
 * carries failures of the info and upload steps.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CheckUpgradeAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UpgradeInfoResponse

interface UpgradeAccountView : Controller {
    fun showError(error: BaseException)
    fun showCheckAccountResult(response: CheckUpgradeAccountResponse)
    fun showUpgradeInfoResult(response: UpgradeInfoResponse)
    fun showUploadResult(response: BaseResponse)
    fun showUpgradeError(exception: BaseException)
}
