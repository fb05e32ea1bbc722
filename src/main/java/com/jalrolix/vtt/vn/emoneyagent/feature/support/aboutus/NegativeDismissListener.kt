/*
 * A shared stateless callback that dismisses the dialog only when its negative button is pressed
 * and leaves it open otherwise.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object NegativeDismissListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        if (which == DialogAction.NEGATIVE) {
            dialog.dismiss()
        }
    }
}
