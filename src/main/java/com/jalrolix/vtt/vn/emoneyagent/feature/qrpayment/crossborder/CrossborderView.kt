/*
 * Callbacks the cross-border presenter calls on its view: one with the built Transaction on
 * success, one with the failure.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface CrossborderView : Controller {
    fun onTransferSuccess(transaction: Transaction)
    fun onTransferError(error: BaseException)
}
