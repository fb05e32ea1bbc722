/*
 * Callbacks the feedback presenter uses to deliver a createFeedback response or a business error
 * to the screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse

interface CreateFeedBackView : Controller {
    fun onSuccess(value: BaseResponse)
    fun onError(error: BaseException)
}
