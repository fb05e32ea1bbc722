/*
 * Confirmation payload of a transaction id and an OTP, with no PIN and no BaseRequest parent.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CommondComfirmRequestNoPin(
    val transId: String,
    val otp : String,
)
