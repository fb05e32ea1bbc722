/*
 * Carries the result of finalizing a savings account, with the same fields as the add-money
 * response.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType

/**
 * As a separate data class, it never equals an add-money response that holds the same values.
 */
data class SavingAccountFinalizeResponse(
    val accountNumber: String,
    val savingAccountBalance: String, //balance after finalize
    val startDate: Long,
    val endDate: Long,
    val coreBankTransId: String,
    val interestRate: InterestRate?,
    val rollOverType: RollOverType?
) : BaseTransactionResponse()
