/*
 * Carries a remote reply with transaction, balance and message fields plus a nested
 * NotificationSub, on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

/**
 * Only requireOtp and expiredOtp are var, so they can change after construction.
 */
data class NotificationSubResponse(
    val transId: String?,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val transTime: Long,
    val statusNotifi: String?,
    val agentNotificationMessage: String?,
    val customerNotificationMessage: String?,
    val pagingResult: NotificationSub?
) : BaseResponse()
