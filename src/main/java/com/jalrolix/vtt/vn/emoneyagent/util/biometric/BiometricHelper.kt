/*
 * Checks fingerprint readiness through the deprecated platform FingerprintManager. isAvailable
 * only looks for sensor hardware. setup finds the first thing that is missing and shows a dialog
 * about it through handleBiometricDialog; that dialog's button calls openSettings.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.biometric

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.provider.Settings
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.fingerprint.handleBiometricDialog

/**
 * Suppresses the deprecation warnings that FingerprintManager raises across the whole object.
 */
@Suppress("DEPRECATION")
object BiometricHelper {

    /**
     * Whether the device has a fingerprint sensor.
     */
    fun isAvailable(context: Context): Boolean =
        context.getSystemService(FingerprintManager::class.java)?.isHardwareDetected == true

    /**
     * Tells the user what is missing before fingerprint login can work: a screen lock, then an
     * enrolled fingerprint.
     */
    fun setup(activity: BaseActivity) {
        // Either service may come back null, and a null one skips its check instead of failing.
        val keyguard = activity.getSystemService(KeyguardManager::class.java)
        val manager = activity.getSystemService(FingerprintManager::class.java)
        // Because of the else-if, at most one dialog shows, and the lock-screen message wins when
        // both the lock and the fingerprints are missing.
        if (keyguard != null && !keyguard.isKeyguardSecure) {
            activity.handleBiometricDialog(activity.getString(R.string.setup_lock_screen))
        } else if (manager != null && !manager.hasEnrolledFingerprints()) {
            activity.handleBiometricDialog(activity.getString(R.string.register_fingerprint))
        }
    }

    /**
     * Starts the system security settings; handleBiometricDialog's right button calls it.
     */
    fun openSettings(activity: BaseActivity) {
        activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
}
