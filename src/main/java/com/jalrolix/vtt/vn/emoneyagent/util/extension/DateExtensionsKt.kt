/*
 * Date helpers: formatting a Date with a pattern, cutting it to midnight, and turning a timestamp
 * into a localized relative age. The timestamp overloads pass through to AmountFormatter, so a
 * timestamp of 0 formats as an empty string.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Date.format(pattern: String): String {
    // A new SimpleDateFormat is built on each call, with the default locale and time zone.
    return SimpleDateFormat(pattern).format(this)
}

/**
 * Uses a calendar in the default time zone, so the result is local midnight.
 */
fun Date.toStartOfDay(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

fun Date.formatDefault(): String {
    return format("dd/MM/yyyy")
}

fun timeAgo(timeStamp: Long, context: Context): String {
    // Each branch reads the clock again and truncates with toInt, e.g. 90,000 ms elapsed is under
    // an hour, and 90000/1000/60 = 1.5 gives "1" minute. From four weeks on, the full time and
    // date is shown instead. A future timestamp gives a negative difference and lands in just_now.
    return when {
        (System.currentTimeMillis() - timeStamp) < 1000 -> context.getString(R.string.just_now)
        (System.currentTimeMillis() - timeStamp) < 60 * 1000 -> context.getString(R.string.x_seconds_ago, ((System.currentTimeMillis() - timeStamp) / 1000f).toInt().toString())
        (System.currentTimeMillis() - timeStamp) < 60 * 60 * 1000 -> context.getString(R.string.x_minutes_ago, (((System.currentTimeMillis() - timeStamp) / 1000f) / 60f).toInt().toString())
        (System.currentTimeMillis() - timeStamp) < 24 * 60 * 60 * 1000 -> context.getString(R.string.x_hours_ago, ((((System.currentTimeMillis() - timeStamp) / 1000f) / 60f) / 60f).toInt().toString())
        (System.currentTimeMillis() - timeStamp) / 1000 < 7 * 24 * 60 * 60 -> context.getString(R.string.x_days_ago, (((((System.currentTimeMillis() - timeStamp) / 1000f) / 60f) / 60f) / 24).toInt().toString())
        (System.currentTimeMillis() - timeStamp) / 1000 < 4 * 7 * 24 * 60 * 60 -> context.getString(R.string.x_weeks_ago, (((((System.currentTimeMillis() - timeStamp) / 1000f) / 60f) / 60f) / 24 / 7).toInt().toString())
        else -> AmountFormatter.toCalendar(timeStamp).time.format("HH:mm:ss dd/MM/yyyy")
    }
}

fun formatDate(timeStamp: Long): String = AmountFormatter.formatDate(timeStamp)

/**
 * The pattern defaults to day/month/year.
 */
fun formatDate(date: Date, pattern: String = "dd/MM/yyyy"): String = date.format(pattern)

fun Long.toDateString(): String = AmountFormatter.formatDate(this)
