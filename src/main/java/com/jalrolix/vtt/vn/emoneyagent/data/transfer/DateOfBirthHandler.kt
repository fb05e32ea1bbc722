/*
 * Holds a date of birth that is either typed into a field or picked in a date dialog, and checks
 * it before the form goes on. Both the picker and validate() allow only birth dates between 100
 * and 13 years before today. onDateSet writes the picked date into content as dd/MM/yyyy and into
 * selectedDate, so the next picker opens on that date. Every failed check shows the same error
 * dialog and returns false.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.text.TextUtils
import android.widget.DatePicker
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isDateTimeValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toDefaultDate
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toStartOfDay
import java.text.SimpleDateFormat
import java.util.Calendar

class DateOfBirthHandler(private val activity: Activity) : BaseObservable(),
    DatePickerDialog.OnDateSetListener {

    /**
     * These picker limits are fixed when the handler is created; validate() works out its own
     * bounds from the current time on each call.
     */
    private val maxDate = Calendar.getInstance()
    private val minDate = Calendar.getInstance()
    private var selectedDate = Calendar.getInstance()

    init {
        maxDate.add(Calendar.YEAR, -13)
        minDate.add(Calendar.YEAR, -100)
        // The picker first opens on the latest allowed date, 13 years before today.
        selectedDate.add(Calendar.YEAR, -13)
    }

    var content: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    @SuppressLint("SimpleDateFormat")
    fun validate(): Boolean {
        if (TextUtils.isEmpty(content)) {
            MessageDialogs.showError(
                activity,
                activity.getString(R.string.upgrade_account_dob_error)
            )
            return false
        }
        // Plain "ddMMyyyy" input gets the separators inserted
        if (content.length == 8) {
            // For example, 15032000 becomes 15/03/2000; the second insert is at 5 because the
            // first slash has already shifted the text by one, and assigning content also notifies
            // the binding.
            content = StringBuilder(content).insert(2, "/").insert(5, "/").toString()
        }
        if (!content.isDateTimeValid()) {
            MessageDialogs.showError(
                activity,
                activity.getString(R.string.upgrade_account_dob_error)
            )
            return false
        }
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            // Non-lenient parsing rejects dates such as 31/02/2000 instead of rolling them into
            // March; any parse failure ends in the catch.
            sdf.isLenient = false
            sdf.parse(content)
        } catch (e: Exception) {
            MessageDialogs.showError(
                activity,
                activity.getString(R.string.upgrade_account_dob_error)
            )
            return false
        }
        // The date and both bounds go through toStartOfDay before comparing, and the comparison is
        // inclusive, so a date equal to either bound passes.
        val date = content.toDefaultDate().toStartOfDay().time
        val minimum = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.time.toStartOfDay().time
        val maximum = Calendar.getInstance().apply { add(Calendar.YEAR, -13) }.time.toStartOfDay().time
        if (date > maximum || date < minimum) {
            MessageDialogs.showError(
                activity,
                activity.getString(R.string.upgrade_account_dob_error)
            )
            return false
        }
        return true
    }

    fun showPicker() {
        val dlg = DatePickerDialog(
            activity,
            AlertDialog.THEME_HOLO_LIGHT,
            this,
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        dlg.datePicker.minDate = minDate.timeInMillis
        dlg.datePicker.maxDate = maxDate.timeInMillis
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
    }

    fun focusField() {
        activity.findViewById<EditText>(R.id.edtDob).requestFocus()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val d: String
        val m: String
        // Day and month are zero-padded to match the dd/MM/yyyy pattern that validate() parses;
        // the picker's month is zero-based, so 5 March arrives as month 2 and gives 05/03.
        d = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
        val monthPlus = month + 1
        m = if (monthPlus < 10) "0$monthPlus" else "${month + 1}"
        val dateStr = "$d/$m/$year"
        content = dateStr

        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        selectedDate.set(Calendar.MONTH, month)
        selectedDate.set(Calendar.YEAR, year)
    }
}
