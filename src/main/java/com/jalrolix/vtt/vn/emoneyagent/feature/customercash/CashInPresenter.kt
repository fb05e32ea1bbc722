/*
 * Declares the cash-in presenter contract: one call sends the receiver, amount, source type and
 * PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class CashInPresenter(view: CashInView) : BasePresenter<CashInView>(view) {
    abstract fun submitCashIn(receiverNumber: String, amount: String, sourceType: Int, pinCode: String)
}
