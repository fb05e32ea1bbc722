/*
 * Holds one page of NotificationV2 results with paging totals; results is nullable, so a missing
 * list differs from an empty one.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2

data class NotificationObj(
        val totalRecords: Int,
        val totalPages: Int,
        val currentPage: Int,
        val pageSize: Int,
        val results: List<NotificationV2>?
)
