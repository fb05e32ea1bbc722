/*
 * Holds amount as a string, a currency code, free-text content and a PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

data class RequestCashInfoRequest(
    val amount: String,
    @CurrencyType val currency: Int,
    val content: String,
    val pin: String
) : BaseRequest() {
}
