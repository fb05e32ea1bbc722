/*
 * Declares what the promotion-account screen must show on top of Controller: an error, the loaded
 * product list, a confirmation built from an info response, and a success page built from an info
 * response together with the user's info.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountListResponse

interface PromotionAccountContract : Controller {
    fun showError(error: BaseException)
    fun showPromotionAccounts(response: MetfonePromotionAccountListResponse)
    fun showConfirmation(response: MetfonePromotionAccountInfoResponse)
    fun showSuccess(response: MetfonePromotionAccountInfoResponse, userInfo: UserInfo)
}
