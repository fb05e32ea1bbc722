/*
 * Holds one text in four languages and returns the one matching the device language, which is read
 * from the auth repository on each call.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import java.io.Serializable

data class Localizations(
        val en: String,
        val km: String,
        val vi: String,
        val zh: String
) : Serializable {

    companion object {
        /**
         * Fills all four languages with the same text, so value() returns it whatever the device
         * language is.
         */
        fun getDefault(value: String): Localizations {
            return Localizations(value, value, value, value)
        }
    }

    fun value(): String {
        // Any language code other than km, vi or zh falls back to en.
        return when (RepositoryLocator.provider.authRepository.deviceLanguage) {
            "km" -> km
            "vi" -> vi
            "zh" -> zh
            else -> en
        }
    }
}
