/*
 * Holds the current PIN and the new PIN; transId and otp are nullable, so a caller may pass null
 * for them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ChangePinRequest(val pin: String,
                            val newPin: String,
                            val transId: String?,
                            val otp: String?) : BaseRequest()
