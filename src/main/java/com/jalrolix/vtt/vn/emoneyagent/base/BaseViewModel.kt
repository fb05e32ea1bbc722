package com.jalrolix.vtt.vn.emoneyagent.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel() {

    val state = MutableLiveData<StateFlag>()

    /**
     *  Default initialized as null, created by [addDisposable] before use
     *  and created again once disposed
     */
    private var disposables: i.a.t.a? = null

    /**
     *  Initialize the container if needed and attach the disposable
     */
    fun addDisposable(disposable: i.a.t.b) {
        // A new container replaces the old one when none exists or f() returns true; the old one
        // is dropped without being cleared.
        if(disposables == null || disposables?.f() == true) {
            disposables = i.a.t.a()
        }
        disposables?.c(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Null when nothing was ever added.
        disposables?.d()
    }
}
