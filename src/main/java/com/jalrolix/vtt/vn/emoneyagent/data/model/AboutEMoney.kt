/*
 * Pairs each about and support entry with a string resource for its label and a drawable for its
 * icon; the last two entries share an icon.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.R

enum class AboutEMoney(val nameId: Int, val iconId: Int) {
    ABOUT_US(R.string.support_about_us, R.drawable.ic_about_us),
    TERM_CONDITION(R.string.term_and_condition, R.drawable.ic_term_and_condition),
    FREQUENTLY_QUESTION(R.string.support_frequently_ask_question, R.drawable.ic_question),
    GUIDELINE(R.string.support_guideline, R.drawable.ic_question),
}
