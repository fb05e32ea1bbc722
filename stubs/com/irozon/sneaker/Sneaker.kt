// Stand-in for com.irozon.sneaker.Sneaker (no registry serves that library): shows a message bar
// over the top of the activity for the given time, in the given colours (colour resource ids).
package com.irozon.sneaker

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class Sneaker private constructor(private val activity: Activity) {

    private var message = ""
    private var messageColor = android.R.color.white
    private var duration = 3000L

    fun setMessage(message: String, color: Int) = apply {
        this.message = message
        this.messageColor = color
    }

    fun setDuration(duration: Int) = apply { this.duration = duration.toLong() }

    fun sneak(backgroundColor: Int) {
        val root = activity.window?.decorView as? ViewGroup ?: return
        root.findViewWithTag<TextView>(TAG)?.let { root.removeView(it) }
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val bar = TextView(activity).apply {
            tag = TAG
            text = message
            setTextColor(ContextCompat.getColor(activity, messageColor))
            setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
            setPadding(padding, padding * 2, padding, padding)
        }
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        bar.postDelayed({ root.removeView(bar) }, duration)
    }

    companion object {
        private const val TAG = "Sneaker"

        @JvmStatic
        fun with(activity: Activity) = Sneaker(activity)
    }
}
