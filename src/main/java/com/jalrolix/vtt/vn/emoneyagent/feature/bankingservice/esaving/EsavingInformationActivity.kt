/*
 * Shows a web page whose URL is read from the "SAVING_ACCOUNT_INFORMATION_URL" key of the
 * "ExtrasArguments" bundle extra. resumeDelegate is called before loading, and pauseDelegate once
 * the WebView reports the page finished; without a URL the screen stays blank.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.EsavingInformationBaseBinding

class EsavingInformationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: EsavingInformationBaseBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_esaving_information
        )

        binding.activity = this

        // Any missing link in this chain skips the whole block, so no load starts and
        // resumeDelegate is never called.
        intent?.getBundleExtra("ExtrasArguments")
            ?.getString("SAVING_ACCOUNT_INFORMATION_URL")?.let {
                resumeDelegate()
                findViewById<WebView>(ViewIdResources.webView).loadUrl(it)
                // The client is installed right after loadUrl, on the same WebView, so
                // onPageFinished is seen for this load.
                findViewById<WebView>(ViewIdResources.webView).setWebViewClient(object :
                    WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        pauseDelegate()
                    }
                })
            }

    }
}
