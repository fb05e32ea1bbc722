/*
 * Holds a document type and the value entered for it, for data binding, with valid tracking
 * whether that value is non-empty. Changing type to a different value clears the value, which sets
 * valid back to false. notifyReset only forwards to the optional listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

class DocumentTypeField(private val listener: DocumentTypeResetListener? = null,
                        val isOptional: Boolean = true,
                        val isVisible: Boolean = true,
                        val isEditable: Boolean = false) : BaseObservable() {

    interface DocumentTypeResetListener {
        fun onReset()
    }

    // @formatter:off
    val valid = ObservableBoolean(false)

    val typeState = ObservableInt(0)
    var type: Int
        @CurrencyType
        get() = typeState.get()
        set(@CurrencyType value) {
            // Setting the same type again returns early, so an entered value survives a repeated
            // selection.
            if (typeState.get() == value) return
            typeState.set(value)
            this.value = ""
        }

    @get:Bindable
    var value = ""
        set(value) {
            if (value.isEmpty())
                valid.set(false)
            else
                valid.set(true)
            field = value
            notifyPropertyChanged(45)
        }
    // @formatter:on

    fun notifyReset() {
        listener?.onReset()
    }
}
