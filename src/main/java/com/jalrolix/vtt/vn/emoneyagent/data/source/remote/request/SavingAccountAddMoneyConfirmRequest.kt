/*
 * Immutable holder pairing a transaction id with PIN and OTP values.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class SavingAccountAddMoneyConfirmRequest(
    val transId: String,
    val pin: String,
    val otp: String
)
