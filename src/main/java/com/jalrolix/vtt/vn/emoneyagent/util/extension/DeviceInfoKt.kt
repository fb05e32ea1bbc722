/*
 * Keeps one random UUID per app install in private shared preferences and returns it as the device
 * id. Both methods synchronize on the object, so only one caller at a time reads or creates the
 * id.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.content.Context
import java.util.UUID

object DeviceInfoKt {
    @Synchronized
    fun getDeviceId(context: Context): String {
        return loadOrCreateDeviceId(context)
    }

    @Synchronized
    fun loadOrCreateDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("DeviceInfo.PREFERENCES", Context.MODE_PRIVATE)
        var instanceId = prefs.getString("DeviceId", null)
        // Only the first call, or a call after the app data is cleared, creates and saves a new
        // id.
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString()
            prefs.edit().putString("DeviceId", instanceId).apply()
        }
        return instanceId
    }
}
