/*
 * Has the same paging shape as NotificationObj, but results holds Topic entries and may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class NotificationSub(
        val totalRecords: Int,
        val totalPages: Int,
        val currentPage: Int,
        val pageSize: Int,
        val results: List<Topic>?
)
