/*
 * Sends Firebase Analytics events through the analytics instance held by EmoneyApplication.
 * logCurrencyEvent puts the currency code and the value in the event's parameter bundle; logEvent
 * sends only the name.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import java.util.Currency

class AnalyticsTracker {
    companion object {
        fun logCurrencyEvent(value: Double, currency: Currency, firebaseEventName: String) {
            EmoneyApplication.firebaseAnalytics.logEvent(firebaseEventName, Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, currency.currencyCode)
                // The value goes in as its Double text via putString, e.g. 12.5 becomes "12.5".
                putString(FirebaseAnalytics.Param.VALUE, value.toString())
            })
        }

        fun logEvent(eventName: String) {
            EmoneyApplication.firebaseAnalytics.logEvent(eventName, null)
        }
    }
}
