/*
 * Caps badge text: counts above 99 show as "99+", and every other count shows as its digits.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.helper

fun formatBadgeCount(count: Int): String {
    return if (count > 99) "99+" else count.toString()
}
