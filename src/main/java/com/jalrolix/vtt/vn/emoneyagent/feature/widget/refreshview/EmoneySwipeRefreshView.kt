/*
 * Pull-to-refresh layout that applies the app's top bar colour to its spinner each time it is
 * attached to a window.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.refreshview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.R

class EmoneySwipeRefreshView(context: Context, attributes: AttributeSet) : SwipeRefreshLayout(context, attributes) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Context.getColor exists only from API 23 (M), so earlier versions fall back to
        // Resources.getColor.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setColorSchemeColors(context.getColor(R.color.top_bar_color))
        } else {
            setColorSchemeColors(context.resources.getColor(R.color.top_bar_color))
        }
    }
}
