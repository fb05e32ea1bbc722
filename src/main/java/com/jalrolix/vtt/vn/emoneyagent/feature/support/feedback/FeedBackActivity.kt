/*
 * Lists feedback categories fetched by a presenter and routes the user either to a new-feedback
 * screen for a chosen category or to the list of feedback already sent. On every start the
 * presenter loads feedbacks. A success stores the response and fills the adapter, while errors go
 * to the base activity's exception handling. The presenter's start and end hooks call dispose and
 * getModel, which here forward to resumeDelegate and pauseDelegate. The adapter receives this
 * activity through setExtra.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.FeedBackBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback.CreateFeedBackActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentActivity
import kotlinx.android.synthetic.main.activity_feed_back.*

class FeedBackActivity : BaseActivity(), FeedBackView {
    // Null until the first successful load; until then taps on the sent-list header do nothing.
    private var feedBackResponse: FeedBackResponse? = null
    lateinit var presenter: FeedBackPresenter
    private val adapter = FeedbackTypeAdapter()

    private fun updatePanelPadding() {
        feedBackSentList.text = getString(R.string.support_feedback_sent_list)
        feedBackHeaderTextView.text = getString(R.string.support_feedback_choose_category)
    }

    // Returns the same adapter instance on every call.
    fun registerSmsReceiver() = adapter

    override fun dispose() = resumeDelegate()

    override fun onBackPressed() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FeedBackBinding>(this, R.layout.activity_feed_back)
        binding.setActivity(this)

        adapter.setExtra(this)
        presenter = FeedBackPresenter(this)
        updatePanelPadding()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen fetches the list again.
        presenter.loadFeedBacks()
        topContent.setOnClickListener {
            feedBackResponse?.let {
                val feedBackIntent = Intent(this, FeedBackSentActivity::class.java)
                // The copy is an ArrayList, a type putExtra accepts as a serializable extra.
                val feedBackLogArray = ArrayList(it.listFeedbackLog)
                feedBackIntent.putExtra("FEED_BACK_LOG", feedBackLogArray)
                startActivity(feedBackIntent)
            }
        }
    }

    /***
     * show data feedBack and set up ui
     */
    override fun showFeedBack(feedBackResponse: FeedBackResponse) {
        this.feedBackResponse = feedBackResponse
        // Replaces all of the adapter's items with this response's categories.
        adapter.replaceItems(feedBackResponse.listFeedbackType)
    }

    override fun showError(error: BaseException) = super.handleException(error)

    override fun getModel() = pauseDelegate()

    fun openCreateFeedBack(item: FeedbackType) {
        val intent = Intent(this, CreateFeedBackActivity::class.java)
        intent.putExtra("FEED_BACK_TYPE", item)
        startActivity(intent)
    }
}
