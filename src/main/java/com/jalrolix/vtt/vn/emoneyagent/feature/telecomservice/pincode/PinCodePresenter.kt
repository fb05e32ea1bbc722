/*
 * Declares the single call the PIN-code screen makes: buy a PIN code for a network, amount and
 * denomination.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class PinCodePresenter(view: PinCodeView) : BasePresenter<PinCodeView>(view) {
    abstract fun requestPinCode(network : String, amount : String, pin : String, denomination : Int)
}
