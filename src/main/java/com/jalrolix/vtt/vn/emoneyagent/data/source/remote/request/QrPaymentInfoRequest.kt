/*
 * Bundles a QR code, currency, amount, optional tip and PIN into one request.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

data class QrPaymentInfoRequest(
    val qrCode: String,
    @CurrencyType val currency: Int,
    val amount: String,
    val tipAmount : String?,
    val pin: String
) : BaseRequest()
