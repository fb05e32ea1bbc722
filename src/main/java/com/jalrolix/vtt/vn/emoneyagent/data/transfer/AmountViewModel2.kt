/*
 * Holds the amount text and the selected currency type for a data-bound amount input. Choosing a
 * different type clears the text and then tells the type listener. Every text change is reported
 * to the text listener before it is stored and the bound view is notified.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

class AmountViewModel2(
    private val listener: OnTextChangedListener? = null,
    private val showText: Boolean = true,
    private val typeListener: OnTypeSelectedListener? = null,
    private var active: Boolean = true,
    demo: Boolean = false,
    private val selectable: Boolean = true
) : BaseObservable() {
    private val selection = ObservableInt(0)
    private var text = ""

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun getText(): String {
        return text
    }

    fun getSelection(): ObservableInt {
        return selection
    }

    fun isActive(): Boolean {
        return active
    }

    fun isShowText(): Boolean {
        return showText
    }

    /**
     * Does nothing when selection is disabled or the type is already selected. Otherwise the order
     * is: store the new type, clear the text (so the text listener receives ""), then notify the
     * type listener.
     */
    fun selectType(@CurrencyType type: Int) {
        if (!selectable) {
            return
        }
        if (selection.get() == type) {
            return
        }
        selection.set(type)
        setText("")
        typeListener?.onTypeSelected(type)
    }

    fun setText(value: String) {
        // The listener runs before the field is assigned, so a getText() call made from inside the
        // callback still returns the previous value.
        listener?.onTextChanged(value)
        this.text = value
        // BR id of the text property
        notifyPropertyChanged(45)
    }

    val selectedType: Int
        get() = selection.get()

    interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }

    interface OnTypeSelectedListener {
        fun onTypeSelected(@CurrencyType type: Int)
    }
}
