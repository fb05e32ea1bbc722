package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

/**
 * Left abstract. The activity uses ExchangeDataPresenterImpl as the concrete class.
 */
abstract class ExchangeDataPresenter(view: ExchangeDataView) :
    BasePresenter<ExchangeDataView>(view) {
    abstract fun loadServices()
}
