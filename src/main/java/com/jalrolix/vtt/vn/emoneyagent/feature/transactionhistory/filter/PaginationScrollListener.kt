/*
 * Watches a RecyclerView's scrolling and tells a PaginationListener whether the first attached
 * child sits flush at the top. It also asks for more items when a downward scroll reaches the last
 * item, or when the list starts settling after such a scroll.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener : RecyclerView.OnScrollListener() {
  interface PaginationListener {
    fun onLoadMore()

    fun getItemCount(): Int

    fun onReachedTop()

    fun onLeftTop()
  }

  private var atBottom: Boolean = false
  private var scrollingDown: Boolean = false
  lateinit var listener: PaginationListener

  override fun onScrolled(recyclerView: RecyclerView, distanceX: Int, distanceY: Int) {
    if (recyclerView.childCount > 0) {
      // Throws if the RecyclerView uses any layout manager other than LinearLayoutManager.
      val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
      val view = recyclerView.getChildAt(0)
      val reachedTop = view.top == 0
      val lastPosition = layoutManager.findLastVisibleItemPosition()
      // With 20 items the last index is 19, so atBottom is true only once position 19 is visible.
      atBottom = lastPosition == listener.getItemCount() - 1
      scrollingDown = distanceY > 0
      if (!scrollingDown) {
        atBottom = false
      }

      if (reachedTop) {
        listener.onReachedTop()
      } else {
        listener.onLeftTop()
      }
      if (atBottom && scrollingDown) {
        listener.onLoadMore()
      }
    }
    super.onScrolled(recyclerView, distanceX, distanceY)
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    Log.e("POS", newState.toString())
    // State 2 is RecyclerView's settling state, for example after a fling.
    if (atBottom && newState == 2) {
      listener.onLoadMore()
    }
  }
}
