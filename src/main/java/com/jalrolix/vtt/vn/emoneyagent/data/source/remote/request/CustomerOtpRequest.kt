/*
 * Wraps a resend-OTP request with an OTP type string.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CustomerOtpRequest(
    val request: ResendOtpWithMsisdnRequest,
    val otpType: String
) {
    /**
     * otpType is a plain String, so values other than these constants still compile.
     */
    class OtpTypes {
        companion object {
            const val CREATE: String = "create"
            const val UPGRADE: String = "upgrade"
        }
    }
}
