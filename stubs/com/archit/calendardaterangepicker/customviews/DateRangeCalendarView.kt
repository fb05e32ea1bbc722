// Stand-in for com.archit.calendardaterangepicker's DateRangeCalendarView (no registry serves that
// library), with only the members the app calls: a month grid in which the user picks a start and
// an end date, reported through CalendarListener.
package com.archit.calendardaterangepicker.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar

class DateRangeCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: CalendarListener? = null
    private var weekOffset = 0
    private var singleDate = false
    private val shown: Calendar = monthOf(Calendar.getInstance())
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var firstMonth: Calendar? = null
    private var lastMonth: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    val selectedMonth: String? get() = DateFormatSymbols.getInstance().months[shown.get(Calendar.MONTH)]
    val selectedYear: Int get() = shown.get(Calendar.YEAR)

    init {
        orientation = VERTICAL
        render()
    }

    fun setCalendarListener(listener: CalendarListener) { this.listener = listener }

    /** 0 starts weeks on Sunday, 1 on Monday, … */
    fun setWeekOffset(offset: Int) { weekOffset = offset; render() }

    /** true: each tap picks one date only; false: taps pick a start and then an end. */
    fun setSingleDateSelection(single: Boolean) { singleDate = single }

    fun setCurrentMonth(month: Calendar) {
        shown.timeInMillis = monthOf(month).timeInMillis
        monthChanged()
    }

    fun setSelectableDateRange(start: Calendar, end: Calendar) {
        minDate = dayOf(start); maxDate = dayOf(end); render()
    }

    /** Months outside start..end can't be navigated to. */
    fun setVisibleMonthRange(start: Calendar, end: Calendar) {
        firstMonth = monthOf(start); lastMonth = monthOf(end)
    }

    fun showPreviousMonth() {
        if (firstMonth?.before(shown) == false) return
        shown.add(Calendar.MONTH, -1); monthChanged()
    }

    fun showNextMonth() {
        if (lastMonth?.after(shown) == false) return
        shown.add(Calendar.MONTH, 1); monthChanged()
    }

    fun resetAllSelectedViews() { startDate = null; endDate = null; render() }

    fun resetToToday() {
        startDate = null; endDate = null
        setCurrentMonth(Calendar.getInstance())
    }

    private fun monthChanged() {
        render()
        listener?.onMonthChanged(shown.get(Calendar.MONTH), selectedMonth, selectedYear)
    }

    private fun pick(day: Calendar) {
        val start = startDate
        if (singleDate || start == null || endDate != null || day.before(start)) {
            startDate = day; endDate = null
            listener?.onFirstDateSelected(day.clone() as Calendar)
        } else {
            endDate = day
            listener?.onDateRangeSelected(start.clone() as Calendar, day.clone() as Calendar)
        }
        render()
    }

    /**
     * Builds only a row of weekday names and the shown month's day cells. The library's view also
     * has a month and year title with arrows, and the user can swipe between months there. Here,
     * the shown month changes only through setCurrentMonth, showPreviousMonth, showNextMonth and
     * resetToToday.
     */
    private fun render() {
        removeAllViews()
        val names = DateFormatSymbols.getInstance().shortWeekdays
        addView(row().apply { for (i in 0..6) addView(cell(names[(i + weekOffset) % 7 + 1])) })
        val day = shown.clone() as Calendar
        val lead = (day.get(Calendar.DAY_OF_WEEK) - 1 - weekOffset + 7) % 7
        day.add(Calendar.DAY_OF_MONTH, -lead)
        do {
            val week = row()
            for (i in 0..6) {
                val date = day.clone() as Calendar
                val inMonth = date.get(Calendar.MONTH) == shown.get(Calendar.MONTH)
                val selectable = inMonth && minDate?.after(date) != true && maxDate?.before(date) != true
                week.addView(cell(if (inMonth) date.get(Calendar.DAY_OF_MONTH).toString() else "").apply {
                    isEnabled = selectable
                    isSelected = isInRange(date)
                    if (isSelected) setBackgroundColor(Color.LTGRAY)
                    if (selectable) setOnClickListener { pick(date) }
                })
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            addView(week)
        } while (day.get(Calendar.MONTH) == shown.get(Calendar.MONTH))
    }

    private fun isInRange(date: Calendar): Boolean {
        val start = startDate ?: return false
        return date == start || (endDate?.let { !date.before(start) && !date.after(it) } ?: false)
    }

    private fun row() = LinearLayout(context).apply { orientation = HORIZONTAL }

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    private fun monthOf(c: Calendar): Calendar = dayOf(c).apply { set(Calendar.DAY_OF_MONTH, 1) }

    private fun dayOf(c: Calendar): Calendar = (c.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
