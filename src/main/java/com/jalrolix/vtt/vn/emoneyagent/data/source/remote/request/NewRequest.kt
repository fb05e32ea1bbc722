/*
 * Holds only a page number, without extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class NewRequest(
    val page: Int,
)
