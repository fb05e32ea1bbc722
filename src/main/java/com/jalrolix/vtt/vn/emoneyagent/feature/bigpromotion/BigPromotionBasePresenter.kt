/*
 * Fixes BigPromotionView as the view type of the promotion presenters.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BigPromotionBasePresenter(view: BigPromotionView) : BasePresenter<BigPromotionView>(view)
