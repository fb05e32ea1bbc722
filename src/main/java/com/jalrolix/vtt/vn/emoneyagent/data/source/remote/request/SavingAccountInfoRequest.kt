/*
 * Holds a currency code and an account number that may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class SavingAccountInfoRequest(
    val accountNumber: String?,
    val currency: Int
)
