/*
 * Holds only a page number and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfonePromotionAccountHistoryRequest(
    val page: Int
)
