// Stand-in for the listener of com.archit.calendardaterangepicker (no registry serves that
// library): reports the shown month and the picked start and end dates.
package com.archit.calendardaterangepicker.customviews

import java.util.Calendar

interface CalendarListener {
    fun onMonthChanged(position: Int, month: String?, year: Int)
    fun onFirstDateSelected(startDate: Calendar)
    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
}
