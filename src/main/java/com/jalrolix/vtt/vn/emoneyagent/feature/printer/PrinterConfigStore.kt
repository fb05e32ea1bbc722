/*
 * Keeps printer settings in one private SharedPreferences group: the chosen device, the known
 * device list, the auto-print switch and the per-item auto-print configs. Objects and lists are
 * stored as Gson JSON strings under fixed keys. Each save uses apply, so the value is in memory at
 * once and is written to disk later.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrolix.vtt.vn.emoneyagent.data.model.AutoPrintConfigModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.DeviceModel

class PrinterConfigStore(
    private val context: Context
) {
    companion object {
        private const val GROUP_DATA_NAME = "PRINTER_CONFIG_STORE"
        private const val DEVICE_CONFIG_KEY = "CURRENT_DEVICE"
        private const val DEVICE_LIST_KEY = "LIST_DEVICE_INFO"
        private const val CHECK_AUTO_PRINT_KEY = "CHECK_AUTO_PRINT"
        private const val LIST_AUTO_PRINT_KEY = "LIST_AUTO_PRINT_CONFIG"
            }

    private val gson by lazy { Gson() }
    private val preferences: SharedPreferences =
        context.getSharedPreferences(GROUP_DATA_NAME, Context.MODE_PRIVATE)

    fun saveDevice(device: DeviceModel) {
        val deviceStr = gson.toJson(device)
        preferences.edit().putString(DEVICE_CONFIG_KEY, deviceStr).apply()
    }

    /**
     * Reads back what saveDevice wrote. The result is nullable because Gson may produce no object
     * from the stored text.
     */
    fun loadDevice(): DeviceModel? {
        val deviceInfoStr = preferences.getString(DEVICE_CONFIG_KEY, "")
        return gson.fromJson(deviceInfoStr, DeviceModel::class.java)
    }

    /**
     * Parses the stored JSON as a list of configs. If that gives null or something other than an
     * ArrayList, an empty list is returned instead, so callers never get null.
     */
    fun loadAutoPrintConfigs(): ArrayList<AutoPrintConfigModel> {
        val autoPrintConfigStr = preferences.getString(LIST_AUTO_PRINT_KEY, "")
        return gson.fromJson<Any>(autoPrintConfigStr, AutoPrintConfigListType().type) as? ArrayList<AutoPrintConfigModel> ?: ArrayList()
    }

    /**
     * Unlike loadAutoPrintConfigs, this has no fallback and may return null.
     */
    fun loadDeviceList(): ArrayList<DeviceModel>? {
        val deviceListStr = preferences.getString(DEVICE_LIST_KEY, "")
        val deviceListType = DeviceListType().type
        return gson.fromJson(deviceListStr, deviceListType)
    }

    /**
     * Defaults to true when the switch has never been saved.
     */
    fun isAutoPrintEnabled(): Boolean {
        return preferences.getBoolean(CHECK_AUTO_PRINT_KEY, true)
    }

    fun saveDeviceList(listDeviceInfo: ArrayList<DeviceModel>) {
        val listDeviceInfoStr = gson.toJson(listDeviceInfo)
        preferences.edit().putString(DEVICE_LIST_KEY, listDeviceInfoStr).apply()
    }

    fun setAutoPrintEnabled(checkAutoPrint: Boolean) {
        preferences.edit().putBoolean(CHECK_AUTO_PRINT_KEY, checkAutoPrint).apply()
    }

    fun saveAutoPrintConfigs(lisAutoPrintConfig: ArrayList<AutoPrintConfigModel>) {
        val lisAutoPrintConfigStr = gson.toJson(lisAutoPrintConfig)
        preferences.edit().putString(LIST_AUTO_PRINT_KEY, lisAutoPrintConfigStr).apply()
    }

    /**
     * Subclassing TypeToken keeps the element type at runtime, so Gson builds DeviceModel and
     * AutoPrintConfigModel objects rather than plain maps.
     */
    private class DeviceListType : TypeToken<List<DeviceModel>>()
    private class AutoPrintConfigListType : TypeToken<List<AutoPrintConfigModel>>()
}
