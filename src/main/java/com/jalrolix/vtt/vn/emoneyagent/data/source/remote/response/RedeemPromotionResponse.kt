/*
 * Holds the outcome of redeeming a promotion: code, name, reward amount and currency, receiver
 * number, and OTP requirement and expiry.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class RedeemPromotionResponse(
    val tid: String?,
    val promotionCode: String?,
    val rewardAmount: String?,
    val promotionName: String?,
    val requireOtp: Int,
    val expiredOtp: Int,
    val transId: String?,
    val receiverMsisdn: String?,
    val rewardCurrency: Int
) : BaseResponse()
