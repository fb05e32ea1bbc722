/*
 * Carries the support reply read-only: help and policy links, share text, latest app version info,
 * OTP settings and balance.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import java.io.Serializable

/**
 * No property has a default, so each must be supplied; only balance and transId may be null.
 */
data class SupportResponse(
    val aboutUsUrl: String,
    val balance: Any?,
    val currency: Int,
    val expiredOtp: Int,
    val faqUrl: String,
    val guidelineUrl: String,
    val latestAppVersionInfo: LatestAppVersionInfo,
    val requireOtp: Int,
    val shareAppContent: String,
    val termOfUseUrl: String,
    val transId: Any?
) : BaseResponse(), Serializable
