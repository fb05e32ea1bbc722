/*
 * Carries the result of adding money to a savings account: the new balance, term dates and core
 * bank transaction id, on top of BaseTransactionResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType

/**
 * interestRate and rollOverType are nullable and need null checks before use.
 */
data class SavingAccountAddMoneyResponse(
    val accountNumber: String,
    val savingAccountBalance: String,
    val startDate: Long,
    val endDate: Long,
    val coreBankTransId: String,
    val interestRate: InterestRate?,
    val rollOverType: RollOverType?
) : BaseTransactionResponse()
