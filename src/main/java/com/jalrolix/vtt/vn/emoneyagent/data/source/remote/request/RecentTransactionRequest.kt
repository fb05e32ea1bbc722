/*
 * Carries one nullable category and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class RecentTransactionRequest(val category: String?)
