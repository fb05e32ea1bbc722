/*
 * Maps a currency number or name to a Currency. Only "116" or "KHR" yield KHR, and any other
 * input, including an empty string, falls back to USD.
 */
package com.jalrolix.vtt.vn.emoneyagent.util

class Currencies {

    companion object CurrencyFactory {

        fun fromNumber(currencyNumber: String) = when (currencyNumber) {
            "116" -> Currency("KHR", "៛", 1)
            else -> Currency("USD", "$", 0)
        }

        fun fromName(currencyName: String) = when (currencyName) {
            "KHR" -> Currency("KHR", "៛", 1)
            else -> Currency("USD", "$", 0)
        }
    }

    /**
     * The factories set code to 1 for KHR and to 0 for USD.
     */
    data class Currency(val name: String, val symbol: String, val code: Int)
}
