/*
 * Shows a titled web page: callers build the launch intent with createIntent, and onCreate reads
 * the title and URL back from it, binds this activity to the layout and loads the URL into the
 * WebView. The title is publicly readable but only set from the intent.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.SupportBinding

class SupportActivity : BaseActivity() {

    // region Res Data Members..............

    private var supportUrl: String = ""

    /**
     * Filled in from the extras before the layout is bound, so the binding sees the passed title
     * and not the initial empty value.
     */
    var titleText: String = ""
        private set

    // endregion

    // region Action Event's Activity..............

    override fun onBackPressed() {
        // Back always closes the screen and does not step back through the WebView's page history.
        finish()
    }

    // endregion

    // region Override Activity Flow..............

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // A missing key falls back to the empty default instead of null, so both fields stay
            // non-null.
            this.titleText = it.getString(TITLE_KEY, "")

            this.supportUrl = it.getString(SUPPORT_URL_KEY, "")
        }

        val bindingActivity = DataBindingUtil.setContentView<SupportBinding>(this, R.layout.activity_support)
        bindingActivity.setActivity(this)

        findViewById<WebView>(R.id.webView).loadUrl(supportUrl)
    }
    // endregion

    // region Binding Navigator Flow..............

    companion object {

        /**
         * Use this to launch the screen so the extras go under the same keys that onCreate reads.
         */
        fun createIntent(title: String, urlPath: String, context: Context): Intent {
            return Intent(context, SupportActivity::class.java)
                .putExtra(TITLE_KEY, title)
                .putExtra(SUPPORT_URL_KEY, urlPath)
        }
    }
}
// endregion

// region Keys Const,Usage put/get bundle stateful..............

const val TITLE_KEY = "TITLE_KEY"

/**
 * Shared by createIntent and onCreate; changing either key name on one side only means the extra
 * is no longer found.
 */
const val SUPPORT_URL_KEY = "SUPPORT_URL_KEY"
//endregion
