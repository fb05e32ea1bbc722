/*
 * Holds the reply to a cross-border transfer info request, with amounts, fee and exchange rate as
 * strings and currencies as integer codes.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

/**
 * transTime is a Long while transactionDateTime is a string, and nullable fields such as transId,
 * fee and expiredOtp need null checks.
 */
data class CrossborderTransferInfoResponse(
    val accountNumberTransfer: String,
    val balance: String?,
    val content: String?,
    val currency: Int,
    val currencyReceive: Int?,
    val currencyTransfer: Int?,
    val customerRefId: String?,
    val exchangeRate: String?,
    val expiredOtp: Int?,
    val fee: String?,
    val receiveAmount: String,
    val receiverAccountNumber: String,
    val receiverName: String,
    val requireOtp: Int,
    val tokenizerId: String,
    val totalAmount: String,
    val transAmount: String,
    val transId: String?,
    val transTime: Long,
    val transactionDateTime: String
) : BaseResponse()
