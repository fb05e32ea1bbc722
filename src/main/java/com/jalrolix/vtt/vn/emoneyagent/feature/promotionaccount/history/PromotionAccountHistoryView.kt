package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountHistoryResponse

/**
 * showHistory rows (page 1) start the list afresh, and showMoreHistory rows replace the list because they
 * already include the earlier groups.
 */
interface PromotionAccountHistoryView : Controller {

    /**
     * Abtract callback: on receive data from server
     */
    fun showHistory(response: MetfonePromotionAccountHistoryResponse)

    /**
     * Abtract callback: on receive data from server
     */
    fun showMoreHistory(response: MetfonePromotionAccountHistoryResponse)

    /*
     *  Abstract callback: when any error occoured
     */
    fun showError(error: BaseException)
}
