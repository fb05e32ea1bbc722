/*
 * Holds an ID type and the ID number typed for it. Choosing a different type clears the number and
 * tells the optional listener. validate() shows one error dialog and returns false when the number
 * is empty or isIdNumberValid rejects it. focusField focuses the edtIdNumber view.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isIdNumberValid

class IdNumberHandler(
    private val activity: Activity,
    private val listener: IdTypeListener?
) : BaseObservable() {

    interface IdTypeListener {
        fun onIdTypeSelected(type: Int)
    }

    // @formatter:off
    val idType = ObservableField<Int>(0)

    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    // @formatter:on

    fun selectIdType(type: Int) {
        // A null or different current type counts as a change. Reselecting the current type keeps
        // the typed number and skips the listener. The number is cleared before the listener runs,
        // so the listener sees an empty content.
        if (idType.get() == null || idType.get() != type) {
            idType.set(type)
            content = ""
            listener?.onIdTypeSelected(type)
        }
    }

    fun validate(): Boolean {
        if (TextUtils.isEmpty(content)) {
            MessageDialogs.showError(activity, activity.getString(R.string.upgrade_account_id_error))
            return false
        }
        if (!content.isIdNumberValid()) {
            MessageDialogs.showError(activity, activity.getString(R.string.upgrade_account_id_error))
            return false
        }
        return true
    }

    fun focusField() {
        activity.findViewById<EditText>(R.id.edtIdNumber).requestFocus()
    }
}
