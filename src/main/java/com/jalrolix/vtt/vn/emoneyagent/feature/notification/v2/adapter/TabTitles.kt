/*
 * Holds the tab title string resources in pager order; NotificationPagerAdapter reads indexes 0 to
 * 3.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.adapter

import com.jalrolix.vtt.vn.emoneyagent.R

object TabTitles {
    private val titles = arrayOf(
        R.string.tab_text_1, R.string.promotion,
        R.string.policy, R.string.transaction
    )

    @JvmStatic
    fun tabTitles(): Array<Int> {
        return titles
    }
}
