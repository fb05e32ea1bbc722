/*
 * Carries transfer details as a response type: money values such as amount, fee, balance and
 * commission are kept as strings, while the OTP requirement and expiry are integers.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

/**
 * receiverMsisdn is the only string field declared non-null.
 */
data class TransferInfoResponse(
    val transId: String?,
    val requireOtp: Int,
    @CurrencyType
    val currency: Int,
    val balance: String?,
    val amount: String?,
    val fee: String?,
    val totalAmount: String?,
    val commission: String?,
    val expiredOtp: Int,
    val receiverMsisdn: String,
    val receiverName: String?,
    val content: String?,
    val privateCode: String?,
    val customerAmount: String?,
    val discount: String?,
    val agentNotificationMessage: String?,
    val customerNotificationMessage: String?,
) : BaseResponse()
