/*
 * Base presenter for CrossborderView. Subclasses implement transfer, which gets the amount as text
 * along with the entered PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class TransferPresenter(view: CrossborderView)
    : BasePresenter<CrossborderView>(view) {

    abstract fun transfer(qrCode: String, receivedAmount: String, transType: Int, content: String, pinCode: String)
}
