/*
 * Declares what the Vietnam transfer screen needs from its presenter: loading banks and running an
 * action such as a search filter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import io.reactivex.functions.Action

abstract class VietnamTransferBasePresenter(view: VietnamTransferView) : BasePresenter<VietnamTransferView>(view) {
    abstract fun loadBanks()
    abstract fun execute(action: Action)
}
