/*
 * Shows the terms-of-use page in a padded WebView, loading the URL passed in the launch extras
 * under TERM_URL.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.TermOfUseActivityBinding

class TermOfUseActivity : BaseActivity() {

    // region Action Event's Activity..............

    override fun onBackPressed() {
        finish()
    }

    // endregion

    // region Override Activity Flow..............

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bindingActivity = DataBindingUtil.setContentView<TermOfUseActivityBinding>(this, R.layout.activity_term_of_use)
        bindingActivity.setActivity(this)

        // The dimension is converted to pixels and truncated to an Int, then used as the padding
        // on all four sides.
        resources.getDimension(R.dimen.dp_10).toInt().apply {
            findViewById<WebView>(R.id.wv_terms).setPadding(this, this, this, this)
        }

        // With no extras at all the method stops here and the WebView stays empty.
        val extras: Bundle = intent.extras ?: return
        // Callers that pass extras must include TERM_URL, or the non-null assertion throws.
        val stringUrlSupport: String = extras.getString(TERM_URL)!!
        findViewById<WebView>(R.id.wv_terms).loadUrl(stringUrlSupport)
    }

    companion object {
        /**
         * The extra key callers must use for the page URL.
         */
        const val TERM_URL = "SUPPORT_TERM_URL"
    }
}
// endregion
