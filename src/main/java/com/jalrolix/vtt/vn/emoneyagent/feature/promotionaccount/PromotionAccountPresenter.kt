/*
 * Abstract presenter bound to a PromotionAccountContract view. It declares the three actions the
 * activity triggers: loading products, requesting package info after PIN entry, and confirming the
 * transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountInfoRequest

abstract class PromotionAccountPresenter(view: PromotionAccountContract) : BasePresenter<PromotionAccountContract>(view) {
    abstract fun confirm(request: CommonConfirmRequest)
    abstract fun requestInfo(request: MetfonePromotionAccountInfoRequest)
    abstract fun loadProducts()
}
