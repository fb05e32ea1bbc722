/*
 * Holds a loading flag that starts as the inverse of isEnabled, so isEnabled false starts loading
 * true. Every setLoading call is reported to the optional listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

class ToggleViewModel(
  private val listener: ToggleListener? = null,
  val isEnabled: Boolean = false
) : BaseObservable() {

  val loading = ObservableBoolean(false).apply { set(!isEnabled) }

  fun setLoading(value: Boolean) {
    loading.set(value)

    listener?.onLoadingChanged(value)
  }

  interface ToggleListener {
    fun onLoadingChanged(value: Boolean)
  }
}
