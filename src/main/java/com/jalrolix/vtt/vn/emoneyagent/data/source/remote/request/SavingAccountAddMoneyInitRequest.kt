/*
 * Immutable holder of currency code, account number, string amount and PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class SavingAccountAddMoneyInitRequest(
    val currency: Int,
    val accountNumber: String,
    val amount: String,
    val pin: String
)
