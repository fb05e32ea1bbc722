package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LatestAppVersionInfo
import h.a.a.b
import h.a.a.e
import h.a.a.f_2

/**
 * Offers the upgrade using the store link and description from the latest version info.
 */
class UpgradeClickListener(private val latestAppVersionInfo: LatestAppVersionInfo, private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialogBuilder = f_2.d(activity)
        dialogBuilder.d(activity.getString(R.string.new_version_title) + " " + latestAppVersionInfo.newVersion)
        dialogBuilder.d(activity.resources.getColor(R.color.colorRed))
        dialogBuilder.a(e.CENTER)
        // The description is HTML and is rendered with its markup.
        dialogBuilder.a(Html.fromHtml(latestAppVersionInfo.description))
        dialogBuilder.c(R.string.upgrade_version_title_button)
        dialogBuilder.b(R.string.close_button_title)
        // The store page opens only for the positive button, and every button closes the dialog.
        dialogBuilder.a(f_2.m_2 { dialog, which ->
            if (which == b.POSITIVE) {
                // The app store URL is opened by whatever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(latestAppVersionInfo.appStoreUrl))
                activity.startActivity(intent)
            }
            dialog.dismiss()
        })
        dialogBuilder.a(false)
        dialogBuilder.c()
    }

}
