/*
 * Shows a web page in a WebView. The URL comes from the FREQUENTLY_LINK extra, and the view gets
 * dp_10 padding on every side.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.FrequentlyAskedQuestionActivityBinding

class FrequentlyAskedQuestionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<FrequentlyAskedQuestionActivityBinding>(
            this,
            R.layout.activity_frequently
        )
        dataBinding.setActivity(this)
        // getDimension returns pixels as a Float, and toInt truncates it, so 27.5 becomes 27.
        val padding = resources.getDimension(R.dimen.dp_10).toInt()
        findViewById<WebView>(R.id.wv_frequently).setPadding(
            padding, padding, padding, padding
        )
        // Without extras nothing is loaded and the WebView stays empty.
        if (intent.extras != null) {
            val url = intent.extras!!.getString(FREQUENTLY_LINK)
            findViewById<WebView>(R.id.wv_frequently).loadUrl(url!!)
        }
    }

    /**
     * Closes the screen with finish(), however far the WebView has navigated.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val FREQUENTLY_LINK = "SUPPORT_TERM_URL"
    }
}
