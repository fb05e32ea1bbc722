/*
 * Holds local bank transfer details, with currency typed as an Int and amount kept as a String.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class LocalBankTransferInfoRequest(
    val currency: Int,
    val amount: String,
    val bankCode: String,
    val accountNumber: String,
    val pin: String,
) : BaseRequest()
