/*
 * Presents a date-range calendar in a full-width dialog fragment and reports the chosen range
 * through an OnDateRangeListener. The caller must call setOnDateRangeListener before the view is
 * created, because onViewCreated already calls onRangeConfirmed and the lateinit field throws if
 * it is unset. The calendar callbacks write into fromCalendar and toCalendar and refresh the range
 * label. The public methods then work on that shared state: submitRange reports it as confirmed
 * without checks, while validateAndConfirmRange reports it as selected only when the start is
 * earlier than the end. The inflated layout is bound with this fragment as its view model.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.binding.DateRangePickerBinding
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatDate
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toStartOfDay
import java.util.Calendar
import java.util.Date

class DateRangeDialogFragment : DialogFragment() {

    private lateinit var onDateRangeDialogListener: OnDateRangeListener

    /**
     * Both start at the time the fragment is constructed, clock time included, and change only
     * through the calendar callbacks.
     */
    val fromCalendar: Calendar = Calendar.getInstance()
    val toCalendar: Calendar = Calendar.getInstance()

    /**
     * Needs the view, so it runs from onViewCreated; requireView throws if called before
     * onCreateView or after the view is destroyed.
     */
    private fun setupCalendar() {
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .setSingleDateSelection(false)
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .setWeekOffset(1)
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .setCalendarListener(object : CalendarListener {
                override fun onMonthChanged(
                    position: Int, month: String?, year: Int
                ) {
                    showMonthYear(month, year)
                }

                // A first tap moves only the start; the end keeps its previous value until a
                // second date completes the range.
                override fun onFirstDateSelected(startDate: Calendar) {
                    fromCalendar.time = startDate.time.toStartOfDay()
                    updateRangeText()
                }

                override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                    fromCalendar.time = startDate.time.toStartOfDay()
                    toCalendar.time = endDate.time.toStartOfDay()
                    updateRangeText()
                }
            })
        // The label starts from the calendar's selected month and year, then onMonthChanged keeps
        // it in step while paging.
        val month: String? =
            requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
                .selectedMonth
        val year: Int = requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .selectedYear
        showMonthYear(month, year)
        // The earliest visible and selectable bound is now with only the year replaced by 2015, so
        // its month, day and time match the present moment; the latest bound is now.
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = 2015
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .setVisibleMonthRange(startDate, Calendar.getInstance())
        val startDate1 = Calendar.getInstance()
        startDate1[Calendar.YEAR] = 2015
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .setSelectableDateRange(startDate1, Calendar.getInstance())
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .setCurrentMonth(Calendar.getInstance())
        updateRangeText()
    }

    /**
     * Applied on every start, after super.onStart(); a null dialog or window skips both window
     * calls.
     */
    override fun onStart() {
        super.onStart()

        // Set the background drawable
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.date_range_dialog_bg, null))

        // Make the dialog's width match the parent's width (full width)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun showMonthYear(month: String?, year: Int) {
        requireView().findViewById<TextView>(ViewIdResources.tvMonth).text = month
        requireView().findViewById<TextView>(ViewIdResources.tvYear).text = year.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.dialog_date_range_picker, container, false)
        DateRangePickerBinding.bind(view).setViewModel(this)
        return view
    }

    fun setOnDateRangeListener(listener: OnDateRangeListener) {
        this.onDateRangeDialogListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fires before any date is picked, so the listener first receives the two
        // construction-time values.
        onDateRangeDialogListener.onRangeConfirmed(fromCalendar.time, toCalendar.time)
        // Outside touches no longer cancel, so the dialog closes through submitRange,
        // validateAndConfirmRange or a back press.
        dialog?.setCanceledOnTouchOutside(false)
        setupCalendar()
        updateRangeText()
    }

    fun submitRange() {
        onDateRangeDialogListener.onRangeConfirmed(fromCalendar.time, toCalendar.time)
        dialog?.dismiss()
    }


    fun navigatePrevious() {
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .showPreviousMonth()
    }

    fun navigateNext() {
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .showNextMonth()
    }

    /**
     * Only the calendar's selection is cleared; fromCalendar, toCalendar and the range label keep
     * their last values, and a later submit reports those values.
     */
    fun clearRange() {
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .resetAllSelectedViews()
    }

    fun resetCalendar() {
        requireView().findViewById<DateRangeCalendarView>(ViewIdResources.calendar)
            .resetToToday()
    }

    fun updateRangeText() {
        requireView().findViewById<TextView>(ViewIdResources.tvRange).text =
            formatDate(fromCalendar.time) + " - " + formatDate(
                toCalendar.time
            )
    }

    fun validateAndConfirmRange() {
        // The comparison is strict, so equal start and end values show the toast and leave the
        // dialog open.
        if (fromCalendar.time < toCalendar.time) {
            onDateRangeDialogListener.onRangeSelected(fromCalendar.time, toCalendar.time)
            dialog?.dismiss()
        } else {
            Toast.makeText(
                context,
                "Value of end date must be bigger than value of start date.",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * onRangeConfirmed comes from onViewCreated and from submitRange without checks;
     * onRangeSelected comes only from validateAndConfirmRange, once the start is before the end.
     */
    interface OnDateRangeListener {
        fun onRangeSelected(startDate: Date, endDate: Date)
        fun onRangeConfirmed(startDate: Date, endDate: Date)
    }
}
