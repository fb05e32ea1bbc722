/*
 * Holds an account number, a transaction id and that account's recent saving transactions,
 * extending BaseResponse and marked Serializable.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountRecentTransactions
import java.io.Serializable

data class SavingAccountRecentTransactionResponse(
    val transId: String,
    val accountNumber: String,
    val transactions: List<SavingAccountRecentTransactions>
) : BaseResponse(), Serializable
