/*
 * Contract for the QR payment presenter. loadQrCode resolves raw scanned text into
 * QrCodeDataResponse, and processPayment takes that possibly null data with the user's inputs and
 * PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse

abstract class QrPaymentPresenter(view: QrPaymentView)
    : BasePresenter<QrPaymentView>(view) {

    abstract fun loadQrCode(qrCode: String)

    abstract fun processPayment(
        qrCodeData: QrCodeDataResponse?,
        type: Int,
        tip: String,
        contact: String,
        content: String,
        pinCode: String
    )
}
