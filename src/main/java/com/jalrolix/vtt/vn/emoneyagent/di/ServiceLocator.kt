/*
 * Keeps one lazily created Gson and one TypedPreferences instance and returns them through
 * getters; that Gson is the one RetrofitFactory gives its converters, and getApplication returns
 * EmoneyApplication.instance.
 */
package com.jalrolix.vtt.vn.emoneyagent.di

import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.prefs.TypedPreferences as SharedPreferencesApi

object ServiceLocator {
    private val gson: Gson by lazy {
        Gson()
    }
    private val sharedPreferencesApi: SharedPreferencesApi by lazy {
        SharedPreferencesApi()
    }

    private fun resolveGson(): Gson = gson

    fun getGson3(): Gson = resolveGson()

    private fun resolveSharedPreferencesApi(): SharedPreferencesApi = sharedPreferencesApi

    fun getSharedPreferencesApi2(): SharedPreferencesApi = resolveSharedPreferencesApi()

    fun getApplication(): EmoneyApplication = EmoneyApplication.instance
}
