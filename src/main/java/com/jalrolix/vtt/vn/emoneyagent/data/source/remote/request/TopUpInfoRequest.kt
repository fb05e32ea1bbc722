/*
 * Holds a receiver number, string amount, PIN and currency, extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class TopUpInfoRequest(
    val receiverMsisdn: String,
    val amount: String,
    val pin: String,
    val currency: Int,
) : BaseRequest()
