/*
 * Callbacks for the verify screen; in the activity shown, both lead to LoginActivity carrying the
 * outcome.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.verify

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse

interface VerifyView : Controller {
    fun showError(error: BaseException)
    fun showVerifyResult(response: BaseResponse)
}
