/*
 * Holds a transaction id, PIN and OTP, and extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class TopUpRequest(
    val transId: String,
    val pin: String,
    val otp: String
) : BaseRequest()
