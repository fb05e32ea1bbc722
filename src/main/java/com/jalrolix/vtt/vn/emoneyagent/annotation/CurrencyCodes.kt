package com.jalrolix.vtt.vn.emoneyagent.annotation

object CurrencyCodes {
    // Maps a currency type to its ISO code; any other type falls back to KHR.
    @JvmStatic
    fun currencyCode(type: Int): String {
        // Type 1 has no case here, so it also yields KHR.
        return when (type) {
            0 -> "USD"
            2 -> "VND"
            3 -> "THB"
            else -> "KHR"
        }
    }
}
