/*
 * Exchange info payload; here currency is a String, not an Int as in the other requests.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ExchangeMoneyInfoRequest(
    val currency: String,
    val amount: String,
    val pin: String
) : BaseRequest()
