/*
 * Requests the QR image for a name and msisdn and hands its Base64 text to the view. The view's
 * dispose runs on subscribe and getModel in doFinally, so both run once per request. The
 * subscription is registered through addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.locator.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class MyQrPresenter(view: MyQrView) : MyQrPresenterBase(view) {

    private val accountRepository = RepositoryProvider.accountRepository

    /**
     * The qrCode parameter is not used.
     */
    override fun loadQrCode(qrCode: String, name: String, msisdn: String) {
        // the request is always sent with an empty QR code
        val quequest = GetQRImageRequest("", name, msisdn)
        accountRepository.getQrImage(quequest)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally { model?.getModel() }
            .subscribeWith(object : BusinessObserver<GetQrImageResponse>() {
                override fun onSuccess(response: GetQrImageResponse) {
                    // A response without qrBase64 shows nothing and reports no error.
                    response?.apply {
                        qrBase64?.let {
                            model?.showQrCode(it)
                        }
                    }
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }).apply { addDisposable(this) }
    }


}
