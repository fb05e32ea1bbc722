/*
 * Declares the two operations the provider screen needs from its presenter: loading the provider
 * list once and running an action after a short delay.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import io.reactivex.functions.Action

abstract class ProviderPresenter(view: ProviderView) : BasePresenter<ProviderView>(view) {
    abstract fun loadProviders()

    abstract fun runAfterDelay(action: Action)
}
