package com.jalrolix.vtt.vn.emoneyagent.util

import android.os.Handler

class ClickThrottle {

    private var locked = false

    // Trả về true nếu đang bị khoá trong khoảng delay (ms)
    fun tryLock(delay: Int = 500): Boolean {
        if (!locked) {
            locked = true
            Handler().postDelayed({ locked = false }, delay.toLong())
            return false
        }
        return true
    }
}
