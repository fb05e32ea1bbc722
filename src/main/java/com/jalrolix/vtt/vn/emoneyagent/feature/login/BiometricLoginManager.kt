package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.content.Context
import com.jalrolix.vtt.vn.emoneyagent.util.ResettableLazy
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class BiometricLoginManager private constructor(context: Context) {

    companion object : ResettableLazy<BiometricLoginManager, Context>(::BiometricLoginManager)

    private val disposables = i.a.t.a()

    private val repository = RepositoryProvider.provideAuthRepository()

    fun authenticate() {
        repository.run {
            getBiometric()
                .d(i.a.u.d<BiometricResponse> {
                    setLoggedIn(true)
                })
                .a(RxSchedulers.singleSchedulers())
                .c(i.a.u.d<i.a.t.b> {

                })
                .a(i.a.u.a {

                })
                .c(BiometricObserver())
                .also {
                    addDisposable(it)
                }
        }
    }

    private fun addDisposable(disposable: i.a.t.b) {
        disposables.c(disposable)
    }

    private class BiometricObserver : BusinessObserver<BiometricResponse>() {

        override fun onSuccess(response: BiometricResponse) {

        }

        override fun onBusinessError(error: BaseException) {

        }
    }
}
