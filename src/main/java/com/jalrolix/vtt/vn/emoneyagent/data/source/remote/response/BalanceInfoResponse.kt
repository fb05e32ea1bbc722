/*
 * Gives KHR and USD balances as strings, while balance and transId are typed Any.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class BalanceInfoResponse(
    val balance: Any,
    val currency: Int,
    val khrBalance: String,
    val requireOtp: Int,
    val transId: Any,
    val usdBalance: String
) : BaseResponse()
