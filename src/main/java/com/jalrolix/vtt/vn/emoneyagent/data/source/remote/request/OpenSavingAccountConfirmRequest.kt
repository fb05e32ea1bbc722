/*
 * Bundles transId, pin and otp as required, non-null strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class OpenSavingAccountConfirmRequest(
    val transId: String,
    val pin: String,
    val otp: String,
)
