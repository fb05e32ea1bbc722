/*
 * Asks the auth repository for the biometric response and, when that call succeeds, records that
 * biometric login is enabled. Instances come only from the companion, which is a ResettableLazy
 * built from the private constructor. The running subscription is kept in a CompositeDisposable
 * owned by the instance.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.util.ResettableLazy
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class BiometricLoginManager private constructor(context: Context) {

    companion object : ResettableLazy<BiometricLoginManager, Context>(::BiometricLoginManager)

    private val disposables = CompositeDisposable()

    private val repository = RepositoryProvider.provideAuthRepository()

    fun authenticate() {
        repository.run {
            biometric
                .doOnSuccess(Consumer<BiometricResponse> {
                    // Runs only on a successful emission and before the observer's onSuccess, so a
                    // failed call leaves the enabled flag as it was.
                    setBiometricLoginEnabled(true)
                })
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(Consumer<Disposable> {

                })
                .doFinally(Action {

                })
                .subscribeWith(BiometricObserver())
                .also {
                    // Keeps the returned subscription in this instance's composite so it can be
                    // disposed together with any others held there.
                    addDisposable(it)
                }
        }
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private class BiometricObserver : BusinessObserver<BiometricResponse>() {

        override fun onSuccess(response: BiometricResponse) {

        }

        override fun onBusinessError(error: BaseException) {

        }
    }
}
