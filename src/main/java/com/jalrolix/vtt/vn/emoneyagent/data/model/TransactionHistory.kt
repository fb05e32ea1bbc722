/*
 * Holds one transaction-history record and derives display values from it: a formatted date, a
 * reference number with a placeholder, and transfer-category flags that each test featureName
 * against a fixed string.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import java.io.Serializable

data class TransactionHistory(
    val transId: String,
    val transDate: Long,
    val transTypeName: Localizations?,
    val currency: Int,
    val currencyCode: String?,
    val currencyName: String?,
    val amount: Double,
    val fee: Double,
    val transMsisdn: String?,
    val transCustName: String?,
    val benMsisdn: String?,
    val benCustName: String?,
    val fullContent: String?,
    val transDirection: String?,
    val shortContent: String?,
    val transDirectionScreen: String?,
    val groupCode: String?,
    val serviceCode: String?,
    val discount: String?,
    val bankAccountNumber: String?,
    val bankAccountName: String?,
    val bankName: String?,
    val featureName: String?,
    val bankTransType: String?,
    val trxHash: String?,
    val refNo: String?
) : Serializable {

    /**
     * Hands the raw transDate value to AmountFormatter.formatDate.
     */
    fun creatDateText() = AmountFormatter.formatDate(transDate)

    /**
     * A null refNo becomes "--", so callers always get a non-null string.
     */
    fun getReferenceNumber(): String {
        return refNo ?: "--"
    }

    /**
     * True for either of the two feature names below; "receives-provider" (isReceiveProvider) is
     * not counted here.
     */
    val isBankTransfer: Boolean
        get() = isTransferToBankOrProvider || isReceiveFromBakong

    /**
     * With the literal on the left, a null featureName gives false instead of throwing.
     */
    val isTransferToBankOrProvider: Boolean
        get() = "transfer-bank-provider" == featureName

    val isReceiveFromBakong: Boolean
        get() = "receives-bakong" == featureName

    val isReceiveProvider: Boolean
        get() = "receives-provider" == featureName

}
