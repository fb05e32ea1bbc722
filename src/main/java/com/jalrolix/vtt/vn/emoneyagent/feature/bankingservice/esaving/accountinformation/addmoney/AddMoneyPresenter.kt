/*
 * Holds the bindable form state for adding money to one saving account. The amount field starts
 * with the account's currency selected. Amount edits update isLoading, and the continue and cancel
 * actions go to an EventListener, which must be assigned before either action fires.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney

import androidx.databinding.Bindable
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.OtpViewModel

class AddMoneyPresenter(val savingAccount: SavingAccount) : OtpViewModel(), AmountViewModel2.OnTextChangedListener {
    /**
     * lateinit, so notifyContinue or notifyCancel throws if this was never set.
     */
    lateinit var eventListener: EventListener

    val amountField = AmountViewModel2(this, selectable = false)

    @get:Bindable
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }


    init {
        amountField.apply {
            getSelection().set(savingAccount.currency)
        }
    }

    fun notifyContinue() {
        eventListener.onContinue()
    }

    fun notifyCancel() {
        eventListener.onCancel()
    }

    /**
     * isLoading turns true once the amount holds any non-whitespace character, and false for empty
     * or blank text.
     */
    override fun onTextChanged(amount: String) {
        isLoading = !Strings.isEmptyOrWhitespace(amount)
    }

    interface EventListener {
        fun onCancel()
        fun onContinue()
    }

}
