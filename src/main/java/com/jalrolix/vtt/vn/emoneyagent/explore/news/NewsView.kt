/*
 * Callbacks that NewsPresenter makes into its screen: a loaded news page, a loaded big promotion,
 * or an error. ExploreFragment implements them.
 */
package com.jalrolix.vtt.vn.emoneyagent.explore.news

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface NewsView : Controller {
    fun onError(error: BaseException)
    fun onBigPromotionLoaded(response: BigPromotionResponse)
    fun onNewsLoaded(result: NewResponse)
}
