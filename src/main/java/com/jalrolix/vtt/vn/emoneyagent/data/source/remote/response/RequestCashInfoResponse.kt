/*
 * Holds the reply to a cash request: transaction id, OTP settings, currency, amounts, fee,
 * commission and receiver details, on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

/**
 * Money values are strings, so callers must parse them before doing any arithmetic.
 */
data class RequestCashInfoResponse(
    val transId: String?,
    val requireOtp: Int,
    @CurrencyType val currency: Int,
    val balance: String?,
    val amount: String,
    val fee: String,
    val totalAmount: String,
    val commission: String,
    val expiredOtp: Int,
    val receiverMsisdn: String,
    val receiverName: String?,
    val content: String?,
    val privateCode: String?
) : BaseResponse()
