/*
 * Lists the callbacks the exchange detail presenter uses to show the confirmation page, the
 * success page or an error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse

interface ExchangeDataDetailView : Controller {
    fun showConfirmation(response: MetfoneExchangeServiceInfoResponse)
    fun showSuccess(response: MetfoneExchangeServiceInfoResponse)
    fun showError(error: BaseException)
}
