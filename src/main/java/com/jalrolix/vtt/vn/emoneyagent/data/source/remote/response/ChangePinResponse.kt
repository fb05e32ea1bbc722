/*
 * Reply holding a transaction id, OTP requirement and expiry, currency code and three balance
 * strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class ChangePinResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val usdBalance: String,
    val khrBalance: String
) : BaseResponse()
