/*
 * RxJava helpers that move work to the io scheduler and deliver results on the Android main
 * thread. Singles and Completables share stateless transformer objects. loadingTransformer also
 * sets a StateFlag LiveData to true on subscribe and to false when the stream finishes. runDelayed
 * fires a callback on the main thread after a delay and drops any error. The delay aliases and the
 * top-level transformer functions lead back to these same objects.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneyagent.base.StateFlag
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object RxSchedulers {
    @JvmStatic
    fun <T> singleSchedulers(): SingleTransformer<T, T> {
        // One stateless instance serves every T; the cast is unchecked, but the transformer only
        // changes threads and never touches the items.
        @Suppress("UNCHECKED_CAST")
        return SingleSchedulers as SingleTransformer<T, T>
    }

    @JvmStatic
    fun <T> applySchedulers(): SingleTransformer<T, T> = singleSchedulers()

    @JvmStatic
    fun <T> applySchedulers(loading: MutableLiveData<StateFlag>) = loadingTransformer<T>(loading)

    @JvmStatic
    fun completableSchedulers(): CompletableTransformer {
        return CompletableSchedulers
    }

    /**
     * Given as the error consumer so that a failing delayed Single does not reach RxJava's global
     * error handler.
     */
    private class ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // errors are ignored
        }
    }

    private object SingleSchedulers : SingleTransformer<Any, Any> {
        override fun apply(upstream: Single<Any>): SingleSource<Any> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private object CompletableSchedulers : CompletableTransformer {
        override fun apply(upstream: Completable): CompletableSource =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> loadingTransformer(loading: MutableLiveData<StateFlag>) =
        SingleTransformer<T, T> {

            // doFinally comes after observeOn, so on success or error it runs on the main thread,
            // which setting value needs; doOnSubscribe runs on whichever thread subscribes.
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = StateFlag(true) }
                .doFinally { loading.value = StateFlag(false) }
        }

    @JvmStatic
    fun runDelayed(delay: Long, timeUnit: TimeUnit, onNext: () -> Unit) =
        Single.just(true).delay(delay, timeUnit)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext() }, ErrorIgnorer())

    @JvmStatic
    fun delay(delay: Long, timeUnit: TimeUnit, onNext: () -> Unit) = runDelayed(delay, timeUnit, onNext)

    @JvmStatic
    fun delaySubmit(delay: Long, timeUnit: TimeUnit, onNext: () -> Unit) = runDelayed(delay, timeUnit, onNext)
}

// Top-level names the presenters use for RxSchedulers' io-to-main transformer.
fun <T> applySchedulers(): SingleTransformer<T, T> = RxSchedulers.singleSchedulers()

fun <T> singleSchedulers(): SingleTransformer<T, T> = RxSchedulers.singleSchedulers()

fun <T> io(): SingleTransformer<T, T> = RxSchedulers.singleSchedulers()

fun <T> io2main(): SingleTransformer<T, T> = RxSchedulers.singleSchedulers()

/**
 * Returns the scheduler itself rather than a transformer.
 */
fun ioScheduler(): Scheduler = Schedulers.io()
