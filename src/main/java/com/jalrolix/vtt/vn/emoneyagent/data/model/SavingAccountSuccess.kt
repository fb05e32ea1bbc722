/*
 * Holds the result of a saving-account transaction and turns its amounts and dates into display
 * text. Each FormatText method checks its value with Strings.isEmptyOrWhitespace and returns "--"
 * when that check passes. Otherwise, amount strings go through StringUtil.formatNumber and the
 * Long dates go through AmountFormatter.formatDate.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

/**
 * Every String field defaults to "" except balance, which defaults to null. currency,
 * transactionType, startDate and endDate have no default, so every caller must pass them.
 */
data class SavingAccountSuccess(
    val tid: String? = "",
    val accountName: String? = "",
    val msisdn: String? = "",
    val savingAmount: String? = "",
    val fee: String? = "",
    val savingAccountNumber: String? = "",
    val term: String? = "",
    val rollOverType: String? = "",
    val balance: String? = null,
    val currency: Int,
    val addedAmount: String? = "",
    val receivesAmount: String? = "",
    val transactionType: String,
    val startDate: Long,
    val endDate: Long,
    val totalAmount: String? = ""
) {

    /**
     * For example, a savingAmount of "   " gives "--", while a non-blank value is passed unchanged
     * to formatNumber.
     */
    fun savingAmountFormatText(): String =
        if (Strings.isEmptyOrWhitespace(savingAmount)) "--" else StringUtil.formatNumber(savingAmount)

    fun feeFormatText(): String = if (Strings.isEmptyOrWhitespace(fee)) "--" else StringUtil.formatNumber(fee)

    fun balanceFormatText(): String =
        if (Strings.isEmptyOrWhitespace(balance)) "--" else StringUtil.formatNumber(balance)

    fun addedAmountFormatText(): String =
        if (Strings.isEmptyOrWhitespace(addedAmount)) "--" else StringUtil.formatNumber(addedAmount)

    /**
     * The date fields are non-null Longs, so "--" appears only when formatDate returns a blank
     * string. formatDate runs twice: once for the check and once for the result.
     */
    fun startDateFormatText(): String =
        if (Strings.isEmptyOrWhitespace(AmountFormatter.formatDate(startDate))) "--" else AmountFormatter.formatDate(startDate)

    /**
     * Like startDateFormatText, this calls formatDate on endDate twice and shows "--" only when
     * the first result is blank.
     */
    fun endDateFormatText(): String =
        if (Strings.isEmptyOrWhitespace(AmountFormatter.formatDate(endDate))) "--" else AmountFormatter.formatDate(endDate)

    fun totalAmountFormatText(): String =
        if (Strings.isEmptyOrWhitespace(totalAmount)) "--" else StringUtil.formatNumber(totalAmount)
}
