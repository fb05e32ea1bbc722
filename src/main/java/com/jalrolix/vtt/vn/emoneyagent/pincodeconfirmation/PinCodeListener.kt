/*
 * Receives the finished PIN string from PinCodeConfirmDialog once six digits are entered.
 */
package com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation

interface PinCodeListener {
    fun onPinEntered(pinCode: String)
}
