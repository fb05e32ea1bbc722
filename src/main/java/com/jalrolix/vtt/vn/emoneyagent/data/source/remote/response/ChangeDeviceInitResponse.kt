/*
 * Server reply with a transaction id and OTP requirement and expiry values.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class ChangeDeviceInitResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int
) : BaseResponse()
