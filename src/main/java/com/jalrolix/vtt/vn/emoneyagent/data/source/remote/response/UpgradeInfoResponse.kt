/*
 * Holds the reply to an account upgrade: transaction id, OTP requirement and expiry, currency,
 * balance and optional user details.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class UpgradeInfoResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    var userInfo: UserAccount?
) : BaseResponse()
