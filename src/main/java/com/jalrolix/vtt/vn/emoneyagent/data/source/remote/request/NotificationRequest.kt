/*
 * Carries a single page number as the whole request payload.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class NotificationRequest(
    val page: Int,
)
