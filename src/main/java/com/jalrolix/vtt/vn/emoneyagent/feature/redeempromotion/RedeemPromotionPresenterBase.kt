/*
 * Presenter contract for promotion redemption, bound to a RedeemPromotionView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class RedeemPromotionPresenterBase(view: RedeemPromotionView) : BasePresenter<RedeemPromotionView>(view)
