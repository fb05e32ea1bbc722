/*
 * Runs a nearby-agents search through the home repository and hands the agent list or the business
 * error to the view held in model. On subscribe it calls the view's dispose, and once the call
 * ends it calls getModel. The observer is registered with the presenter so the request can be
 * cancelled with the presenter's other subscriptions.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NearByAgentsResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class NearbyAgentsPresenterImpl(view: NearbyAgentsView) : NearbyAgentsPresenter(view) {


    /**
     * Fetched once from the locator when the presenter is built and reused for every search.
     */
    private val repository: HomeRepository = RepositoryLocator.provideHomeRepository()


    /**
     * The callbacks go through model?, so if the presenter no longer has a view when the response
     * arrives, the result is dropped.
     */
    override fun searchAgents(request: NearByAgentsRequest) {
        val observer = object : BusinessObserver<NearByAgentsResponse>() {
            override fun onSuccess(value: NearByAgentsResponse) {
                model?.showAgents(value.agents)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }
        repository.getNearByAgents(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally {
                // doFinally runs after success, after error and after disposal, so getModel is
                // called on each of these paths.
                model?.getModel()
            }
            .subscribeWith(observer)
        // subscribeWith returns the same observer, so this registers the live subscription for
        // later disposal.
        addDisposable(observer)
    }

}
