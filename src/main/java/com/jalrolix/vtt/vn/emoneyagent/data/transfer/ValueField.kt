/*
 * Holds one bindable string and reports each new value to the optional listener before storing it
 * and notifying the binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

class ValueField(private val listener: Listener? = null) : BaseObservable() {

    interface Listener {
        fun onValueChanged(value: String)
    }

    val counter = ObservableInt(0)

    var value = ""
        set(value) {
            listener?.onValueChanged(value)
            field = value
            // generated binding id of this property
            notifyPropertyChanged(45)
        }
}
