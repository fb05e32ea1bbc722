/*
 * Holds a login reply; callers check the OTP flag through isRequiredOtp.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo

data class LoginResponse(
    val accessToken: String,
    val balance: String,
    val currency: Int,
    val requireOtp: Int,
    val transId: String,
    val userInfo: UserInfo,
    val notificationTopics: List<String>?
) : BaseResponse() {
    /**
     * Only exactly 1 returns true; 0, 2 or any other value gives false.
     */
    fun isRequiredOtp(): Boolean = requireOtp == 1
}
