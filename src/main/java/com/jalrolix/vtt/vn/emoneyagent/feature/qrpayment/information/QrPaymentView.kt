/*
 * Callbacks the QR payment presenter uses to report back. It sends loaded QR data or a load error,
 * a code to open in the dialer, and either the completed Transaction or the payment error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse

interface QrPaymentView : Controller {

    fun showError(error: BaseException)

    fun onQrDataLoaded(qrCodeDataResponse: QrCodeDataResponse)

    fun dialNumber(topupCode: String)

    fun onPaymentSuccess(transaction: Transaction)

    fun onPaymentError(error: BaseException)
}
