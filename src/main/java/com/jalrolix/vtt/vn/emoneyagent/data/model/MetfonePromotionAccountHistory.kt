/*
 * Holds one promotion-account transaction and derives display values from it: formatted time,
 * signed amount, colour, icon path and category label. The sign and the colour both depend on
 * whether transIndicator equals -1. The icon and the label both depend on category matching one of
 * three constants, and fall back to "--" or a default string.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

data class MetfonePromotionAccountHistory(
    val id: Long,
    val tid: String,
    val transTime: Long,
    val extraAccountId: Int,
    val msisdn: String,
    val benMisisdn: String,
    val transIndicator: Int,
    val transType: Int,
    val transAmount: Double,
    val transFee: Double,
    val transContent: String,
    val currencyCode: String,
    val openBalance: Double,
    val closeBalance: Double,
    val description: String,
    val category: String?,
    val packageName: Localizations,
    val totalAmount: Double,
    val currency: Int,
    var itemType: Int = 1,
    var headerTitle: String
) {
    fun getTransDateTimeText(): String {
        return AmountFormatter.formatDateTime(transTime)
    }

    fun getAmountText(): String {
        // An indicator of -1 gives "-" and any other value gives "+"; totalAmount is then appended
        // through Double's toString, so 12.5 with indicator -1 gives "-12.5".
        return (if (transIndicator == -1) "-" else "+") + totalAmount
    }

    val amountColor: Int
        get() = if (transIndicator != -1) R.color.colorSplash else R.color.colorTouch

    val iconPath: String
        get() {
            // A null category matches no constant and yields "--".
            return when (category) {
                CATEGORY_DATA -> "${ICON_PATH}ic_data.png"
                CATEGORY_OPEN_ACCOUNT -> "${ICON_PATH}ic_acc_open.png"
                CATEGORY_VALIDITY -> "${ICON_PATH}ic_validity.png"
                else -> "--"
            }
        }

    val categoryName: Int
        get() {
            return when (category) {
                CATEGORY_DATA -> R.string.promotion_acc_metfone_data
                CATEGORY_OPEN_ACCOUNT -> R.string.promotion_acc_programme_open_account
                CATEGORY_VALIDITY -> R.string.promotion_acc_metfone_validity
                else -> R.string.default_string
            }
        }

    companion object {
        private const val CATEGORY_DATA = "data"
        private const val CATEGORY_OPEN_ACCOUNT = "programe_open_account"
        private const val CATEGORY_VALIDITY = "validity"
        private const val ICON_PATH = "file:///android_asset/promotionaccount/"
    }
}
