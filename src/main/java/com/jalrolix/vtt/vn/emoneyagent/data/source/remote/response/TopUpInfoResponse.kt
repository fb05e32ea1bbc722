/*
 * Carries a top-up's details on top of BaseResponse; money values are strings, customerAmount may
 * be null, and both OTP fields are mutable.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class TopUpInfoResponse(

    val transId: String,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val receiverMsisdn: String,
    val fee: String,
    val amount: String,
    val discount: String,
    val totalAmount: String,
    val serviceCode: String,
    val commission: String,
    val customerAmount: String?

): BaseResponse()
