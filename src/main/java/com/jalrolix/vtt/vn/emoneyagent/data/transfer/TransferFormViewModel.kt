/*
 * Backs the transfer form. The receiver comes from the contact picker session through
 * onPhoneChanged, and the amount comes from its own AmountViewModel2 through onTextChanged; each
 * call rechecks canSubmit. submit() reads the currency and amount again from the amount input, not
 * from the cached fields, and strips separators from the amount before calling the confirm
 * listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators

/**
 * Keeps the receiver info from the contact picker and the amount from AmountViewModel2.
 * canSubmit is true only while both are non-empty.
 */
class TransferFormViewModel(val session: ContactPickerViewModel? = null)
    : BaseObservable(),
        ToggleViewModel.ToggleListener,
        AmountViewModel2.OnTextChangedListener,
        ContactPickerViewModel.OnPhoneChangedListener {

    interface TransferConfirmListener {
        fun onConfirm(info: String, @CurrencyType currency: Int, amount: String)
    }

    val amountInput = AmountViewModel2(this)
    val canSubmit = ObservableBoolean(false)

    private var listener: TransferConfirmListener? = null
    private var info = ""
    private var amount = ""

    private var externalListener: UpgradeAccountViewModel.ResultListener? = null

    init {
        session?.setListener(this)
    }

    private fun updateCanSubmit() {
        // Only emptiness is checked here; the amount's numeric value is not.
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(amount))
            canSubmit.set(false)
        else
            canSubmit.set(true)
    }

    fun setListener(listener: TransferConfirmListener?) {
        this.listener = listener
    }

    fun submit() {
        listener?.onConfirm(info, amountInput.selectedType, amountInput.getText().stripAmountSeparators())
    }

    fun bindTransaction(transaction: Transaction) {
        session?.setPhone(transaction.receiverMsisdn)
        // this.amount is assigned after setText, so it ends up holding the raw transAmount even if
        // setText reports the formatted text through onTextChanged; canSubmit is not recomputed in
        // this method.
        val amount = StringUtil.formatNumber(transaction.transAmount)
        amountInput.setText(amount)
        amountInput.getSelection().set(transaction.currency)
        this.amount = transaction.transAmount
    }

    override fun onPhoneChanged(info: String) {
        this.info = info
        updateCanSubmit()
    }

    override fun onTextChanged(amount: String) {
        this.amount = amount
        updateCanSubmit()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        externalListener?.onResult(isLoading)
    }
}
