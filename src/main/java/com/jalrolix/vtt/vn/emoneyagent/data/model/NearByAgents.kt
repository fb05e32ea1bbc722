/*
 * One nearby agent; coordinates stay strings until NearbyAgentsClusterItem parses them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class NearByAgents(
    val custId: Long,
    val msisdn: String,
    val fullName: String,
    val address: String,
    val lat: String,
    val lng: String,
    val distance: Float
)
