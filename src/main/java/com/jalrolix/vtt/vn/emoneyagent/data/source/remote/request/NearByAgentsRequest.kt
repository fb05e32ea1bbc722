/*
 * Holds latitude and longitude as strings rather than numbers, without extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class NearByAgentsRequest(
    val lat: String,
    val lng: String
)
