/*
 * Holds one feedback record from a remote response and turns its epoch-millisecond creation time
 * into day/month/year hour:minute text.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.text.format.DateFormat
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

data class FeedBackLog(
    val contactMsisdn: String,
    val content: String,
    val createTime: Long,
    val feedbackLogId: Int,
    val feedbackType: Int,
    val msisdn: String
) : Serializable {
    fun createFeedBackTime(): String {
        // The calendar uses the device's default time zone, so the same createTime can show
        // different clock times on different devices.
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = createTime
        return DateFormat.format("dd/MM/yyyy HH:mm", cal).toString()
    }
}
