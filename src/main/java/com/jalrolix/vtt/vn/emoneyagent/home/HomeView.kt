/*
 * Declares the calls HomePresenter makes on its view: balance toggling and loading state, plus
 * results for home, unread notifications and big promotions, with their errors. Only
 * isBalanceShowing returns a value, and the presenter reads it to decide whether a balance request
 * is needed.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface HomeView : Controller {

    fun setBalanceVisible(visible: Boolean)
    fun isBalanceShowing(): Boolean

    /**
     * Set true when a balance request subscribes and false once it finishes, success or error.
     */
    fun setBalanceLoading(loading: Boolean)
    fun setRefreshEnabled(enabled: Boolean)

    fun showBalance(response: BalanceInfoResponse)
    fun showBalanceError(error: BaseException)

    fun showHome(response: HomeResponse)
    fun showUnreadNotification(response: UnreadNotificationResponse)
    fun showUnreadError(error: BaseException)

    fun showBigPromotion(response: BigPromotionResponse)
}
