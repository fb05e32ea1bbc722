/*
 * Relays one event: notifyEventListener calls onEvent on the listener last stored, throwing
 * UninitializedPropertyAccessException if none was set.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel

import androidx.databinding.BaseObservable

class InterestViewModel : BaseObservable() {
    private lateinit var eventListener: EventListener

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

    fun notifyEventListener() {
        this.eventListener.onEvent()
    }

    interface EventListener {
        fun onEvent()
    }
}
