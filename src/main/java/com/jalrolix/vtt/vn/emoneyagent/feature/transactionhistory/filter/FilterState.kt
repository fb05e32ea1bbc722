/*
 * Holds an integer selection as a bindable property, and its setter notifies data-bound views of
 * each change.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class FilterState : BaseObservable() {
  interface Listener

  @get:Bindable var selection: Int = 0
    set(value) {
      field = value
      notifyPropertyChanged(28)
    }

  fun setListener(listener: Listener) {
  }

  fun notifyChanged(value: Int) {
    notifyPropertyChanged(50)
  }
}
