/*
 * Click handler that shows a what's-new dialog with the latest version's HTML description; the
 * dialog cannot be cancelled and closes only through its negative button.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import android.text.Html
import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

class WhatsNewClickListener(private val textView: TextView, private val activity: AboutUsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Reads the response the activity stored from its intent, so this must only run after the
        // activity has set it.
        val latestApp = AboutUsActivity.getSupportResponse(activity).latestAppVersionInfo

        val dialogBuilder = MaterialDialog.Builder(activity)
        dialogBuilder.title(activity.getString(R.string.support_what_news))
        dialogBuilder.titleColor(textView.resources.getColor(R.color.colorRed))
        dialogBuilder.titleGravity(GravityEnum.CENTER)
        dialogBuilder.content(Html.fromHtml(latestApp.description))
        dialogBuilder.negativeText(R.string.close_button_title)
        // The shared listener dismisses only on the negative button, which is the only button this
        // dialog has.
        dialogBuilder.onAny(NegativeDismissListener)
        dialogBuilder.cancelable(false)
        dialogBuilder.show()
    }
}
