/*
 * Combines a notificationType string with a page number, both required.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class NotificationTypeRequest(
    val notificationType: String,
    val page: Int,
)
