/*
 * The contract the feedback presenter calls into. One method receives a loaded response, and the
 * other receives a failure from the request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackResponse

interface FeedBackView : Controller {
    fun showFeedBack(feedBackResponse: FeedBackResponse)
    fun showError(error: BaseException)
}
