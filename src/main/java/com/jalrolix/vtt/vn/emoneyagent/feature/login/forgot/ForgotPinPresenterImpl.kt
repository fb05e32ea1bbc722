/*
 * Requests an OTP for the forgot-PIN screen and reports the outcome to ForgotPinView. The
 * repository Single runs on the schedulers from RxSchedulers.singleSchedulers(). The view's
 * dispose is called on subscribe and getModel when the request ends. The result goes to onOtpSent,
 * business errors go to showError, and the subscription is registered with the presenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class ForgotPinPresenterImpl(view: ForgotPinView) : ForgotPinPresenter(view) {
	private val repository = RepositoryProvider.getAuthenticationRepository2()

	override fun requestOtp(phone: String, type: Int) {
		repository.requestOtp(type, phone)
				.compose(RxSchedulers.singleSchedulers())
				.doOnSubscribe {
					// Runs before the request starts; model is nullable, so every view call is
					// skipped when it is null.
					model?.dispose()
				}
				.doFinally {
					// doFinally runs after success, error or disposal, so getModel follows every
					// dispose call.
					model?.getModel()
				}
				.subscribeWith(object : BusinessObserver<OtpResponse>() {
					override fun onSuccess(value: OtpResponse) {
						model?.onOtpSent(value)
					}

					override fun onBusinessError(error: BaseException) {
						model?.showError(error)
					}
				}).apply {
					// Hands the subscription to BasePresenter's addDisposable.
					addDisposable(this)
				}
	}
}
