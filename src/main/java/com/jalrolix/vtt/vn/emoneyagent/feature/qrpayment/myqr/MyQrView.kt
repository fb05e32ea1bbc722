/*
 * Callbacks the QR presenter uses to deliver the image or an error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface MyQrView : Controller {

    fun showQrCode(image: String)

    fun showError(error: BaseException)
}
