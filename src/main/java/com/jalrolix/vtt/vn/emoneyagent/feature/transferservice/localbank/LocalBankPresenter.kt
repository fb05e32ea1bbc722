/*
 * Defines what the local-bank screen's presenter must provide: loading banks and running deferred
 * work.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import io.reactivex.functions.Action

abstract class LocalBankPresenter(view: LocalBankView) : BasePresenter<LocalBankView>(view) {

    abstract fun loadBanks()
    abstract fun runDelayed(work: Action)
}
