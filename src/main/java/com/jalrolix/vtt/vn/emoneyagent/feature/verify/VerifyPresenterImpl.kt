package com.jalrolix.vtt.vn.emoneyagent.feature.verify

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class VerifyPresenterImpl(view: VerifyView) : VerifyPresenter(view) {

    private val phoneNumberRepository: HomeRepository =
        RepositoryProvider.provideHomeRepository()


    /**
     * Sends the number to HomeRepository.checkMsisdn. Success and business errors both reach the
     * view, which goes to login either way. The view's dispose and getModel run in the two
     * callbacks around the request.
     */
    override fun checkPhoneNumber(msisdn: String) {
        addDisposable(phoneNumberRepository.checkMsisdn(msisdn).a(RxSchedulers.applySchedulers())
            .c(object : i.a.u.d<i.a.t.b> {
                override fun a(t: i.a.t.b) {
                    model?.dispose()
                }
            }).a(object : i.a.u.a {
                override fun run() {
                    model?.getModel()
                }
            }).c(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(t: BaseResponse) {
                    model?.showVerifyResult(t)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }

            })
        )
    }
}
