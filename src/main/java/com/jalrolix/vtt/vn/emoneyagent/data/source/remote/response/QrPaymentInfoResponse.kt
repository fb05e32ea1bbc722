/*
 * Carries payment details returned for a QR transaction: amounts, fee, optional commission,
 * discount and tip, OTP requirement and expiry, and a currency marked @CurrencyType.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

class QrPaymentInfoResponse(
    val transId: String,
    val requireOtp: Int,
    @CurrencyType val currency: Int,
    val balance: String? = null,
    val amount: String?,
    val fee: String?,
    val totalAmount: String?,
    val commission: String? = null,
    val expiredOtp: Int,
    val discount: String? = null,
    val tipAmount: String? = null,
    val customerAmount: String?
) : BaseResponse()
