/*
 * Holds the selected currency code as an observable int that starts at 1. It calls the optional
 * listener only when a different code is chosen, so reselecting the current code does nothing.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.app.Activity
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

class CurrencyHandler(activity: Activity, private val listener: CurrencyListener?) : BaseObservable() {

    interface CurrencyListener {
        fun onCurrencyChanged(type: Int)
    }

    val selectedCurrency = ObservableInt(1)

    fun selectCurrency(type: Int) {
        if (selectedCurrency.get() == type) return
        selectedCurrency.set(type)
        listener?.onCurrencyChanged(type)
    }
}
