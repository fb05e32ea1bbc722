/*
 * Callbacks for the redemption flow: showConfirmation after the first request, showSuccess after
 * confirmation, and showError for business failures at either step.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse

interface RedeemPromotionView : Controller {

    fun showError(error: BaseException)

    fun showConfirmation(value: RedeemPromotionResponse)

    fun showSuccess(value: RedeemPromotionResponse)

}
