/*
 * Holds the fields shared by transaction replies and turns them into display text. Each formatter
 * shows "--" for a blank value and otherwise passes the raw string to StringUtil.formatNumber. The
 * discount formatter is the exception to that fallback. The OTP flag and timestamp getters read
 * the same fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

open class BaseTransactionResponse : BaseResponse() {
    var transId: String = ""
    var fee: String = ""
    var amount: String = ""
    var balance: String? = null
    val totalAmount: String? = ""
    var currency: Int = 0
    var requireOtp: Int = 0
    var expiredOtp: Int = 0
    var transTime: Long? = null
    var discount: String? = ""
    var customerAmount: String? = ""

    fun amountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(amount)) {
            "--"
        } else {
            StringUtil.formatNumber(amount)
        }
    }

    fun balanceFormatText(): String {
        // A null balance also counts as blank here, so it shows "--" rather than reaching
        // formatNumber.
        return if (Strings.isEmptyOrWhitespace(balance)) {
            "--"
        } else {
            StringUtil.formatNumber(balance)
        }
    }

    fun feeFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(fee)) {
            "--"
        } else {
            StringUtil.formatNumber(fee)
        }
    }

    /**
     * Unlike the other formatters, a discount falls back to "0" instead of "--" when
     * Strings.isEmptyOrWhitespace(discount) is true.
     */
    fun disCountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(discount)) {
            "0"
        } else {
            StringUtil.formatNumber(discount)
        }
    }

    fun totalAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(totalAmount)) {
            "--"
        } else {
            StringUtil.formatNumber(totalAmount)
        }
    }

    fun isRequireOtp(): Boolean {
        // Only the exact value 1 means an OTP is required. For example, 0 and 2 both give false.
        return requireOtp == 1
    }

    fun getTransTimeFormat(): String? {
        // When transTime is null the formatter is never called and null is returned to the caller.
        return transTime?.let { AmountFormatter.formatTime(it) }
    }
}
