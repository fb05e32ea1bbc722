package com.jalrolix.vtt.vn.emoneyagent.feature.home.manager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MicrofinaceLayoutManager protected constructor() : GridLayoutManager(null, 0) {
    private var needsSpanCountUpdate = false
    private var columnWidth = 0
    override fun e(recycler: RecyclerView.v?, state: RecyclerView.a0) {
        // Fit as many columns of columnWidth as the padded space allows
        if (needsSpanCountUpdate && columnWidth > 0) {
            val totalSpace: Int
            totalSpace = if (I() == VERTICAL) {
                r() - p() - o()
            } else {
                h() - q() - n()
            }
            // Integer division rounds down, with at least one span. For example, 1000 px over 300
            // px columns gives 3 spans, and 200 px still gives 1.
            l(Math.max(1, totalSpace / columnWidth))
            // Cleared so the count is worked out again only when flagged.
            needsSpanCountUpdate = false
        }
        super.e(recycler, state)
    }
}
