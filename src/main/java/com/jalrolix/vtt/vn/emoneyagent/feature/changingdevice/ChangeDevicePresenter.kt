/*
 * Declares the three change-device calls the activity makes: starting the change, confirming its
 * OTP with the transaction id, and requesting a new OTP.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ChangeDevicePresenter(view: ChangeDeviceView) : BasePresenter<ChangeDeviceView>(view) {

    abstract fun requestOtp(msisdn: String)

    abstract fun confirmOtp(otpCode: String, transId: String, msisdn: String)

    abstract fun initChangeDevice(msisdn: String, birthDate: String, idNumber: String)
}
