/*
 * Declares the cash-out presenter contract: one call sends the receiver number, private code and
 * PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class CashOutPresenter(view: CashOutView) : BasePresenter<CashOutView>(view) {
    abstract fun submitCashOut(receiverMsisdn: String, privateCode: String, pin: String)
}
