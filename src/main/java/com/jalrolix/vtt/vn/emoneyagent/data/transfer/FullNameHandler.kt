/*
 * Holds the full name bound to its input field and checks it on demand. validate() shows one error
 * dialog and returns false when the name is empty or isFullNameValid rejects it. focusField puts
 * focus on the activity's edtFullName view.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isFullNameValid

class FullNameHandler(private val activity: Activity) : BaseObservable() {

    // @formatter:off
    var content: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    // @formatter:on

    fun validate(): Boolean {
        // Emptiness is checked first, so isFullNameValid only ever sees non-empty text.
        if (TextUtils.isEmpty(content)) {
            MessageDialogs.showError(activity, activity.getString(R.string.upgrade_account_fullname_error))
            return false
        }
        if (!content.isFullNameValid()) {
            MessageDialogs.showError(activity, activity.getString(R.string.upgrade_account_fullname_error))
            return false
        }
        return true
    }

    fun focusField() {
        activity.findViewById<EditText>(R.id.edtFullName).requestFocus()
    }
}
