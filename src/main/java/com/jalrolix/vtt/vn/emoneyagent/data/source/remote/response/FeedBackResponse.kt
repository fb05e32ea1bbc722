/*
 * Carries the feedback log list and the selectable feedback types, alongside OTP, currency and
 * balance fields, on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class FeedBackResponse(
    val balance: Any?,
    val currency: Int,
    val expiredOtp: Int,
    val listFeedbackLog: List<FeedBackLog>,
    val listFeedbackType: List<FeedbackType>,
    val requireOtp: Int,
    val transId: Any?
) : BaseResponse()
