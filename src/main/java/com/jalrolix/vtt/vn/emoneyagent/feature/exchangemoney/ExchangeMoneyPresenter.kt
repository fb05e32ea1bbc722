/*
 * Declares the presenter contract, a single exchange call taking currency, amount and PIN, bound
 * to ExchangeMoneyView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ExchangeMoneyPresenter(view: ExchangeMoneyView) :
    BasePresenter<ExchangeMoneyView>(view) {

    abstract fun exchange(currency: String, amount: String, pin: String)
}
