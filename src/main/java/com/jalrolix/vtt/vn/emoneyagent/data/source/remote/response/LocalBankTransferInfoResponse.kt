/*
 * Result of a local bank transfer step: transaction id, OTP requirement and expiry, currency code,
 * account and session tokens, and money values kept as nullable strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

/**
 * As a data class, equals, hashCode and copy use only these constructor properties, never state
 * inherited from BaseResponse.
 */
data class LocalBankTransferInfoResponse(
    val transId: String,
    val requireOtp: Int,
    @CurrencyType
    val currency: Int,
    val balance: String?,
    val amount: String?,
    val fee: String?,
    val totalAmount: String?,
    val commission: String?,
    val expiredOtp: Int,
    val accountNumber: String?,
    val accountName: String?,
    val sessionId: String?,
    val paymentTokenId: String?,
    val invoiceId: String?,
    val customerAmount: String?,
    val discount: String?
) : BaseResponse()
