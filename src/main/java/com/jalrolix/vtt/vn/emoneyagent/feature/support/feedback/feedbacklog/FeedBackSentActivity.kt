/*
 * Shows a list of FeedBackLog entries taken from an intent extra. The entries are rendered by
 * FeedBackSentPresenter, a binding adapter that receives this activity through setExtra.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackLog
import com.jalrolix.vtt.vn.emoneyagent.binding.FeedBackSentBaseBinding

class FeedBackSentActivity : BaseActivity() {
    private var presenter = FeedBackSentPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<FeedBackSentBaseBinding>(
            this,
            R.layout.activity_feed_back_sent
        )
        dataBinding.setActivity(this)
        presenter.setExtra(this)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // as? yields null when the extra is missing or is not an ArrayList, and the adapter then
        // keeps its current items.
        val list = intent.getSerializableExtra(EXTRA_FEED_BACK_LOG) as? ArrayList<FeedBackLog>
        if (list != null) {
            // This runs on every onStart, so each time it replaces the items with a fresh copy of
            // the extra's list.
            presenter.replaceItems(list.toList())
        }
    }

    /**
     * Returns the adapter instance.
     */
    fun registerSmsReceiver() = presenter

    fun onItemClick(item: FeedBackLog) {

    }

    companion object {
        const val EXTRA_FEED_BACK_LOG = "FEED_BACK_LOG"
    }
}
