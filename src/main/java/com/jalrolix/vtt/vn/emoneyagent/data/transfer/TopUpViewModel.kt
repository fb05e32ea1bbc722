/*
 * Drives a top-up form. The phone number chooses which operator's cards are offered, a typed
 * amount selects the matching card, and submit passes the phone, the digits-only amount and the
 * currency to the callback. It listens to the phone field, the amount field and the card list, and
 * each change refreshes submitEnabled.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyCodes
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators

class TopUpViewModel(
    var phoneField: PhoneNumberField?,
    private val telecoms: List<Telecom>?
) : BaseObservable(), AmountViewModel2.OnTextChangedListener, TelecomCardListModel.CardSelectListener,
    PhoneNumberField.Listener {

    interface Callback {
        fun onSubmit(phoneNumber: String, amount: String, @CurrencyType currency: Int)
    }

    var callback: Callback? = null

    /**
     * Holds the chosen card's khrFlag and is sent to onSubmit as the currency.
     */
    private var selectedAmount = 0

    private var amount = ""

    private val session = RepositoryProvider.getAuthenticationRepository2()

    val amountField = AmountViewModel2(this, false)

    val submitEnabled = ObservableBoolean(false)

    /**
     * Maps each operator to its card details, and the last duplicate wins. The "DEFAULT" entry is
     * the fallback card set.
     */
    private val detailsByOperator = telecoms?.map { it.operator to it.detail }?.toMap()

    private val defaultDetails = detailsByOperator?.get("DEFAULT")

    var cardAdapter = TelecomCardListModel(defaultDetails, this)

    init {
        phoneField?.listener = this
        // The field's initial number skips its setter, so the card set is loaded here by hand.
        phoneField?.phoneNumber?.let { onPhoneNumberChanged(it) }
    }

    fun updateSubmitState() = submitEnabled.set(
        !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(phoneField?.phoneNumber)
    )

    override fun onTextChanged(amount: String) {
        // An amount starting with '.' is dropped, leaving the stored amount and selection
        // unchanged.
        if (amount.indexOf('.') == 0) return
        this.amount = amount
        selectCardForAmount(amount.stripAmountSeparators())
        updateSubmitState()
    }

    fun submit() {
        // Throws if the phone field was detached or its number is null.
        callback?.onSubmit(phoneField!!.phoneNumber!!, amountField.getText().stripAmountSeparators(), selectedAmount)
    }

    override fun onCardSelected(card: TelecomCardListModel.Card) {
        amountField.setText(card.amount)
        selectedAmount = card.khrFlag
    }

    /**
     * Amounts are compared as numbers, so "10" matches a card of "10.00". If several cards match,
     * the last one stays selected. With no match or an empty amount, a "0" placeholder card in the
     * current currency is selected.
     */
    fun selectCardForAmount(amount: String) {
        var found = false
        if (amount.isNotEmpty()) {
            cardAdapter.getCards().forEach {
                if (it.amount.toDouble() == amount.toDouble()) {
                    selectedAmount = it.khrFlag
                    cardAdapter.getSelectedCard().set(it)
                        found = true
                }
            }
            if (!found){
                cardAdapter.getSelectedCard().set(TelecomCardListModel.Card("0", CurrencyCodes.currencyCode(selectedAmount)))
            }
        } else {
            cardAdapter.getSelectedCard().set(TelecomCardListModel.Card("0", CurrencyCodes.currencyCode(selectedAmount)))
        }

    }

    /**
     * Strips a leading "855" and then one leading "0", so "85512345678" and "012345678" both
     * become "12345678". Each telecom whose comma-separated prefixes match loads its cards, and
     * later matches replace earlier ones. If none match, the default set loads.
     */
    override fun onPhoneNumberChanged(phoneNumber: String) {
        var cleanPhone = phoneNumber
        if (phoneNumber.isNotEmpty()) {
            cleanPhone = if (phoneNumber.startsWith("855")) phoneNumber.removePrefix("855") else phoneNumber
            cleanPhone = if (cleanPhone.startsWith("0")) cleanPhone.removePrefix("0") else cleanPhone
        }
        var fallback = true
        telecoms?.forEach {

            if (it.prefixNumber?.split(",")?.any { prefixNumber -> cleanPhone.startsWith(prefixNumber) } == true) {
                cardAdapter.adapter.replaceItems(it.detail)
                fallback = false
            }
        }
        if (fallback) cardAdapter.adapter.replaceItems(defaultDetails)
        updateSubmitState()
    }

    /**
     * Setting the phone loads the card set, and the selected card is then set directly from the
     * transaction.
     */
    fun setTransaction(transaction: Transaction) {
        phoneField?.phoneNumber = transaction.paymentCode
        amountField.selectType(transaction.currency)
        val amount = StringUtil.formatNumber(transaction.transAmount)
        amountField.setText(amount)

        cardAdapter.getSelectedCard().set(TelecomCardListModel.Card(transaction.transAmount, transaction.currencyLabel))
    }

    /**
     * After this, submit throws and updateSubmitState treats the phone as empty.
     */
    fun detachPhoneField() {
        phoneField = null
    }
}
