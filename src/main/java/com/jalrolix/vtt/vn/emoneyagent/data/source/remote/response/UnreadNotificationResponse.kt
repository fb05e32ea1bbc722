package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class UnreadNotificationResponse(
        val transId: String?,
        var requireOtp: Int,
        var expiredOtp: Int,
        val currency: Int,
        val balance: String?,
        val transTime: Long,
        val statusNotifi: String?,
        val notificationCMSInfo: String?,
        val numberUnreadNotification: String
) : BaseResponse()
