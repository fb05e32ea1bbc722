/*
 * Adds an EditText extension that passes the whole text as a String to the listener after every
 * edit and ignores the before-change and during-change callbacks.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedListener(listener: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable reaches the listener as the text "null".
            listener("$editable")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}
