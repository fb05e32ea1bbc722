package com.jalrolix.vtt.vn.emoneyagent.remote.rx

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/** The same transformer under the name the repositories call it by. */
typealias ResponseHandler = BusinessResponseTransformer

object BusinessResponseTransformer {

    /**
     * Returns a mapper that passes successful responses on and turns failed ones into errors.
     */
    fun <T : BaseResponse> transformer(): Function<T, Single<T>> {
        // The returned mapper keeps no state, so each call can get a fresh one.
        return StatusMapper()
    }

    fun <T : BaseResponse> process(): Function<T, Single<T>> = transformer()

    /**
     * Emits the response when its status is 0, otherwise an error built from it.
     */
    private class StatusMapper<T : BaseResponse> : Function<T, Single<T>> {

        override fun apply(it: T): Single<T> {
            return checkStatus(it)
        }

        private fun checkStatus(it: T): Single<T> {
            // Only status 0 counts as success. Any other value, negative included, becomes an
            // error.
            return if (it.status == 0) Single.just(it) else Single.error(it.toBusinessBaseException())

        }

    }

}
