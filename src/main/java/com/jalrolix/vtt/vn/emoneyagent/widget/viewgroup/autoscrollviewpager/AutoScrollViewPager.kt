/*
 * Posts a repeating runnable on attach and removes it on detach, so paging stops while the view is
 * off the window.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that moves to the next page every few seconds while it is attached, and wraps around.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val scroller = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // Moves only when there are two or more pages, and wraps: with 3 pages, item 2 goes to
            // 0.
            if (count > 1) currentItem = (currentItem + 1) % count
            // Reposts itself every 3000 ms, even while there are too few pages to move.
            postDelayed(this, INTERVAL)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(scroller, INTERVAL)
    }

    override fun onDetachedFromWindow() {
        // Removed before super runs, so no tick fires on a detached view.
        removeCallbacks(scroller)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
