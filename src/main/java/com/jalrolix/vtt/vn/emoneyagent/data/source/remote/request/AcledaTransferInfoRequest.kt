/*
 * Holds a currency code, an amount kept as text, an account number, an account type and a PIN, and
 * extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class AcledaTransferInfoRequest(
        val currency: Int,//Don vi tinh
        val amount: String,
        val accountNumber: String,
        val accountType: Int,
        val pin: String
) : BaseRequest()
