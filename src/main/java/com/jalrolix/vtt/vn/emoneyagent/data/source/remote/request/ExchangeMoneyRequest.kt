/*
 * Carries a transaction id, PIN and OTP, all non-null, as a BaseRequest subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ExchangeMoneyRequest(
    val transId: String,
    val pin: String,
    val otp: String,
) : BaseRequest()
