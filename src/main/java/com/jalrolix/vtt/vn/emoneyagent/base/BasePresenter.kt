package com.jalrolix.vtt.vn.emoneyagent.base

/**
 * Base presenter holding a model and its subscriptions
 * @param T type of the model
 */
abstract class BasePresenter<T>(model: T?) {
    protected var model: T? = null
        private set

    private val disposables = i.a.t.a()

    init {
        this.model = model
    }

    protected fun addDisposable(d: i.a.t.b) {
        this.disposables.c(d)
    }

    fun dispose() {
        // After this, model reads return null.
        this.disposables.a()
        this.model = null
    }
}
