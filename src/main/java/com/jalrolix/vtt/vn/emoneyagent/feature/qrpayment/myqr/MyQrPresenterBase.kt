/*
 * Presenter contract for the QR screen, bound to a MyQrView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class MyQrPresenterBase(view: MyQrView) : BasePresenter<MyQrView>(view) {
    abstract fun loadQrCode(qrCode: String, name: String, msisdn: String)
}
