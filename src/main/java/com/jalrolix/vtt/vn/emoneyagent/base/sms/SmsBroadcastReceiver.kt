/*
 * Receives the Play services SMS-retrieved broadcast and forwards its outcome to a listener: the
 * consent intent on success, or a timeout callback. Any other action or status code is ignored.
 * The listener is lateinit, so it must be assigned before a broadcast can arrive.
 */
package com.jalrolix.vtt.vn.emoneyagent.base.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiverListener: SmsListener

    interface SmsListener {
        fun onConsentRequired(intent: Intent?)
        fun onSmsTimeout()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            val extras = intent.extras
            // Expects the status extra to be present; without it, the cast to Status fails with an
            // exception.
            when ((extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status).statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent.
                    val consentIntent = extras.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    smsBroadcastReceiverListener.onConsentRequired(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Time out occurred, handle the error.
                    smsBroadcastReceiverListener.onSmsTimeout()
                }
            }
        }
    }
}
