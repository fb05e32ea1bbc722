/*
 * Transaction response carrying provider, card info, quantity and unit, all as plain strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class GamoPaymentInfoResponse(
    val providerName: String,
    val cardInfo: String,
    val quantity: String,
    val unit: String
) : BaseTransactionResponse()
