package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import h.a.a.b
import h.a.a.f_2

/**
 * Closes the dialog only for the negative button and ignores every other button.
 */
object NegativeDismissListener : f_2.m_2 {
    override fun a(dialog: f_2, which: b) {
        if (which == b.NEGATIVE) {
            dialog.dismiss()
        }
    }
}
