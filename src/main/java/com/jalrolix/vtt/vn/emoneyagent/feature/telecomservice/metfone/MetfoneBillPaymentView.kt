/*
 * Callbacks the Metfone presenter drives: showBillInfo after a lookup, clearBillInfo then
 * showError on a failed lookup, and showTransaction once a payment reply is turned into a
 * Transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse

interface MetfoneBillPaymentView : Controller {
    fun showTransaction(transaction: Transaction)
    fun showBillInfo(bill: MetfoneBillResponse)
    fun clearBillInfo()
    fun showError(exception: BaseException)
}
