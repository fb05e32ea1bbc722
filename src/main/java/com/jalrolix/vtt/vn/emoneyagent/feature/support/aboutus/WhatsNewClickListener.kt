package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import android.text.Html
import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R
import h.a.a.e
import h.a.a.f_2

/**
 * Shows the latest version description with only a close button.
 */
class WhatsNewClickListener(private val textView: TextView, private val activity: AboutUsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is read when tapped rather than passed in, so it uses the response the activity
        // holds at that moment.
        val latestApp = AboutUsActivity.getSupportResponse(activity).latestAppVersionInfo

        val dialogBuilder = f_2.d(activity)
        dialogBuilder.d(activity.getString(R.string.support_what_news))
        dialogBuilder.d(textView.resources.getColor(R.color.colorRed))
        dialogBuilder.a(e.CENTER)
        dialogBuilder.a(Html.fromHtml(latestApp.description))
        dialogBuilder.b(R.string.close_button_title)
        dialogBuilder.a(NegativeDismissListener)
        dialogBuilder.a(false)
        dialogBuilder.c()
    }
}
