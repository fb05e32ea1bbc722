/*
 * Holds msisdn and PIN with an optional OTP, and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class LoginRequest(
    val msisdn: String,
    val pin: String,
    val otp: String?
)
