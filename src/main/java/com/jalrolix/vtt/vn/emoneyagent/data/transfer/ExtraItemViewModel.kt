/*
 * Forwards a selected Extra to the optional ExtraListener; with no listener, the selection is
 * dropped.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra

class ExtraItemViewModel(private val listener: ExtraListener? = null) : BaseObservable() {

  fun onExtraSelected(extra: Extra) {
    listener?.onExtra(extra)
  }

  interface ExtraListener {
    fun onExtra(extra: Extra)
  }
}
