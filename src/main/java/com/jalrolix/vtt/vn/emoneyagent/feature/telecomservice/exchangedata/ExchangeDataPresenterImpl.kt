/*
 * Loads the exchange services through the home repository, sorts them with ServiceListSorter in a
 * map step, and hands the result to the view's showServices, or hands a BusinessObserver error to
 * showError. The view is reached through the nullable model, so every callback is skipped once
 * model is null. The subscription is registered with addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class ExchangeDataPresenterImpl(view: ExchangeDataView) : ExchangeDataPresenter(view) {
    private val repository: HomeRepository = RepositoryProvider.getHomeRepository()
    override fun loadServices() {
        repository.getMetfoneExchangeServices()
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doOnTerminate {
                // Runs for success and error alike, just before the observer's callback.
                model?.getModel()
            }
            .map(ServiceListSorter)
            .subscribeWith(object : BusinessObserver<MetfoneExchangeServiceListResponse>() {
                override fun onSuccess(value: MetfoneExchangeServiceListResponse) {
                    model?.showServices(value)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            })
            .also { addDisposable(it) }
    }
}
