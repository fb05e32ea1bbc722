/*
 * Grid layout manager that can derive its span count from a fixed column width. When an update is
 * flagged and columnWidth is positive, it divides the padded width (vertical) or height
 * (horizontal) by columnWidth before the normal layout runs.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.home.manager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MicrofinaceLayoutManager protected constructor() : GridLayoutManager(null, 1) {
    private var needsSpanCountUpdate = false
    private var columnWidth = 0
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Fit as many columns of columnWidth as the padded space allows
        if (needsSpanCountUpdate && columnWidth > 0) {
            val totalSpace: Int
            totalSpace = if (orientation == VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // For example, 1000 px of space with columnWidth 300 gives 1000 / 300 = 3 spans, and
            // space narrower than one column still gives 1.
            spanCount = Math.max(1, totalSpace / columnWidth)
            // Cleared so the division runs once per flagged update and not on every layout pass.
            needsSpanCountUpdate = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
