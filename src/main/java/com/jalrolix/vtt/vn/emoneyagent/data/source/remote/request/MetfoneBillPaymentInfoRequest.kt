/*
 * Carries a bill payment's currency, code, whole-number amount, extra id and PIN, extending
 * BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfoneBillPaymentInfoRequest(
    val currency: String,
    val paymentCode: String,
    val amount: Int,
    val extraId: String,
    val pin: String
) : BaseRequest()
