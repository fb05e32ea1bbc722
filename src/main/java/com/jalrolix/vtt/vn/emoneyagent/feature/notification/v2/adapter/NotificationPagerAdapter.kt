/*
 * Builds a four-tab pager of notification lists. Each position is mapped to a notification type
 * that is passed to NotificationListFragment.Factory.create, and each tab's title comes from the
 * same index in TabTitles.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationListFragment

class NotificationPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(TabTitles.tabTitles()[position])
    }

    override fun getItem(position: Int): Fragment {
        // Tab position to the notification type shown by the list fragment
        val type: Int
        // Example: position 1 gives type 3 and position 3 gives type 4; position 0, or any
        // position outside 1..3, falls to type 1.
        type = when (position) {
            1 -> 3
            2 -> 2
            3 -> 4
            else -> 1
        }

        return NotificationListFragment.Factory.create(type)
    }

    override fun getCount(): Int {
        // This count must match the four entries in TabTitles, because getPageTitle indexes that
        // array by position.
        return 4
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as stale, so notifyDataSetChanged rebuilds every fragment
        // instead of keeping the current ones.
        return PagerAdapter.POSITION_NONE
    }
}
