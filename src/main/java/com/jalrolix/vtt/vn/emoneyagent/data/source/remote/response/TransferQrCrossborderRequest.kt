/*
 * Bundles a transaction id, currency code, OTP and PIN, all non-null, into one request object.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.BaseRequest

data class TransferQrCrossborderRequest(
    val transId: String,
    val currencyTransfer: Int,
    val otp: String,
    val pin: String
) : BaseRequest()
