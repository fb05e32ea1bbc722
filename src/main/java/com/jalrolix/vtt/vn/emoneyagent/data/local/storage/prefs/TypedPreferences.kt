package com.jalrolix.vtt.vn.emoneyagent.data.local.storage.prefs

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.di.ServiceLocator

/**
 * Typesafe SharedPreference wrapper.
 */
class TypedPreferences {
    private val sharedPrefs = ServiceLocator.getApplication().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = ServiceLocator.getGson3()
    operator fun <T> get(key: String, clazz: Class<T>): T {
        return when (clazz) {
            String::class.java -> sharedPrefs.getString(key, "") as T
            Boolean::class.javaPrimitiveType -> sharedPrefs.getBoolean(key, false) as T
            Float::class.javaPrimitiveType -> sharedPrefs.getFloat(key, 0f) as T
            Int::class.javaPrimitiveType -> sharedPrefs.getInt(key, 0) as T
            Long::class.javaPrimitiveType -> sharedPrefs.getLong(key, 0L) as T
            else -> gson.fromJson(sharedPrefs.getString(key, ""), clazz)
        }
    }

    operator fun <T> get(key: String, clazz: Class<T>, defValue: T): T {
        return when (clazz) {
            String::class.java -> sharedPrefs.getString(key, defValue as String) as T
            Boolean::class.javaPrimitiveType -> sharedPrefs.getBoolean(key, defValue as Boolean) as T
            Float::class.javaPrimitiveType -> sharedPrefs.getFloat(key, defValue as Float) as T
            Int::class.javaPrimitiveType -> sharedPrefs.getInt(key, defValue as Int) as T
            Long::class.javaPrimitiveType -> sharedPrefs.getLong(key, defValue as Long) as T
            else -> gson.fromJson(sharedPrefs.getString(key, defValue as String), clazz)
        }
    }

    fun <T> put(key: String, data: T) {
        val editor = sharedPrefs.edit()
        when (data) {
            is String -> editor.putString(key, data)
            is Boolean ->  editor.putBoolean(key, data)
            is Float ->  editor.putFloat(key, data)
            is Int ->  editor.putInt(key, data)
            is Long ->  editor.putLong(key, data)
            else -> editor.putString(key, gson.toJson(data))
        }
        editor.apply()
    }

    fun remove(key: String) = sharedPrefs.edit().remove(key).apply()

    companion object {
        const val SHARED_PREFS_NAME = "AgentSharedPreferences"
    }
}
