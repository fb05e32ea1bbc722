/*
 * Binding adapter for feedback categories, with the activity as its extra type; every row uses one
 * item layout whatever its position.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType

class FeedbackTypeAdapter : BaseBindingAdapter<FeedbackType, FeedBackActivity>() {
    override fun getLayoutRes(position: Int) = R.layout.feed_back_item
}
