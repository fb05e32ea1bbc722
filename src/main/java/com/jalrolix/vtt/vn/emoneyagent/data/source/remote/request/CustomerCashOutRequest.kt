/*
 * Cash-out payload naming the receiver number and a private code, authorised by the PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CustomerCashOutRequest(
    val receiverMsisdn: String,
    val privateCode: String,
    val pin: String
) : BaseRequest()
