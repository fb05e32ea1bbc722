/*
 * Observable enabled flag and OTP string; each setter stores the value before notifying its
 * binding property, so bound views read the new value.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation

import androidx.databinding.BaseObservable

open class OtpViewModel : BaseObservable() {
    var isEnabled: Boolean = false
        set(enabled) {
            field = enabled
            // raw ids of the generated data binding properties
            notifyPropertyChanged(7)
        }

    var otp: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(32)
        }
}
