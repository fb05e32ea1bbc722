/*
 * Holds the change-device form state as observable properties for data binding. Each setter stores
 * its value and notifies its BR id so that bound views refresh. Editing idNumber or otpCode
 * recomputes submitEnabled from the birth date, the ID number and, in OTP mode, the code. The
 * OTP-resend action is passed on to the activity through OnEventListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler

class ChangeDeviceHandler(activity: ChangeDeviceActivity) : BaseObservable() {

    @get:Bindable
    var otpRequired: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.otpRequired)
        }

    @get:Bindable
    var dobRequired: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dobRequired)
        }

    @get:Bindable
    var submitEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.submitEnabled)
        }

    @get:Bindable
    var resendEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.resendEnabled)
        }

    @get:Bindable
    var hintText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.hintText)
        }

    @get:Bindable
    var idNumber: String = ""
        set(value) {
            field = value
            updateSubmitState()
            notifyPropertyChanged(BR.idNumber)
        }

    @get:Bindable
    var otpCode: String = ""
        set(value) {
            // Changing the code recomputes submitEnabled before bound views are told. The OTP view
            // writes its text back here on every rebind, so an unchanged code stops that round trip.
            if (field == value) return
            field = value
            updateSubmitState()
            notifyPropertyChanged(BR.otpCode)
        }

    /**
     * Must be set before requestOtp is called; the activity sets it in onCreate.
     */
    lateinit var onEventListener: OnEventListener

    /**
     * Created on first use, with the activity passed to the constructor.
     */
    val layoutDobHandler by lazy { DateOfBirthHandler(activity) }

    /**
     * In OTP mode (dobRequired) the code must have at least 4 characters. Birth date "01/01/1990",
     * ID "123" and code "12" give false, while code "1234" gives true. A blank or whitespace-only
     * birth date or ID always gives false.
     */
    private fun updateSubmitState() {
        this.submitEnabled = if (dobRequired) {
            layoutDobHandler.content.trim() != "" && idNumber.trim() != "" && otpCode.length >= 4
        } else {
            layoutDobHandler.content.trim() != "" && idNumber.trim() != ""
        }
    }

    /**
     * The activity answers this by calling presenter.requestOtp with its msisdn.
     */
    fun requestOtp() {
        onEventListener.onRequestOtp()
    }

    interface OnEventListener {
        fun onRequestOtp()
    }
}
