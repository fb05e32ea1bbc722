/*
 * Formats a Date with Locale.US, so month names print in English on any device.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(format: String = "MMM dd yyyy HH:mm:ss"): String {
    return SimpleDateFormat(format, Locale.US).format(this).toString()
}
