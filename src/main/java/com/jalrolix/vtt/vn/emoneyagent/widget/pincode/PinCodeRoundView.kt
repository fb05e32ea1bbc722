/*
 * Draws PIN progress as a row of circles sized from a 6dp radius; each setter stores its value and
 * redraws.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget.pincode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of pinLength dots; the first `filled` of them are drawn solid.
 */
class PinCodeRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var pinLength = 4
    private var filled = 0
    /**
     * On density 3 the radius is 18 px, and the outline stroke is a third of it, 6 px.
     */
    private val radius = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = radius / 3
    }

    fun setPinLength(pinLength: Int) {
        this.pinLength = pinLength
        invalidate()
    }

    fun setFilled(filled: Int) {
        this.filled = filled
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for four radii per dot: 4 dots on density 2 ask for 192 by 48 px, which the
        // parent's measure spec may override.
        setMeasuredDimension(
            resolveSize((radius * 4 * pinLength).toInt(), widthMeasureSpec),
            resolveSize((radius * 4).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Splits the real width into equal cells and centres one dot in each; a filled count above
        // pinLength just fills every dot.
        val step = width.toFloat() / pinLength
        for (i in 0 until pinLength) {
            paint.style = if (i < filled) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, paint)
        }
    }
}
