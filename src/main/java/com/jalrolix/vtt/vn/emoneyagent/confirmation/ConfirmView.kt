/*
 * Screen contract for confirming a transaction: it exposes the transaction and printer setting,
 * shows the transaction or an error, and redeclares hideLoading from Controller.
 */
package com.jalrolix.vtt.vn.emoneyagent.confirmation

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface ConfirmView : Controller {
    fun showTransaction(transaction: Transaction)
    fun showError(error: BaseException)
    override fun hideLoading()
    val transaction: Transaction
    fun isPrinterEnabled(): Boolean
    // A resent OTP needs nothing more: hideLoading restarts the countdown.
    fun onOtpResent() {}
}
