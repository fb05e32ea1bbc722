/*
 * Holds a reply with OTP settings, a balance and currency, and five nullable bank lists.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank

/**
 * Each list may be null, which differs from empty.
 */
data class  LocalBanksResponse(
    val transId: String?,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val linkedBanks: List<LocalBank>?,
    val localBanks: List<LocalBank>?,
    val paymentServiceProviders: List<LocalBank>?,
    val otherProviders: List<LocalBank>?,
    val bakongBanks: List<LocalBank>?
) : BaseResponse() {
}
