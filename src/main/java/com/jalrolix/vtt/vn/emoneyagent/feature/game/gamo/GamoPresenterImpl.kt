/*
 * Fetches the Gamo provider list, payment info and payment result from the repository and passes
 * each outcome to `model`. All three methods build the same Rx chain: compose with
 * RxSchedulers.singleSchedulers(), call model?.dispose() when the subscription starts, and call
 * model?.getModel() when the chain ends or is disposed. BusinessObserver sends BaseException
 * failures to showError and each success to a show method that matches the response type. Every
 * subscription is handed to addDisposable, and the methods share no state except the lazily
 * created repository.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

/**
 * Each request follows the same chain: model?.getModel() before, model?.dispose() after, then the
 * result or a business error goes to the view. Every view call is null-safe, so a detached view is
 * skipped.
 */
class GamoPresenterImpl(view: GamoView) : GamoPresenter(view) {
    /**
     * Built on first use, so no repository lookup happens until the first request method runs.
     */
    private val repository by lazy { RepositoryLocator.RepositoryProvider.provideRepository() }

    override fun loadProviders() {
        val providers = repository.getGamoProviders()
        // doFinally runs after success, after a business error and after disposal, so getModel()
        // follows every dispose() call even when the request is cancelled early.
        providers.compose(RxSchedulers.singleSchedulers())
                .doFinally { model?.getModel() }
                .doOnSubscribe { model?.dispose() }
                .subscribeWith(object : BusinessObserver<GamoProviderResponse>() {
                    // BusinessObserver decides which failures reach this callback, and each one is
                    // passed to showError unchanged.
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }

                    override fun onSuccess(value: GamoProviderResponse) {
                        model?.showProviders(value)
                    }
                })
                .also {
                    // Keeps the returned observer with the presenter's other disposables, so it
                    // can be cleared along with them.
                    addDisposable(it)
                }
    }

    override fun requestPaymentInfo(request: GamoPaymentInfoRequest) {
        // The request object goes to the repository as given, with no validation in this class.
        val payment = repository.getGamoPaymentInfo(request)
        payment.compose(RxSchedulers.singleSchedulers())
                .doFinally { model?.getModel() }
                .doOnSubscribe { model?.dispose() }
                .subscribeWith(object : BusinessObserver<GamoPaymentInfoResponse>() {
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }

                    override fun onSuccess(value: GamoPaymentInfoResponse) {
                        model?.showPaymentInfo(value)
                    }
                })
                .also {
                    addDisposable(it)
                }
    }

    override fun confirmPayment(request: CommonConfirmRequest) {
        // On success the GamoPaymentResponse goes to showPaymentSuccess; its nested CardsInfo type
        // is the item type bound by GamoSerialPinAdapter.
        val payment = repository.payGamo(request)
        payment.compose(RxSchedulers.singleSchedulers())
                .doFinally { model?.getModel() }
                .doOnSubscribe { model?.dispose() }
                .subscribeWith(object : BusinessObserver<GamoPaymentResponse>() {
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }

                    override fun onSuccess(value: GamoPaymentResponse) {
                        model?.showPaymentSuccess(value)
                    }
                })
                .also { addDisposable(it) }
    }
}
