/*
 * Declares one load per service type plus a runAction hook the activity uses for search filtering;
 * subclasses supply each.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import io.reactivex.functions.Action

abstract class ServicesPaymentPresenter(view: ServicesPaymentView) : BasePresenter<ServicesPaymentView>(view) {
    abstract fun loadElectricity()
    abstract fun runAction(action: Action)
    abstract fun loadWater()
    abstract fun loadMicrofinance()
    abstract fun loadAll()
}
