/*
 * Reply that adds only an OTP expiry number to the BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class OtpResponse(val expiredOtp: Int) : BaseResponse()
