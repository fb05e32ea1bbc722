/*
 * Shows a web page whose URL is read from the "SAVING_ACCOUNT_TERM_OF_USE_URL" key of the
 * "ExtrasArguments" bundle extra. It calls resumeDelegate before loading and pauseDelegate once
 * the page finishes, and loads nothing when the URL is missing.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.EsavingTermOfUseBinding

class EsavingTermOfUseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: EsavingTermOfUseBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_esaving_term_of_use
        )

        binding.activity = this

        // A missing extra or key skips loading entirely, leaving resumeDelegate uncalled.
        intent?.getBundleExtra("ExtrasArguments")
            ?.getString("SAVING_ACCOUNT_TERM_OF_USE_URL")?.let {
                resumeDelegate()
                findViewById<WebView>(ViewIdResources.webView).loadUrl(it)
                findViewById<WebView>(ViewIdResources.webView).setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        pauseDelegate()
                    }
                })
            }
    }
}
