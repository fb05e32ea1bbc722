/*
 * Fetches home-screen data through the home repository and sends the results to the HomeView
 * reached through model. Each load builds an Rx chain, calls view hooks on subscribe and finish,
 * and routes success and business errors through a BusinessObserver. It then hands the
 * subscription to addDisposable. Home loads also save app configs and cache the response in
 * homeResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.AppSettings
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class HomePresenter(view: HomeView) : BaseHomePresenter(view) {

    private val userRepository = RepositoryProvider.getHomeRepository()
    private val sessionManager = RepositoryProvider.getAgentRepository2()
    private val appConfigStore = AppSettings()



    /**
     * Runs once per presenter and only with a session token; registration runs on the io
     * scheduler, and both its result and its error are discarded.
     */
    init {
        if (sessionManager.hasAccessToken()) {
            addDisposable(userRepository.registerPushToken()
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {}))
        }
    }

    /**
     * Acts as a toggle: the first tap fetches and shows the balance, the second hides it without a
     * request, and the third fetches again.
     */
    fun loadBalance() {
        // hide balance if click when showing
        if (model?.isBalanceShowing() == true) {
            model?.setBalanceVisible(false)
            return
        }

        val observable = userRepository
                .balanceInfo
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs at subscription, so pull-to-refresh stays off while the balance request
                    // is in flight.
                    model?.setBalanceLoading(true)
                    model?.setRefreshEnabled(false)
                }
                .doFinally(Action {
                    // Placed after observeOn, this runs on the main thread after onSuccess or
                    // onBusinessError, so loading ends and refresh returns whatever the outcome.
                    model?.setBalanceLoading(false)
                    model?.setRefreshEnabled(true)
                })
                .subscribeWith(object : BusinessObserver<BalanceInfoResponse>() {
                    override fun onSuccess(response: BalanceInfoResponse) {
                        model?.showBalance(response)
                        model?.setBalanceVisible(true)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showBalanceError(error)
                    }
                })
        addDisposable(observable)
    }

    /**
     * Sends the unread count to showUnreadNotification, or a business error to showUnreadError.
     */
    fun loadUnreadNotifications() {
        val observable = userRepository
                .getUnreadNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { model?.dispose() }
                .doOnSuccess(Consumer<UnreadNotificationResponse> { model?.getModel() })
                .doFinally(Action { model?.getModel() })
                .subscribeWith(object : BusinessObserver<UnreadNotificationResponse>() {
                    override fun onSuccess(response: UnreadNotificationResponse) {
                        model?.showUnreadNotification(response)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showUnreadError(error)
                    }
                })
        addDisposable(observable)
    }

    /**
     * With silent set, the subscribe and finish view hooks are skipped, so a background refresh
     * changes only what showHome draws. These hooks sit before observeOn, so that operator does
     * not move them to the main thread.
     */
    fun loadHome(silent: Boolean) {
        val obs = userRepository
                .getHomeInfo(sessionManager.hasAccessToken())
                .doOnSubscribe {
                    if (!silent)
                        model?.dispose()
                }
                .doFinally(Action {
                    if (!silent)
                        model?.getModel()
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BusinessObserver<HomeResponse>() {
                    override fun onSuccess(response: HomeResponse) {
                        // The app configs are stored first, then the response is cached in
                        // homeResponse for later reads and passed to the view.
                        appConfigStore.setAppConfigs(response.appConfigs)
                        homeResponse = response
                        model?.showHome(response)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showBalanceError(error)
                    }
                })
        addDisposable(obs)
    }

    /**
     * Same chain shape as loadUnreadNotifications, keyed by the promotion id.
     */
    fun loadBigPromotion(id: Long) {
        val obs = userRepository.getBigPromotion(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    model?.dispose()
                }
                .doFinally(Action {
                    model?.getModel()
                })
                .subscribeWith(object : BusinessObserver<BigPromotionResponse>() {
                    override fun onSuccess(response: BigPromotionResponse) {
                        model?.showBigPromotion(response)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showBalanceError(error)
                    }
                })
        addDisposable(obs)
    }
}
