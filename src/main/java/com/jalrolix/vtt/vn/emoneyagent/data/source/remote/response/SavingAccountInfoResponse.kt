/*
 * Gives a savings account's rate, rollover type, number and term dates, on top of
 * BaseTransactionResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType

/**
 * Unlike the add-money and finalize responses, accountNumber here may be null.
 */
data class SavingAccountInfoResponse(
    val interestRate: InterestRate?,
    val rollOverType: RollOverType?,
    val accountNumber: String?,
    val startDate: Long,
    val endDate: Long
) : BaseTransactionResponse()
