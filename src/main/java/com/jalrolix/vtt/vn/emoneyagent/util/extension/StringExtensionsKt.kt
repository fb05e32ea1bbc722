/*
 * Gathers string helpers for parsing dates, stripping comma separators from amounts, checking
 * phone numbers, names and ID numbers by regex, removing accents and formatting amounts for
 * display. Each validator trims the input, returns false when nothing is left, and otherwise needs
 * the whole trimmed text to match its pattern. The amount helpers all go through formatAmount, so
 * a change there reaches every alias and toDisplayAmount.
 */
@file:JvmName("StringExtensionsKt")

package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import java.text.Normalizer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Uses the default locale and a lenient parser, so text that cannot be parsed throws
 * ParseException rather than returning null.
 */
fun String.toDate(pattern: String): Date =
    SimpleDateFormat(pattern).parse(this)

/**
 * Any code but the three listed, including an empty string, falls to the last topic.
 */
fun String.firebaseTopics() = when (this) {
    "en" -> "em-english"
    "vi" -> "em-vietnamese"
    "km" -> "em-khmer"
    else -> "em-chinese"
}

/**
 * Removes commas only, so "1,234.50" becomes "1234.50", while dots and spaces stay.
 */
fun String.formatAmount(): String {
    return replace(",", "")
}

/**
 * Java callers see this function as stripSeparators.
 */
@JvmName("stripSeparators")
fun String.stripAmountSeparators() = formatAmount()

/**
 * A null amount becomes an empty string instead of throwing.
 */
fun stripAmountSeparators(amount: CharSequence?) = (amount ?: "").toString().formatAmount()

fun String.stripNumberSeparator() = formatAmount()

fun String.toFirebaseTopic() = firebaseTopics()

fun String.isCellCardPhoneNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    // The prefix is 00855, 855, 0 or nothing, then a listed code and a fixed count of digits;
    // "012345678" is 0, then 12, then six digits.
    val numberPattern =
        Pattern.compile("(00855|855|0|)((11|14|17|61|77|78|79|85|92|95|99|235)\\d{6}|76\\d{7}|12\\d{6,7})")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.isCooltelPhoneNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    val numberPattern = Pattern.compile("(00855|855|0|)(38\\d{7})")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.isDateTimeValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    // Checks only the dd/dd/dddd layout that toDefaultDate parses, not whether the day or month
    // values exist.
    val dateTimPattern = Pattern.compile("([0-9]{2})/([0-9]{2})/([0-9]{4})")
    val matcher = dateTimPattern.matcher(trim())
    return matcher.matches()
}

fun String.isFullNameValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false

    // Letters with accents fail, so "Đức" is rejected while "Duc 2" passes.
    val namePattern = Pattern.compile("^[ a-zA-Z0-9]{1,50}$")
    val matcher = namePattern.matcher(trim())
    return matcher.matches()
}

fun String.isIdNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    // Takes 8 to 20 ASCII letters or digits, with no spaces or punctuation.
    val numberPattern = Pattern.compile("^[a-zA-Z0-9]{8,20}$")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.isMetfonePhoneNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    val numberPattern =
        Pattern.compile("(00855|855|0|)((60|66|67|68|90)\\d{6}|(31|71|88|97)\\d{7})")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.isPhoneNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    // Every number that the operator checks in this file accept also matches here, and so do
    // further codes such as 13, 39 and 80.
    val numberPattern =
        Pattern.compile("(00855|855|0|)((10|11|13|14|15|16|17|18|60|61|66|67|68|69|70|77|78|79|80|81|83|84|85|86|87|89|90|92|93|95|98|99|189|235)\\d{6}|(31|38|39|71|76|88|96|97)\\d{7}|(12)\\d{6,7})")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.isSeatelPhoneNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    val numberPattern = Pattern.compile("(00855|855|0|)((18|189)\\d{6})")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.isSmartPhoneNumberValid(): Boolean {
    if (TextUtils.isEmpty(trim())) return false
    val numberPattern =
        Pattern.compile("(00855|855|0|)((10|15|16|69|70|81|86|87|93|98)\\d{6}|96\\d{7})")
    val matcher = numberPattern.matcher(trim())
    return matcher.matches()
}

fun String.removeAccent(): String {
    val temp: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    // NFD has split letters such as "ứ" into a base letter and marks, which are removed here; "đ"
    // does not decompose, so it is mapped after lowercasing, and "Đức" becomes "duc".
    return pattern.matcher(temp).replaceAll("").toLowerCase().replace("đ", "d")
}

fun String.toDefaultDate() = toDate("dd/MM/yyyy")

fun String.toEmoneyImageURL() = "https://images.agent-wallet.example:8686/mg${this}"

fun formatCurrencyNoSymbol(amount: String?): String {
    val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    val formattedValue = numberFormat.format(if (amount.isNullOrEmpty()) 0 else amount.toDouble())
    // Drops the "$": 1234.5 gives "$1,234.50" and then "1,234.50".
    return formattedValue.replace("$", "")
}

/**
 * Null, empty and the "--" placeholder all show as a formatted "0"; other values lose their commas
 * before StringUtil.formatNumber receives them.
 */
fun toDisplayAmount(amount: String?): String {
    return StringUtil.formatNumber(
        if (amount.isNullOrEmpty() || amount == "--") {
            "0"
        } else {
            amount.formatAmount()
        }
    )
}
