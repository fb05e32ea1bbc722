/*
 * Holds an Int currency tagged @CurrencyType, an amount kept as a String and a PIN, and extends
 * BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

data class CashoutInfoRequest(
        @CurrencyType val currency: Int,
        val amount: String,
        val pin: String
) : BaseRequest()
