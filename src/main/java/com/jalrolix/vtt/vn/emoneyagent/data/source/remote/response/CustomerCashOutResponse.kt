/*
 * Matches the cash-in response field for field, except that currency has no @CurrencyType
 * annotation. Amounts stay nullable strings, and discount is again the only var.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class CustomerCashOutResponse(
    val transId: String?,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int?,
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
