/*
 * Chooses localized text and the app locale from the device language stored in the agent
 * repository. The language is read fresh on every access, so each call sees the current setting.
 * The same four codes (en, km, vi, zh) drive both name lookup and locale selection.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.helper

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GroupName
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Name
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.franmontiel.localechanger.LocaleChanger
import java.util.Locale

object LocaleHelper {

    private val repository = RepositoryLocator.getAgentRepository2()

    private val language
        get() = repository.deviceLanguage

    /**
     * Returns the field that matches the language code, for example name.km for "km". Unknown
     * codes fall back to English, and a null name gives an empty string.
     */
    fun getLocalizedName(name: Name?): String {
        return name?.let {
            when (language) {
                "en" -> it.en
                "km" -> it.km
                "vi" -> it.vi
                "zh" -> it.zh
                else -> it.en
            }
        } ?: ""
    }

    /**
     * Same lookup for group names, with the same English fallback and null handling.
     */
    fun getLocalizedName(name: GroupName?): String {
        return name?.let {
            when (language) {
                "en" -> it.en
                "km" -> it.km
                "vi" -> it.vi
                "zh" -> it.zh
                else -> it.en
            }
        } ?: ""
    }

    /**
     * Pairs each known language with a country, for example "vi" becomes vi_VN. Any other code
     * becomes a language-only locale, and the result goes to LocaleChanger.
     */
    fun applyLocale() {
        val locale = when (language) {
            "en" -> Locale(language, "US")
            "km" -> Locale(language, "KH")
            "vi" -> Locale(language, "VN")
            "zh" -> Locale(language, "CN")
            else -> Locale(language)
        }

        LocaleChanger.setLocale(locale)
    }
}
