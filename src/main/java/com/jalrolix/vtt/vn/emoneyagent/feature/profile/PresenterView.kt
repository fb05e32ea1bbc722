/*
 * Callbacks a presenter uses to report back to its view: load completion, a BaseException failure,
 * or a BaseResponse tagged with an Int code.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.profile

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface PresenterView : Controller {
    fun onLoadFinished()

    fun showError(exception: BaseException)

    fun showResponse(response: BaseResponse, code: Int)
}
