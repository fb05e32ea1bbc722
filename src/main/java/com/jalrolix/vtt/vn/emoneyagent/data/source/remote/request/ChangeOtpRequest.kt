/*
 * Pairs a PIN with an integer OTP type and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ChangeOtpRequest(val pin: String,
                            val otpType: Int)
