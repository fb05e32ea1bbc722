/*
 * Click handler that shows a dialog which cannot be cancelled, describing the newest app version
 * with its HTML description rendered as formatted text. Choosing the upgrade button opens the
 * version's store URL in whatever app handles a view intent. Either button then dismisses the
 * dialog.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LatestAppVersionInfo
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

class UpgradeClickListener(private val latestAppVersionInfo: LatestAppVersionInfo, private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialogBuilder = MaterialDialog.Builder(activity)
        dialogBuilder.title(activity.getString(R.string.new_version_title) + " " + latestAppVersionInfo.newVersion)
        dialogBuilder.titleColor(activity.resources.getColor(R.color.colorRed))
        dialogBuilder.titleGravity(GravityEnum.CENTER)
        dialogBuilder.content(Html.fromHtml(latestAppVersionInfo.description))
        dialogBuilder.positiveText(R.string.upgrade_version_title_button)
        dialogBuilder.negativeText(R.string.close_button_title)
        // onAny fires for every button, so the POSITIVE check picks out the upgrade action while
        // dismissal runs for both.
        dialogBuilder.onAny(MaterialDialog.SingleButtonCallback { dialog, which ->
            if (which == DialogAction.POSITIVE) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(latestAppVersionInfo.appStoreUrl))
                activity.startActivity(intent)
            }
            dialog.dismiss()
        })
        // With cancelling off, the buttons are the only way to close the dialog.
        dialogBuilder.cancelable(false)
        dialogBuilder.show()
    }

}
