/*
 * Debit payload with a numeric currency; the service and payment codes may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class DebitRequest(
    val currency: Int,
    val serviceCode: String?,
    val paymentCode: String?
) : BaseRequest()
