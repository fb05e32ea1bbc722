/*
 * Holds one page of NewItem results plus page number, size and totals.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class News(
        var currentPage: Int,
        var pageSize: Int,
        var results: List<NewItem>,
        var totalPages: Int,
        var totalRecords: Int
)
