/*
 * Drives a bill-payment form. bindDebitResponse fills in the customer and debt and marks the form
 * valid, and the amount field reports edits through onValueChanged. selectExtra and
 * showDebitAmount rewrite the formatted amount from the debt plus any chosen extra, and
 * submitPayment hands the whole amount and extra id to the listener. bindDebitResponse must run
 * first, because those methods dereference the stored response with !!.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripNumberSeparator

class BillPaymentViewModel : BaseObservable(), ValueField.Listener {
    private var amount: String? = null
    private var listener: BillPaymentListener? = null
    private var selectedExtra: Extra? = null
    private val valid = ObservableBoolean(false)
    private val customerName = ObservableField("")
    private val debitAmount = ObservableField("")
    private val extraAmount = ObservableField("")
    /**
     * The formatter is given this instance as its Listener, so its value changes arrive in
     * onValueChanged.
     */
    val amountFormatter = ValueField(this)
    private var debitResponse: MetfoneBillResponse? = null

    fun setListener(listener: BillPaymentListener?) {
        this.listener = listener
    }

    fun reset() {
        customerName.set("")
        extraAmount.set("")
        debitAmount.set("")
        amountFormatter.value = ""
    }

    /**
     * Drops any chosen extra and resets the amount to the debt alone. For example, debitAmount
     * "12000" is formatted from "12000.0".
     */
    fun showDebitAmount() {
        selectedExtra = null
        extraAmount.set("")
        amountFormatter.value =
            StringUtil.formatNumber(debitResponse!!.debitAmount.toDouble().toString())
    }

    fun getCustomerName(): ObservableField<String> {
        return customerName
    }

    fun getDebitAmount(): ObservableField<String> {
        return debitAmount
    }

    fun getValid(): ObservableBoolean {
        return valid
    }

    fun getExtraAmount(): ObservableField<String> {
        return extraAmount
    }

    fun submitPayment() {
        // amount is only assigned in onValueChanged from non-empty input, so this branch fires
        // only before the first entry. A listener must be set, because both paths use !!.
        if (amount == null) {
            listener!!.onAmountMissing()
            return
        }
        val extraId = if (selectedExtra == null) "" else selectedExtra!!.extraId
        // The text is parsed as a Double after the separators are stripped, then truncated to Int,
        // so any fractional part is dropped.
        listener!!.onPayRequested(amount.toString().stripNumberSeparator().toDouble().toInt(), extraId)
    }

    fun bindDebitResponse(metfoneBillDebitResponse: MetfoneBillResponse) {
        valid.set(true)
        this.debitResponse = metfoneBillDebitResponse
        customerName.set(metfoneBillDebitResponse.customerName)
        debitAmount.set(metfoneBillDebitResponse.debitAmount)
    }

    override fun onValueChanged(amount: String) {
        // Empty input marks the form invalid but leaves the previously stored amount in place.
        if (amount.isEmpty()) {
            valid.set(false)
            return
        }
        this.amount = amount
        valid.set(true)
        // This fires only when an extra is chosen and the entered amount is below debt plus extra.
        // For example, with a debt of 10000 and an extra of 2000, entering 11000 notifies the
        // listener, while entering 12000 does not.
        if (null != selectedExtra
            && amount.stripNumberSeparator()
                .toDouble() < selectedExtra!!.amount.toDouble() + debitResponse!!.debitAmount.toDouble()
        ) {
            listener!!.onAmountChanged(amount)
        }
    }

    /**
     * Sets the payment amount to the debit amount plus the selected extra amount.
     */
    fun selectExtra(extra: Extra) {
        selectedExtra = extra
        // An extra whose isChoose is false counts as a deselection. It clears the extra, so the
        // amount below falls back to the debt alone.
        if (extra.isChoose) {
            extraAmount.set(extra.amount)
        } else {
            extraAmount.set("")
            selectedExtra = null
        }
        amountFormatter.value =
            StringUtil.formatNumber(
                (debitResponse!!.debitAmount.toDouble() + if (selectedExtra == null) 0.0 else selectedExtra!!.amount.toDouble()).toString()
            )
    }

    interface BillPaymentListener {
        fun onPayRequested(amount: Int, extraId: String)
        fun onAmountChanged(amount: String)
        fun onAmountMissing()
    }
}
