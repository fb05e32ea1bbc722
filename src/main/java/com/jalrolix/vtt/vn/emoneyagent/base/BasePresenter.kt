/*
 * Holds a model reference and an RxJava CompositeDisposable for a presenter. Subclasses register
 * subscriptions through addDisposable or its aliases, and dispose clears them and drops the model.
 */
package com.jalrolix.vtt.vn.emoneyagent.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base presenter holding a model and its subscriptions
 * @param T type of the model
 */
abstract class BasePresenter<T>(model: T?) {
    /**
     * JvmName makes the getter model() for Java callers.
     */
    @get:JvmName("model")
    protected var model: T? = null
        private set

    // The presenters reach the same model (their view) under these names too.
    @get:JvmName("view")
    protected val view: T? get() = model
    protected val viewOf: T? get() = model
    protected val observableModel: T? get() = model
    protected fun getView(): T? = model
    protected fun getModel(): T? = model
    protected fun getAttachedView(): T? = model

    private val disposables = CompositeDisposable()

    init {
        this.model = model
    }

    protected fun addDisposable(d: Disposable) {
        this.disposables.add(d)
    }

    protected fun add(d: Disposable) = addDisposable(d)

    @JvmName("addToComposition")
    protected fun Disposable.addToComposition() = addDisposable(this)

    @JvmName("addDisposableTo")
    protected fun Disposable.addDisposable() = addDisposable(this)

    @JvmName("addTo")
    protected fun Disposable.addTo() = addDisposable(this)

    @JvmName("addToDisposable")
    protected fun Disposable.addToDisposable() = addDisposable(this)

    fun dispose() {
        // clear disposes the current subscriptions but leaves the container usable, so anything
        // added after dispose is still tracked. From then on, every model getter returns null.
        this.disposables.clear()
        this.model = null
    }
}
