/*
 * Implements the upgrade flow by turning each call into one agent repository request, applying the
 * shared schedulers transformer, and routing the outcome to `model`. Only the account check wraps
 * its call with `model?.dispose()` on subscription and `model?.getModel()` at the end. It is also
 * the only step that reports failures through showUpgradeError; the other two use showError. Each
 * subscription is handed to addDisposable, and nothing here enforces an order between the three
 * calls.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CheckAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.UpgradeInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CheckUpgradeAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UpgradeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UserAccount
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import okhttp3.MultipartBody
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class UpgradeAccountPresenterImpl(view: UpgradeAccountView) : UpgradeAccountPresenter(view) {

    private val accountRepository: AgentRepository =
        RepositoryProvider.provideAgentRepository()

    override fun checkUpgradeAccount(msisdn: String) {
        // The number is sent as given; no validation or formatting happens here.
        val request = CheckAccountRequest(msisdn)
        addDisposable(accountRepository.checkAccountUpgrade(request).compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    model?.dispose()
                }
            }).doFinally(object : Action {
                override fun run() {
                    model?.getModel()
                }
            }).subscribeWith(object : BusinessObserver<CheckUpgradeAccountResponse>() {
                override fun onSuccess(t: CheckUpgradeAccountResponse) {
                    model?.showCheckAccountResult(t)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showUpgradeError(error)
                }

            })
        )
    }


    override fun requestUpgradeInfo(
        msisdn: String,
        fullName: String,
        dateOfBirth: String,
        gender: Int,
        idNumber: String,
        idType: Int,
        pin: String
    ) {
        // Arguments are passed positionally in the order received, PIN included.
        val request = UpgradeInfoRequest(
            msisdn,
            fullName,
            dateOfBirth,
            gender,
            idNumber,
            idType,
            pin
        )
        addDisposable(accountRepository.getUpgradeInfo(request).compose(RxSchedulers.singleSchedulers()).subscribeWith(object :
            BusinessObserver<UpgradeInfoResponse>() {
            override fun onSuccess(t: UpgradeInfoResponse) {
                // Replaces the response's userInfo with an account assembled from this call's own
                // arguments, so the view sees the name, gender, ID and birth date as entered. The
                // PIN is not copied, and two literal zeros fill the positions that no argument
                // supplies.
                t.userInfo = UserAccount(msisdn, fullName, gender, 0, 0, idType, idNumber, dateOfBirth)
                model?.showUpgradeInfoResult(t)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }))
    }

    override fun uploadUpgradeDocuments(
        fileFrontId: MultipartBody.Part,
        fileBackId: MultipartBody.Part,
        fileIdWithFace: MultipartBody.Part,
        msisdn: MultipartBody.Part,
        transId: MultipartBody.Part,
        otp: MultipartBody.Part
    ) {
        // The six parts are forwarded unchanged and in the same order. Building them, including
        // the file parts, is left to the caller.
        addDisposable(accountRepository.uploadKycFiles(
            fileFrontId,
            fileBackId,
            fileIdWithFace,
            msisdn, transId, otp
        ).compose(RxSchedulers.singleSchedulers()).subscribeWith(object : BusinessObserver<BaseResponse>() {
            override fun onSuccess(t: BaseResponse) {

                // The response is passed on without being inspected here; any test of its contents
                // is left to showUploadResult.
                model?.showUploadResult(t)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }

        }))
    }

}
