// Stand-in for com.franmontiel.localechanger.LocaleChanger (no registry serves that library):
// keeps the chosen locale among the supported ones, stores it, and applies it to the app's and
// each activity's configuration.
package com.franmontiel.localechanger

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleChanger {

    private const val PREFS = "LocaleChanger"
    private lateinit var context: Context
    private var locales: List<Locale> = emptyList()
    private var current: Locale = Locale.getDefault()

    /**
     * Picks the stored locale, else the first supported locale matching the system language,
     * else the first supported one.
     */
    @JvmStatic
    fun initialize(context: Context, supportedLocales: List<Locale>) {
        this.context = context.applicationContext
        this.locales = supportedLocales
        val stored = prefs().getString("locale", null)
        current = supportedLocales.firstOrNull { it.toLanguageTag() == stored }
            ?: supportedLocales.firstOrNull { it.language == Locale.getDefault().language }
            ?: supportedLocales.first()
        apply(this.context)
    }

    @JvmStatic
    fun setLocale(locale: Locale) {
        current = locales.firstOrNull { it == locale }
            ?: locales.firstOrNull { it.language == locale.language } ?: locale
        prefs().edit().putString("locale", current.toLanguageTag()).apply()
        apply(context)
    }

    @JvmStatic
    fun getLocale(): Locale = current

    @JvmStatic
    fun configureBaseContext(context: Context): Context {
        if (locales.isEmpty()) return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(current)
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun onConfigurationChanged() {
        if (locales.isNotEmpty()) apply(context)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context) {
        Locale.setDefault(current)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(current)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun prefs() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
