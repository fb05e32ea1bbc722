/*
 * Wraps the registration reply's OTP flag.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class RegistrationResponse(val requireOtp: Int) : BaseResponse() {

    /**
     * True only for 1; 0, 2 or any other value gives false.
     */
    val isRequireVerifyOtp: Boolean
        get() = requireOtp == 1
}
