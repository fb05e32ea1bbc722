package com.jalrolix.vtt.vn.emoneyagent.util.fingerprint

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.MessageDialog
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.BiometricHelper

/**
 * Explains why fingerprint login can't start yet and offers the security settings.
 */
fun BaseActivity.handleBiometricDialog(message: String) {
    MessageDialog(this)
        .setMessage(message)
        .setRightButton(R.string.open_settings) { _, _ -> BiometricHelper.openSettings(this) }
        .show()
}
