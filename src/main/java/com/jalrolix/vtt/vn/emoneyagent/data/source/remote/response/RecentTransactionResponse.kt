/*
 * Holds recent transactions and configuration plus OTP settings; numbers default to 0, featureInfo
 * to empty, and the whole response is marked Serializable.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.Configuration
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import java.io.Serializable

data class RecentTransactionResponse(
    val requireOtp: Int = 0,
    val expiredOtp: Int = 0,
    val currency: Int = 0,
    val featureInfo: String = "",
    val configurations: Configuration?,
    val recentTrans: List<Transaction>?
) : BaseResponse(), Serializable
