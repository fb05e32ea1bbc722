package com.jalrolix.vtt.vn.emoneyagent.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel: ViewModel() {

    val state = MutableLiveData<StateFlag>()

    /**
     *  Default initialized as null, created by [addDisposable] before use
     *  and created again once disposed
     */
    private var disposables: CompositeDisposable? = null

    /**
     *  Initialize the container if needed and attach the disposable
     */
    fun addDisposable(disposable: Disposable) {
        // A new container replaces the old one when none exists or the old one is disposed; the old one
        // is dropped without being cleared.
        if(disposables == null || disposables?.isDisposed == true) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Null when nothing was ever added.
        disposables?.dispose()
    }
}
