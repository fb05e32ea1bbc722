package com.jalrolix.vtt.vn.emoneyagent.remote.rx

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import io.reactivex.observers.DisposableSingleObserver

/**
 * A Single observer that hands every error to onBusinessError, always as a BaseException.
 */
abstract class BusinessObserver<T> : DisposableSingleObserver<T>() {

  abstract fun onBusinessError(error: BaseException)

  override fun onError(error: Throwable) {
    try {
      // For any other Throwable the cast throws, and the catch below converts the error through
      // toBaseException.
      onBusinessError(error as BaseException)
    } catch (ex: Exception) {
      onBusinessError(error.toBaseException())
    }
  }
}
