/*
 * Pairs a tid with a promotion code in one BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class RedeemPromotionRequest(
    val tid: String,
    val promotionCode: String
) : BaseRequest() {
}
