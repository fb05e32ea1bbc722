/*
 * Requires only notificationId; readStatus, notificationCustomerId and state default to null, so
 * callers may omit them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class NotificationStatusRequest(
    val notificationId: String,
    val readStatus: String? = null,
    val notificationCustomerId: String? = null,

    val state: Long? = null
)
