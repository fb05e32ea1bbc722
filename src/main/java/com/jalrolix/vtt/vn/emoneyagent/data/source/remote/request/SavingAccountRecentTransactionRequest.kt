/*
 * Holds a currency code, PIN and an account number that may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class SavingAccountRecentTransactionRequest(
    val accountNumber: String?,
    val currency: Int,
    val pin : String
)
