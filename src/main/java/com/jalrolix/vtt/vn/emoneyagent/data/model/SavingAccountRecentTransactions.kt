/*
 * Serializable record of one recent saving-account transaction. amountText formats the amount with
 * its currency, and dateText formats transDate, both through AmountFormatter.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

import java.io.Serializable

data class SavingAccountRecentTransactions(val transDate: Long,
                                           val amount: Double,
                                           val currency: Int,
                                           val type: Int) : Serializable {
    fun amountText(): String = AmountFormatter.formatAmount(amount, currency)

    fun dateText(): String = AmountFormatter.formatDate(transDate)
}
