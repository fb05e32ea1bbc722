/*
 * Requests news pages and big-promotion details from HomeRepository and delivers each result or
 * business error to its NewsView, reached here as model. Each request wraps the repository call
 * with doOnSubscribe and doFinally hooks that call model's dispose and getModel. It then applies
 * RxSchedulers.singleSchedulers, subscribes a BusinessObserver and registers that observer through
 * addDisposable. The flag on loadNews decides whether these hooks run.
 */
package com.jalrolix.vtt.vn.emoneyagent.explore.news

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class NewsPresenter(view: NewsView) :
    BaseNewsPresenter(view) {

    private val userRepository: HomeRepository =
        RepositoryLocator.RepositoryProvider.provideHomeRepository()
    /**
     * Used only for hasAccessToken, whose result is passed to getNews.
     */
    private val agentRepository: AgentRepository =
        RepositoryLocator.RepositoryProvider.provideAgentRepository2()

    /**
     * With notProcessing true, dispose and getModel are skipped; refresh and load-more use this
     * to stay silent.
     */
    fun loadNews(notProcessing: Boolean, page: Int) {
        val request = NewRequest(page)
        // The hooks are attached before compose, whereas loadBigPromotion attaches them after it.
        var news = userRepository.getNews(agentRepository.hasAccessToken(), request)
            .doOnSubscribe { if (!notProcessing) model?.dispose() }
            .doFinally { if (!notProcessing) model?.getModel() }
            .compose(RxSchedulers.singleSchedulers())
        var observer = object : BusinessObserver<NewResponse>() {
            override fun onSuccess(value: NewResponse) {
                // Every callback goes through model?, so a result arriving while model is null is
                // ignored.
                model?.onNewsLoaded(value)
            }

            override fun onBusinessError(error: BaseException) {
                model?.onError(error)
            }
        }
        news.subscribe(observer)
        // Registered after subscribing, so the presenter tracks the in-flight request.
        addDisposable(observer)
    }

    /**
     * Always calls dispose on subscribe and getModel on finish, unlike loadNews.
     */
    fun loadBigPromotion(promotionId: Long) {
        // The id comes from the item's promotionDetailData in ExploreFragment.openNewsItem.
        val call = userRepository.getBigPromotion(promotionId)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally { model?.getModel() }
        val observer = object : BusinessObserver<BigPromotionResponse>() {
            override fun onSuccess(value: BigPromotionResponse) {
                model?.onBigPromotionLoaded(value)
            }

            override fun onBusinessError(error: BaseException) {
                model?.onError(error)
            }
        }
        call.subscribe(observer)
        addDisposable(observer)
    }
}
