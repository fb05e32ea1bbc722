/*
 * Fetches feedback data from the agent repository and reports the outcome to a FeedBackView. The
 * subscription is kept with the presenter's disposables.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class FeedBackPresenter(view: FeedBackView) : FeedBackBasePresenter(view) {
    /**
     * Obtained once per presenter from the provider.
     */
    private val repository: AgentRepository = RepositoryProvider.getAgentRepository()


    fun loadFeedBacks() {
        // the view is told when the request starts and when it ends
        val observer = repository.getFeedbacks().compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }
                .subscribeWith(object : BusinessObserver<FeedBackResponse>() {
                    // model is nullable, so a result is dropped when it is null.
                    override fun onSuccess(value: FeedBackResponse) {
                        model?.showFeedBack(value)
                    }

                    // Business errors reach the view unchanged, again only when model is not null.
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }
                })
        // Keeps the returned observer with the presenter's disposables.
        addDisposable(observer)
    }

}
