/*
 * Cash-in payload that sends an amount, kept as a string, to a receiver number, with a PIN and a
 * CurrencyType-annotated currency.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

data class CustomerCashInRequest(
    @CurrencyType val currency: Int,
    val receiverMsisdn: String,
    val amount: String,
    val pin: String
) : BaseRequest()
