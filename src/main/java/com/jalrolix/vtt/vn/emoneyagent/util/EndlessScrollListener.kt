/*
 * Asks for the next page once the list is scrolled down to its last item. onScrolled compares the
 * last visible position with listener.getTotalCount() and calls onLoadMore while scrolling down at
 * the end. onScrollStateChanged calls it again when a fling starts settling there. listener must
 * be assigned before the first scroll event, and onLoadMore can fire several times per arrival, so
 * implementations must tolerate repeated calls.
 */
package com.jalrolix.vtt.vn.emoneyagent.util

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener : RecyclerView.OnScrollListener() {

    private var atEnd = false

    private var scrolledDown = false

    lateinit var listener: LoadMoreListener

    interface LoadMoreListener {
        fun onLoadMore()
        fun getTotalCount(): Int
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        Log.e("POS", newState.toString())
        if (atEnd) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                listener.onLoadMore()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.childCount > 0) {
            // The layout manager must be a LinearLayoutManager or a subclass of it.
            val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // For example, with 20 items in total, the list is at the end only when position 19 is
            // the last visible one.
            atEnd = lastVisibleItem == listener.getTotalCount() - 1
            scrolledDown = dy > 0
            // An upward or zero dy always clears atEnd, so scrolling up never loads.
            if (scrolledDown.not()) {
                atEnd = false
            }
            if (atEnd && scrolledDown) {
                listener.onLoadMore()
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
