/*
 * Presenter contract for the link-QR screen: fetch a QR image for a user, and link a code.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class LinkQRPresenter(view: LinkQRView) : BasePresenter<LinkQRView>(view) {
    abstract fun linkQr(qrCode: String)
    abstract fun fetchQrImage(qrCode: String, name: String, msisdn: String)
}
