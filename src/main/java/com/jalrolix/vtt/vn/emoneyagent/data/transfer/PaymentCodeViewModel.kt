/*
 * Gathers a payment code and a private code, and enables submission once both are non-empty. The
 * payment code arrives only through onPhoneChanged from the contact picker session, which gets
 * this object as its listener at construction. The private code is bound from the view, and each
 * change rechecks canSubmit. submit() passes both codes to whichever confirm listener was set.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction

class PaymentCodeViewModel(val session: ContactPickerViewModel? = null) : BaseObservable(),
    ContactPickerViewModel.OnPhoneChangedListener {

    interface PaymentConfirmListener {
        fun onSubmit(paymentCode: String, privateCode: String)
    }

    val canSubmit = ObservableBoolean(false)

    private var listener: PaymentConfirmListener? = null
    private var paymentCode = ""

    @get:Bindable
    var privateCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(51)
            updateCanSubmit()
        }

    init {
        session?.setListener(this)
    }

    fun updateCanSubmit() {
        if (TextUtils.isEmpty(paymentCode) || TextUtils.isEmpty(privateCode))
            canSubmit.set(false)
        else
            canSubmit.set(true)
    }

    fun setListener(listener: PaymentConfirmListener?) {
        this.listener = listener
    }

    fun submit() {
        listener?.onSubmit(paymentCode, privateCode)
    }

    fun bindTransaction(transaction: Transaction) {
        // The payment code is handed to the session instead of being stored here; this object's
        // paymentCode changes only when the session calls onPhoneChanged.
        session?.setPhone(transaction.paymentCode)
        privateCode = transaction.privateCode
    }

    override fun onPhoneChanged(info: String) {
        paymentCode = info
        updateCanSubmit()
    }
}
