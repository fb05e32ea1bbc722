/*
 * Pairs a Long promotion id with a PIN and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class BigPromotionInitRequest(val promotionId: Long,
                                   val pin: String)
