/*
 * Only pin is required and read-only; every other field is a nullable var that can be set or
 * changed after construction.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class PaymentInfoRequest(
    var amount: String?,
    var currency: Int?,
    var paymentCode: String?,
    var serviceCode: String?,
    var transId: String? = null,
    var senderMsisdn: String? = null,
    val pin: String
)
