/*
 * Declares the callbacks the presenter reports through: an error, the init response shown for
 * confirmation, and the confirm response shown as success.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse

interface BigPromotionView : Controller {
    fun showError(error: BaseException)
    fun showSuccess(response: BigPromotionResponse)
    fun showConfirmation(response: BigPromotionResponse)
}
