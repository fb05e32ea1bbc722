/*
 * Declares the two calls a Metfone bill screen makes: look up a bill by payment code, then submit
 * its payment with a PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class MetfoneBillPaymentPresenter(view: MetfoneBillPaymentView) : BasePresenter<MetfoneBillPaymentView>(view) {
    abstract fun requestDebit(paymentCode: String)
    abstract fun submitPayment(currency: String, paymentCode: String, paymentType: Int, extraId: String, pin: String)
}
