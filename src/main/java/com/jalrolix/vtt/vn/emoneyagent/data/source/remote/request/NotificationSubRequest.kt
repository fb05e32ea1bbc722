/*
 * Pairs a topicId with a status string, both required and non-null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class NotificationSubRequest(
    val topicId: String,
    val status: String
)
