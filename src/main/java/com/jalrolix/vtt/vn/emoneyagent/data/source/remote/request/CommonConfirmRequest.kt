/*
 * Holds a transaction id, a PIN and an OTP, all non-null, and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CommonConfirmRequest(val transId: String,
                                val pin: String,
                                val otp: String)
