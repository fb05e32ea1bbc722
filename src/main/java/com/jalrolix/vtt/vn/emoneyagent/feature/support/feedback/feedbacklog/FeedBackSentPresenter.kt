/*
 * A binding adapter for FeedBackLog rows, typed to FeedBackSentActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackLog

class FeedBackSentPresenter : BaseBindingAdapter<FeedBackLog, FeedBackSentActivity>() {
    /**
     * viewType is ignored, so every row uses feed_back_sent_item.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.feed_back_sent_item
    }
}
