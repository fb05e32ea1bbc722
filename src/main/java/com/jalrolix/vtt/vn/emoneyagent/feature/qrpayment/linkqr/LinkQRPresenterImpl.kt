/*
 * Calls the account repository for the link-QR screen. Each method builds a request and applies
 * RxSchedulers.singleSchedulers(). It calls the view's dispose() on subscribe and getModel() when
 * the call ends by success, error or disposal. It then subscribes a BusinessObserver that reports
 * to the view and is registered with addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LinkQRRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class LinkQRPresenterImpl(view: LinkQRView) :
    LinkQRPresenter(view) {

    private val accountRepository = RepositoryLocator.getAccountRepository2()

    override fun linkQr(qrCode: String) {
        val linkQrRequest = LinkQRRequest(qrCode)
        // doOnSubscribe and doFinally run as a pair, so each dispose() on the view is followed by
        // getModel() once the request finishes.
        val observable = accountRepository.linkQr(linkQrRequest)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                observableModel?.dispose()
            }
            .doFinally {
                observableModel?.getModel()
            }
        val observer = object : BusinessObserver<BaseResponse>() {
            // The response body is not read; any successful reply counts as a completed link.
            override fun onSuccess(response: BaseResponse) {
                observableModel?.showLinkSuccess()
            }

            override fun onBusinessError(error: BaseException) {
                observableModel?.showError(error)
            }
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    override fun fetchQrImage(qrCode: String, name: String, msisdn: String) {
        val qrRequest = GetQRImageRequest(qrCode, name, msisdn)
        val observable = accountRepository.getQrImage(qrRequest)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                observableModel?.dispose()
            }
            .doFinally {
                observableModel?.getModel()
            }
        val observer = object : BusinessObserver<GetQrImageResponse>() {
            override fun onSuccess(response: GetQrImageResponse) {
                // A reply without qrBase64 shows nothing, leaving the image empty without an
                // error.
                response?.qrBase64?.let { observableModel?.showQrImage(it) }
            }

            override fun onBusinessError(error: BaseException) {
                observableModel?.showError(error)
            }
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }
}
