/*
 * Holds the reply to an account upgrade check: transaction id, OTP flags, currency, balance, time
 * and nullable user info.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class CheckUpgradeAccountResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val transTime: String,
    val userInfo: UserAccount?

) : BaseResponse()
