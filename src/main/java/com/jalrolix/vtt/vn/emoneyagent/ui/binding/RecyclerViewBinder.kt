/*
 * Binding helpers for RecyclerView that attach an adapter and set up a linear list with spacing.
 * setupList hands off to one private helper that can build either a grid or a linear layout
 * manager, each paired with its spacing decoration; setupList only ever takes the linear branch.
 */
package com.jalrolix.vtt.vn.emoneyagent.ui.binding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.util.decoration.GridSpacingItemDecoration
import com.jalrolix.vtt.vn.emoneyagent.util.decoration.ListSpacingItemDecoration

object RecyclerViewBinder {

    @JvmStatic
    fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter leaves the current adapter in place rather than clearing it.
        if (adapter != null) recyclerView.adapter = adapter
    }

    @JvmStatic
    fun setupList(
        recyclerView: RecyclerView,
        orientation: Int,
        includeEdge: Boolean,
        spacing: Int
    ) {
        // spanCount and gridIncludeEdge are only read on the grid branch, so the values passed
        // here are ignored.
        applyLayoutManager(
            recyclerView,
            isGrid = false,
            spanCount = -1,
            orientation = orientation,
            spacing = spacing,
            includeEdge = includeEdge,
            gridIncludeEdge = false
        )
    }

    private fun applyLayoutManager(
        view: RecyclerView,
        isGrid: Boolean,
        spanCount: Int,
        orientation: Int,
        spacing: Int,
        includeEdge: Boolean,
        gridIncludeEdge: Boolean
    ) {
        val context = view.context
        // GridLayoutManager extends LinearLayoutManager, so one variable can hold either kind.
        val layoutManager: LinearLayoutManager
        val decoration: RecyclerView.ItemDecoration

        if (isGrid) {
            layoutManager = GridLayoutManager(context, spanCount)
            decoration = GridSpacingItemDecoration(
                context, spanCount, spacing, gridIncludeEdge
            )
        } else {
            // Orientation 0 gives a vertical list, and any other value, e.g. 1, gives a horizontal
            // one; the layout is never reversed.
            layoutManager = LinearLayoutManager(
                context,
                if (orientation == 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
            decoration = ListSpacingItemDecoration(
                context, spacing, includeEdge
            )
        }

        // Decorations accumulate: each call adds one more and removes none.
        view.addItemDecoration(decoration)
        view.layoutManager = layoutManager
        // Item change animations are turned off for these lists.
        view.itemAnimator = null
    }
}
