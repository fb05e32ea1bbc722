/*
 * Callback contract through which the exchange-data presenter hands the loaded service list, or a
 * failure, to the screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceListResponse

interface ExchangeDataView : Controller {

    fun showServices(value: MetfoneExchangeServiceListResponse)
    fun showError(error: BaseException)
}
