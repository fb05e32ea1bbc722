/*
 * Holds the result of a currency exchange request as a data class extending BaseResponse; both
 * currency fields carry the CurrencyType annotation.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

/**
 * No field has a default, so every value must be supplied; balance, commission, customerAmount and
 * discount are the only nullable ones, and discount is the only reassignable one.
 */
data class ExchangeMoneyResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    @CurrencyType val currency: Int,
    val balance: String?,
    val fee: String,
    val totalAmount: String,
    val commission: String?,
    val exchangeRate: String,
    val exchangeAmount: String,
    @CurrencyType val exchangeCurrency: Int,
    val exchangeBalance: String,
    val amount: String,
    val customerAmount: String?,
    var discount: String?
) : BaseResponse()
