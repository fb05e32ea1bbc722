/*
 * Holds a purchase result on top of the shared transaction response, with provider and service
 * details and the list of issued cards.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class GamoPaymentResponse(
    val providerCode: String,
    val providerName: String,
    val serviceCode: String,
    val serviceName: String,
    val unit: String,
    val time: String,
    val cardsInfos: List<CardsInfo>
) : BaseTransactionResponse() {
    data class CardsInfo(
        val pinNumber: String,
        val serial: String
    ) {
        /**
         * Built anew on each read, serial first.
         */
        val fullText: String get() = "Serial: $serial - PIN: $pinNumber"
    }
}
