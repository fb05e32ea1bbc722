/*
 * Holds the fields of a customer cash-in reply in a data class extending BaseResponse. Money
 * values such as balance, amount, fee and totalAmount are nullable strings, and discount is the
 * only mutable property.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

/**
 * The generated equals, hashCode, toString and copy use only these constructor properties, not any
 * state inherited from BaseResponse.
 */
data class CustomerCashInResponse(
    val transId: String?,
    val requireOtp: Int,
    val expiredOtp: Int,
    @CurrencyType val currency: Int?,
    val balance: String?,
    val amount: String?,
    val fee: String?,
    val commission: String?,
    val totalAmount: String?,
    val receiverMsisdn: String?,
    val receiverName: String?,
    val senderMsisdn: String?,
    val senderName: String?,
    val privateCode: String?,
    val customerAmount: String?,
    var discount: String?
) : BaseResponse()
