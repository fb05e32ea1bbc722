package com.jalrolix.vtt.vn.emoneyagent.data.local.storage

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.di.ServiceLocator
import com.jalrolix.vtt.vn.emoneyagent.util.helper.RsaEncryptor
import org.json.JSONObject
import java.util.Locale

class AppSettings {
    private val prefs = ServiceLocator.getSharedPreferencesApi2()

    fun setBiometricLoginEnabled(isEnabled: Boolean) {
        prefs.put(EMONEY_ENABLE_BIOMETRIC_LOGIN, isEnabled)
    }

    fun isBiometricLoginEnabled(): Boolean {
        return prefs.get(EMONEY_ENABLE_BIOMETRIC_LOGIN, Boolean::class.java)
    }

    companion object {
        const val EMONEY_ENABLE_BIOMETRIC_LOGIN = "EmoneyEnableBiometricLogin"
        const val CONFIGURE_OTP_TYPE = "ConfigureOtpType"
        const val USER_INFO = "UserInfo"
        const val APP_CONFIGS = "AppConfigs"
        const val STANDARD_ACCESS_TOKEN = "StandardAccessToken"
        private const val AUTHENTICATED_ACCESS_TOKEN = "AuthenticatedAccessToken"
        private const val DEVICE_LANGUAGE = "DeviceLanguage"
    }

    fun setDeviceLanguage(deviceLanguage: String) {
        prefs.put(DEVICE_LANGUAGE, deviceLanguage)
    }

    fun getDeviceLanguage(): String  = prefs.get(DEVICE_LANGUAGE, String::class.java, Locale.getDefault().language)

    fun getStandardAccessToken(): String = prefs.get(STANDARD_ACCESS_TOKEN, String::class.java).let {
        if (TextUtils.isEmpty(it)) RsaEncryptor.encrypt(ServiceLocator.getApplication(), "<standard-access-token-secret>") else it

    }

    fun setAuthenticatedAccessToken(remoteToken: String) {
        val newValue = String.format("%s#@%s", "<standard-access-token-secret>", remoteToken)
        prefs.put(AUTHENTICATED_ACCESS_TOKEN, RsaEncryptor.encrypt(ServiceLocator.getApplication(), newValue))
    }

    fun clearAuthenticatedAccessToken() {
        prefs.put(AUTHENTICATED_ACCESS_TOKEN, "")
    }

    fun getAuthenticatedAccessToken(): String {
        return prefs.get(AUTHENTICATED_ACCESS_TOKEN, String::class.java)
    }

    fun getConfigureOtpType(): String {
        return prefs.get(CONFIGURE_OTP_TYPE, String::class.java)

    }

    fun setConfigureOtpType(configureOtp: String) {
        prefs.put(CONFIGURE_OTP_TYPE, configureOtp)
    }

    fun setUserInfo(userInfo: UserInfo?) {
        prefs.put(USER_INFO, userInfo)
    }

    fun getUserInfo() = prefs.get(USER_INFO, UserInfo::class.java)

    fun setAppConfigs(configs: Map<String, String>?) {
        configs?.also {
            val json = JSONObject(it as Map<*, *>).toString()
            prefs.put(APP_CONFIGS, json)
        }
    }

    fun getAppConfigs(): Map<String, String> {
        val result: MutableMap<String, String> = HashMap()
        try {
            val json = prefs.get(APP_CONFIGS, String::class.java)
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            for (key in keys) {
                result[key] = jsonObject[key] as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
