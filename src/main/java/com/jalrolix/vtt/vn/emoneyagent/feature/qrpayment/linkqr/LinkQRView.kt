/*
 * Callbacks the link-QR presenter uses to report a linked code, an error, or the Base64 QR image.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface LinkQRView : Controller {
    fun showLinkSuccess()
    fun showError(error: BaseException)
    fun showQrImage(image: String)
}
