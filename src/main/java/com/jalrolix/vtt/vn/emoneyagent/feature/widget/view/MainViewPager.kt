/*
 * ViewPager whose swipe handling stays off until setPagingEnabled(true): while disabled, both
 * touch hooks return false without calling the base class, so finger drags never change pages.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class MainViewPager(context: Context, attrs: AttributeSet) : androidx.viewpager.widget.ViewPager(context, attrs) {
    private var pagingEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.pagingEnabled) super.onTouchEvent(event) else false
    }

    /**
     * Only touch input is gated by this flag, and it can be flipped at any time.
     */
    fun setPagingEnabled(enabled: Boolean) {
        this.pagingEnabled = enabled
    }
}
