package com.jalrolix.vtt.vn.emoneyagent.home

import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.AppSettings
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.io
import com.jalrolix.vtt.vn.emoneyagent.util.extension.mainThread
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class HomePresenter(view: HomeView) : BaseHomePresenter(view) {

    private val userRepository = RepositoryLocator.getUserRepository2()
    private val sessionManager = RepositoryLocator.getAuthenticationRepository2()
    private val appConfigStore = AppSettings()



    init {
        // Device registration runs only when a session token exists. Its result and any error are
        // both ignored.
        if (sessionManager.hasAccessToken()) {
            addDisposable(userRepository.registerUserDevice()
                    .a(io())
                    .subscribe({}, {}))
        }
    }

    fun loadBalance() {
        // hide balance if click when showing
        if (model?.isBalanceShowing() == true) {
            model?.setBalanceVisible(false)
            return
        }

        // Refresh stays disabled from subscription until the Action below re-enables it, so a
        // balance fetch and a refresh are not started together.
        val observable = userRepository
                .getBalanceInfo()
                .a(mainThread())
                .doOnSubscribe {
                    model?.setBalanceLoading(true)
                    model?.setRefreshEnabled(false)
                }
                .a(Action {
                    model?.setBalanceLoading(false)
                    model?.setRefreshEnabled(true)
                })
                .subscribeWith(object : BusinessObserver<BalanceInfoResponse>() {
                    override fun onSuccess(response: BalanceInfoResponse) {
                        model?.showBalance(response)
                        // The balance is made visible only after it has been filled in.
                        model?.setBalanceVisible(true)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showBalanceError(error)
                    }
                })
        // Kept with the presenter's other disposables.
        addDisposable(observable)
    }

    fun loadUnreadNotifications() {
        // This uses the shared loading indicator, and hideLoading is wired to both the Consumer
        // and the Action.
        val observable = userRepository
                .getUnreadNotifications()
                .a(mainThread())
                .doOnSubscribe { model?.showLoading() }
                .a(Consumer<UnreadNotificationResponse> { model?.hideLoading() })
                .a(Action { model?.hideLoading() })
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
     * When silent is true, showLoading and hideLoading are skipped. The request and result
     * handling stay the same.
     */
    fun loadHome(silent: Boolean) {
        val obs = userRepository
                .getHomeInfo(sessionManager.hasAccessToken())
                .doOnSubscribe {
                    if (!silent)
                        model?.showLoading()
                }
                .a(Action {
                    if (!silent)
                        model?.hideLoading()
                })
                .a(mainThread())
                .subscribeWith(object : BusinessObserver<HomeResponse>() {
                    override fun onSuccess(response: HomeResponse) {
                        // The configs are stored and homeResponse is set before showHome runs, so
                        // both are current when the view updates.
                        appConfigStore.appConfigs = response.appConfigs
                        homeResponse = response
                        model?.showHome(response)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showBalanceError(error)
                    }
                })
        addDisposable(obs)
    }

    fun loadBigPromotion(id: Long) {
        // The id is passed through unchanged, and the shared loading indicator covers the request.
        val obs = userRepository.getBigPromotion(id)
                .a(mainThread())
                .doOnSubscribe {
                    model?.showLoading()
                }
                .a(Action {
                    model?.hideLoading()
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
