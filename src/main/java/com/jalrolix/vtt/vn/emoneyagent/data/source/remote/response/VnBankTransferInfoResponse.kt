/*
 * Carries a bank transfer quote: transaction id, OTP settings, currency, amounts, fees and the
 * target bank.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank

/**
 * Fields with a null default, such as fee, commission, exchangeRate and discount, can be left out
 * when constructing; amount, totalAmount and receiverName are nullable but must still be passed.
 * All money values are kept as strings.
 */
data class VnBankTransferInfoResponse(
    val transId: String,
    val requireOtp: Int,
    @CurrencyType val currency: Int,
    val balance: String? = null,
    val amount: String?,
    val fee: String? = null,
    val totalAmount: String?,
    val commission: String? = null,
    val expiredOtp: Int,
    val vnBankInfo: Bank,
    val exchangeRate: String? = null,
    val exchangeAmount: String? = null,
    val receiverName: String?,
    val receiverCurrency: Int,
    val customerAmount: String? = null,
    val discount: String? = null
): BaseResponse()
