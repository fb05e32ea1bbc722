package com.jalrolix.vtt.vn.emoneyagent.remote.rx

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import i.a.w.a

abstract class BusinessObserver<T> : a<T>() {

  abstract fun handleSuccess(responseBody: T)

  abstract fun onBusinessError(error: BaseException)

  override fun a(responseBody: T) {
    handleSuccess(responseBody)
  }

  /**
   * A BaseException reaches onBusinessError unchanged. Any other Throwable fails the cast and is
   * wrapped with severity 1.
   */
  override fun a(error: Throwable) {
    try {
      onBusinessError(error as BaseException)
    } catch (ex: Exception) {
      onBusinessError(error.toBaseException())
    }
  }
}
