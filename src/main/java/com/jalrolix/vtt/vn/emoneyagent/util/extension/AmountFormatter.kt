package com.jalrolix.vtt.vn.emoneyagent.util.extension

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

object AmountFormatter {
    /**
     * A nonzero currency gives whole-number grouping, e.g. 1234567.8 as "1,234,568". Zero gives
     * US currency style without the dollar sign, "1,234,567.80".
     */
    fun formatAmount(a: Double, currency :Int): String {
        if (currency != 0) {
            val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
            return formatter.format(a)
        }

        return NumberFormat.getCurrencyInstance(Locale.US).format(a).replace("$", "")
    }


    /**
     * Truncates toward zero, e.g. 12.99 gives "12" and -3.5 gives "-3".
     */
    fun integerPart(a: Double): String {
        // plain notation, so large values are not cut at the exponent's dot
        val str = BigDecimal.valueOf(a).toPlainString()
        val dot = str.indexOf('.')
        return if (dot < 0) str else str.substring(0, dot)
    }

    /**
     * A zero timestamp counts as unset and gives an empty string, as in formatDateTime and
     * formatDate.
     */
    fun formatTime(timeStamp: Long): String {
        return if (timeStamp == 0L) ""
        else {
            return toCalendar(timeStamp).time.format("HH:mm:ss")
        }
    }

    fun formatDateTime(timeStamp: Long): String {
        return if (timeStamp == 0L) ""
        else {
            return toCalendar(timeStamp).time.format("HH:mm:ss dd/MM/yyyy")
        }
    }

    /**
     * The calendar uses the default time zone and locale.
     */
    fun toCalendar(timeStamp: Long): Calendar {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeStamp
        return cal
    }

    fun formatDate(timeStamp: Long): String = if (timeStamp == 0L) ""
    else toCalendar(timeStamp).time.format("dd/MM/yyyy")

    /**
     * The day a transaction belongs to, as its history group shows it.
     */
    fun formatGroupDate(timeStamp: Long): String = formatDate(timeStamp)

    /**
     * The currency code picks the style as in formatAmount: 1 (KHR) whole numbers, 0 (USD) cents.
     */
    fun format(a: Double, currency: Int = 0): String = formatAmount(a, currency)

}
