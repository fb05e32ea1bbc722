/*
 * Pairs a nullable transaction id with a nullable type and, unlike most siblings here, does not
 * extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class FavoriteRequest(
    val transId: String?,
    val type:String?
)
