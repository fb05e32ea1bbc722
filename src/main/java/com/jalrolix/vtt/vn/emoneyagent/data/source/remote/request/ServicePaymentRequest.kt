/*
 * Immutable holder of OTP, PIN and transaction id strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ServicePaymentRequest(
    val otp: String,
    val pin: String,
    val transId: String
)
