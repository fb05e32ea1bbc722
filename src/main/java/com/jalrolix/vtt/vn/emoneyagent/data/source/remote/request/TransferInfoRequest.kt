/*
 * Gathers a transfer's currency, option, parties, content, amount and PIN; every field except pin
 * can be reassigned, and only senderMsisdn may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

data class TransferInfoRequest(
    @CurrencyType var currency: Int,
    var option: Int,
    var senderMsisdn: String?,
    var receiverMsisdn: String,
    var content: String,
    var amount: String,
    val pin: String
) : BaseRequest()
