/*
 * Carries the amounts of a pin-code transaction alongside the fields inherited from BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

/**
 * No field has a default; only pinCode, serial and customerAmount accept null, and only requireOtp
 * and expiredOtp can be reassigned.
 */
data class PincodeInfoResponse(
    val transId: String,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val fee: String,
    val amount: String,
    val discount: String,
    val totalAmount: String,
    val serviceCode: String,

    val pinCode: String?,
    val serial: String?,
    val commission: String,
    val customerAmount: String?,
) : BaseResponse()
