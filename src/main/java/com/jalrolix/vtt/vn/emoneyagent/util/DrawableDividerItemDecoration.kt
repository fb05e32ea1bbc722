/*
 * Draws the given drawable as a full-width line under the visible children of a RecyclerView,
 * inside its left and right padding. orient is only passed on to the superclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class DrawableDividerItemDecoration(mDivider: Drawable, context: Context, orient: Int) : DividerItemDecoration(context, orient) {

    private val divider=mDivider

    // Vẽ divider dưới mỗi item, trừ item cuối
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Stops before the last visible child, which is not necessarily the last adapter item;
        // with 0 or 1 children, nothing is drawn.
        for (i in 0 until childCount-1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // For example, a child bottom of 200 with an 8px bottom margin and a 2px-high drawable
            // gives a divider spanning 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
