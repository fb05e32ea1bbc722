/*
 * Shares the transaction and OTP fields of NotificationSubResponse but carries a CMS info string
 * and a NotificationObj instead.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class NotificationTypeResponse(
    val transId: String?,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val transTime: Long,
    val statusNotifi: String?,
    val notificationCMSInfo: String?,
    val notifications: NotificationObj?
) : BaseResponse()
