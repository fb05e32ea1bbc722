/*
 * Cash-out payload keyed by the customer's phone, with the amount as text, a numeric currency and
 * a PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CustomerCashOutByPhoneRequest(
    val customerPhone: String,
    val amount: String,
    val currency: Int,
    val pin : String
) : BaseRequest()
