/*
 * Carries the QR code, received amount, currency code and content sent to ask for cross-border
 * transfer details; every field is mutable.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.BaseRequest

data class CrossboderTransferInfoRequest(
    var qrCode: String,
    var receivedAmount: Double,
    var currencyTransfer: Int,
    var content: String
) : BaseRequest()
