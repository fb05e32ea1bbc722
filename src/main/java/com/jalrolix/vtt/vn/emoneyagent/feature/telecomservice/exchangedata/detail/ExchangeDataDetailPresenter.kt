/*
 * Declares the presenter operations the exchange detail screen calls: the first exchange request,
 * the PIN and OTP confirmation with its transId, and the logged-in user's info for the success
 * page.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneExchangeServiceInfoRequest

abstract class ExchangeDataDetailPresenter(view: ExchangeDataDetailView) : BasePresenter<ExchangeDataDetailView>(view) {
    abstract fun requestExchange(request: MetfoneExchangeServiceInfoRequest)
    abstract fun confirmTransaction(request: CommonConfirmRequest)
    abstract fun getUserInfo(): UserInfo
}
