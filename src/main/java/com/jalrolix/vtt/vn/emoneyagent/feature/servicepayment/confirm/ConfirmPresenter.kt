/*
 * Declares the presenter contract for the payment confirm screen: submitting a payment with two
 * codes, and requesting a fresh OTP.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ConfirmPresenter(view: ConfirmView) : BasePresenter<ConfirmView>(view) {

    abstract fun submitPayment(fieldPincode: String?, pincode: String)

    abstract fun requestOtp()
}
