/*
 * Click listener that drops any click arriving within clickIntervalMillis of the last accepted one
 * and passes the rest to onSafeClick.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var clickIntervalMillis: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // elapsedRealtime ignores wall-clock changes; with 1000 ms, a click 400 ms after the last
        // accepted one returns early and leaves lastClickTime unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        onSafeClick(v)
    }
}
