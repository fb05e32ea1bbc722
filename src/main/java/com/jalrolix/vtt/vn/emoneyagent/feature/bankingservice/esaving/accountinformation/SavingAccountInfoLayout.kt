/*
 * Data-binding model for the account information screen that holds the account and forwards each
 * button click to the Listener in eventListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.OtpViewModel

class SavingAccountInfoLayout(val savingAccount: SavingAccount) : OtpViewModel() {
    /**
     * Must be assigned before any click handler runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventListener: Listener

    fun onPinClick() {
        eventListener.showPinCodeDialog2()
    }

    fun onFinalizeClick() {
        eventListener.finalizeSaving()
    }

    fun onBackClick() {
        eventListener.goBack()
    }

    fun onAddMoneyClick() {
        eventListener.addMoney()
    }

    interface Listener {
        fun showPinCodeDialog2()
        fun finalizeSaving()
        fun goBack()
        fun addMoney()
    }
}
