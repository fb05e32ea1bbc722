/*
 * Server reply with balance, currency, OTP flag and transaction id. The balance and id are left
 * untyped.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class BiometricResponse(
    val balance: Any,
    val currency: Int,
    val requireOtp: Int,
    val transId: Any
) : BaseResponse()
