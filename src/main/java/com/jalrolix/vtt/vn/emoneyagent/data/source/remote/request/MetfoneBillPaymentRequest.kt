/*
 * Carries a transaction id with the PIN and OTP, extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfoneBillPaymentRequest(
    val transId: String,
    val pin: String,
    val otp: String
) : BaseRequest()
