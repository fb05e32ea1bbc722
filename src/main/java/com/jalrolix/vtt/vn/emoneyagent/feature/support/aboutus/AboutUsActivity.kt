/*
 * Shows an about screen from a SupportResponse passed in the launching intent. The response's
 * about-us URL loads into the web view, and its version info decides whether the action text opens
 * an upgrade dialog or a what's-new dialog. The current version is shown in bold. The companion
 * accessor lets the what's-new listener read the stored response later.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus

import android.os.Bundle
import android.text.Html
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.AboutUsBindingBase
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SupportResponse
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseActivity() {
    // Assigned only when the intent has extras; reading it before then throws.
    private lateinit var supportResponse: SupportResponse

    companion object {
        fun getSupportResponse(activity: AboutUsActivity) = activity.supportResponse
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AboutUsBindingBase>(this, R.layout.activity_about_us)
        binding.setActivity(this)
        // Runs after setContentView because it looks up the views it fills.
        registerSmsReceiver()
    }


    private fun registerSmsReceiver() {
        intent.extras?.let {
            supportResponse = it.getSerializable("SUPPORT_PROFILE") as SupportResponse

            findViewById<WebView>(R.id.wv_about_us).apply {
                this.loadUrl(supportResponse.aboutUsUrl)
            }

            // Only the value 1 selects the upgrade dialog; any other value shows what's new.
            if (supportResponse.latestAppVersionInfo.needToUpgrade == 1) {
                tvWhatNewOrUpgrade.text = getString(R.string.upgrade_version_title_button)
                tvWhatNewOrUpgrade.setOnClickListener(UpgradeClickListener(supportResponse.latestAppVersionInfo, this))
            } else {
                tvWhatNewOrUpgrade.text = getString(R.string.support_what_news)
                tvWhatNewOrUpgrade.setOnClickListener(WhatsNewClickListener(tvWhatNewOrUpgrade, this))
            }

            // A current version of 2.3 renders as the label, a space, then 2.3 in bold.
            val htmlAsString = getString(R.string.support_version) + " " + "<b>" +
                    supportResponse.latestAppVersionInfo.currentVersion + "</b> "
            tvVersion.text = Html.fromHtml(htmlAsString)
        }
    }
}
