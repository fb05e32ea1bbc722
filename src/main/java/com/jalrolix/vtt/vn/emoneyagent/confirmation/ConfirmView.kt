package com.jalrolix.vtt.vn.emoneyagent.confirmation

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

/**
 * Besides display callbacks, the presenter reads the transaction and printer state through this
 * view.
 */
interface ConfirmView : Controller {
    fun showTransaction(transaction: Transaction)
    fun showError(error: BaseException)
    fun hideLoading()
    fun getTransaction(): Transaction
    fun isPrinterEnabled(): Boolean
}
