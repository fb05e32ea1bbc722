/*
 * Callbacks the presenter uses to drive the confirm screen. In TransactionConfirmFragment the show
 * methods move the host activity to the success screen, updateTransId and startCountdown restart
 * the OTP timer, and showError reports failures. transaction exposes the transaction being
 * confirmed.
 */
package com.jalrolix.vtt.vn.emoneyagent.transaction.presenter

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse

interface TransactionConfirmView : Controller {

    fun showCashInConfirm(transaction: Transaction)

    fun showMetfoneBill(transaction: Transaction)
    fun showPinCodeInfo(pincodeInfoResponse: PincodeInfoResponse)
    fun showCashOutConfirm(transaction: Transaction)
    fun showTopUp()
    fun showCashOutConfirmV2(transaction: Transaction)
    fun showExchangeConfirm(transaction: Transaction)
    fun startCountdown()
    val transaction: Transaction
    fun updateTransId(newTransId: String)
    fun showError(error: BaseException)
}
