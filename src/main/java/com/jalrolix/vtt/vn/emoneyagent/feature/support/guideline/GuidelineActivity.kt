/*
 * Shows a web view loading the URL passed in the SUPPORT_TERM_URL intent extra, padded on every
 * side by the dp_10 dimension; pressing back just finishes the activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.guideline

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.GuidelineActivityBinding
import kotlinx.android.synthetic.main.activity_guideline.wv_frequently

class GuidelineActivity : BaseActivity() {
    companion object {
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<GuidelineActivityBinding>(this, R.layout.activity_guideline)
        binding.setActivity(this)

        // The dimension is already in pixels and toInt truncates it, so for example 27.5 px
        // becomes 27.
        val padding = resources.getDimension(R.dimen.dp_10).toInt()
        wv_frequently.setPadding(padding, padding, padding, padding)
        // With no extras at all nothing is loaded, but extras lacking the SUPPORT_TERM_URL key
        // make the !! below throw.
        intent.extras?.let {
            val url = it.getString("SUPPORT_TERM_URL")!!
            wv_frequently.loadUrl(url)
        }
    }
}
