/*
 * Transaction response for a saving-account operation, extending BaseTransactionResponse with
 * term, roll-over and account details. The Kotlin constructor defaults term, rollOverType and
 * savingAccountNumber to "" and savingAccount to null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

data class SavingAccountConfirmation(val term: String? = "",
                                     val rollOverType: String? = "",
                                     val transactionType: String,
                                     val savingAccountNumber: String? = "",
                                     val savingAccount: SavingAccount? = null,
                                     @SerializedName(value = "rollOver", alternate = ["rollOverType", "interestType"])
                                     val interestType: RollOverType?,
                                     val interestRate: InterestRate?,
                                     val startDate: Long,
                                     val endDate: Long) : BaseTransactionResponse() {
    /**
     * Dates are formatted with the same AmountFormatter.formatDate call as SavingAccount, so both
     * screens show them alike.
     */
    fun startDateText(): String = AmountFormatter.formatDate(startDate)
    fun endDateText(): String = AmountFormatter.formatDate(endDate)
}
