/*
 * Backs a transfer form. It collects the amount, phone number, account number and text fields,
 * keeps submitState true only when the fields required by the constructor flags are filled, and
 * hands the values to a SubmitListener. Amount changes arrive from AmountViewModel2, and phone and
 * account changes come from the PhoneAccountField host, which is pointed at this object in init.
 * Text fields come through setters that also notify data binding. setTransaction prefills the form
 * from an earlier Transaction, and the host's loading changes are passed on to the ResultListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil

/**
 * fullForm, withSender and withId choose which fields updateSubmitState requires; toggleEnabled
 * only seeds the ToggleViewModel.
 */
class UpgradeAccountViewModel(
    private var host: PhoneAccountField? = null,
    private val fullForm: Boolean = false,
    private val withSender: Boolean = false,
    private val withId: Boolean = false,
    private val toggleEnabled: Boolean = false
) : BaseObservable(), AmountViewModel2.OnTextChangedListener, PhoneAccountField.Listener, ToggleViewModel.ToggleListener {
    /**
     * Created with this object as its listener, so typed amounts reach onTextChanged.
     */
    private var amountField = AmountViewModel2(this)
    private val toggle = ToggleViewModel(this, toggleEnabled)
    private val submitState = ObservableBoolean(false)
    /**
     * Holds the amount as typed; stripAmountSeparators is applied only on submit.
     */
    private var amount = ""
    private var phoneNumber = ""
    private var accountNumber = ""
    private var description = ""
    private var receiverName: String ="" //TRANSFER_VIETNAM
    private var senderName: String ="" //TRANSFER_VIETNAM
    private var reference: String = ""
    private var listener: SubmitListener? = null
    private var resultListener: ResultListener? = null

    init {
        // Registers this object as the host's listener so phone and account edits reach
        // onPhoneNumberChanged and onAccountNumberChanged.
        if (host != null) {
            host!!.listener = this
        }
    }

    /**
     * Recomputes submitState after every field change. The short form needs phone, amount and
     * description, plus the account number when withSender is set. The full form ignores
     * withSender and needs phone, account, amount, description, sender name and reference, plus
     * the receiver name when withId is set. Example: a full form without ids that has everything
     * filled except the receiver name gives true; with withId set, it gives false.
     */
    private fun updateSubmitState() {
        if (!isFullForm()){
            if (!hasSender()) {
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(amount) &&!TextUtils.isEmpty(description)) {
                    submitState.set(true)
                } else {
                    submitState.set(false)
                }
            }else {
                if ( !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(accountNumber) && !TextUtils.isEmpty(amount) &&
                    !TextUtils.isEmpty(description)) {
                    submitState.set(true)
                } else {
                    submitState.set(false)
                }
            }

        }else {
            if (hasIdFields()) {
                if ( !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(accountNumber) && !TextUtils.isEmpty(amount) &&
                    !TextUtils.isEmpty(description) && !TextUtils.isEmpty(receiverName)
                    && !TextUtils.isEmpty(senderName)  && !TextUtils.isEmpty(reference)) {
                    submitState.set(true)
                } else {
                    submitState.set(false)
                }
            }else {
                if ( !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(accountNumber) && !TextUtils.isEmpty(amount)
                    && !TextUtils.isEmpty(description) && !TextUtils.isEmpty(senderName)  && !TextUtils.isEmpty(reference)) {
                    submitState.set(true)
                } else {
                    submitState.set(false)
                }
            }
        }
    }

    fun getDescription(): String {
        return description
    }

    fun hasIdFields(): Boolean{
        return withId
    }

    fun isFullForm(): Boolean {
        return fullForm
    }

    fun hasSender(): Boolean {
        return withSender
    }

    fun getToggle(): ToggleViewModel {

        return toggle
    }

    fun getAmountField(): AmountViewModel2 {
        return amountField
    }

    fun getReceiverName(): String {
        return receiverName
    }

    fun getSenderName(): String {
        return senderName
    }

    fun getReference(): String {
        return reference
    }

    fun getSubmitState(): ObservableBoolean {
        return submitState
    }

    fun getHost(): PhoneAccountField? {
        return host
    }

    fun clearHost() {
        this.host = null
    }

    fun setListener(listener: SubmitListener?) {
        this.listener = listener
    }

    fun setResultListener(resultListener: ResultListener?) {
        this.resultListener = resultListener
    }

    override fun onTextChanged(amount: String) {
        this.amount = amount
        updateSubmitState()
    }

    fun setDescription(description: String) {
        this.description = description
        notifyPropertyChanged(BR.description)
        updateSubmitState()
    }

    fun setReceiverName(receiverName: String) {
        this.receiverName = receiverName
        notifyPropertyChanged(BR.receiverName)
        updateSubmitState()
    }

    override fun onAccountNumberChanged(accountNumber: String) {
        this.accountNumber = accountNumber
        updateSubmitState()
    }

    fun setSenderName(senderName: String) {
        this.senderName = senderName
        notifyPropertyChanged(BR.senderName)
        updateSubmitState()
    }

    fun setReference(reference: String) {
        this.reference = reference
        notifyPropertyChanged(BR.reference)
        updateSubmitState()
    }

    override fun onPhoneNumberChanged(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        updateSubmitState()
    }

    /**
     * Forwards the host's loading state to the result listener, if one is set.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (resultListener != null) {
            resultListener!!.onResult(loading)
        }
    }

    /**
     * Prefills the form from a past transaction. Outside TRANSFER_VIETNAM, including when the
     * category is null, the host phone field gets the receiver MSISDN. For TRANSFER_VIETNAM the
     * phone field gets the receiver MSISDN only when the bank type is 3 and that MSISDN is
     * non-null, and otherwise the bank account number, also when bank is null; the receiver and
     * sender names are set as well. In every case the method then sets the currency, the formatted
     * amount, the sender MSISDN as the account number and, if present, the description.
     */
    fun setTransaction(transaction: Transaction) {
        if (!transaction.category.equals("TRANSFER_VIETNAM")){
            if (host != null) {
                host!!.phoneNumber = transaction.receiverMsisdn
            }
        } else {
            if (transaction.receiverName != null) {
                setReceiverName(transaction.receiverName)
            }
            if (transaction.receiverMsisdn != null) {
                if (transaction.bank?.type == 3) {
                    if (host != null) {
                        host!!.phoneNumber = transaction.receiverMsisdn
                    }
                }
            }
            if (transaction.bank?.type != 3){
                if (host != null) {
                    host!!.phoneNumber = transaction.bankAccountNumber
                }
            }
            setSenderName(transaction.senderName)
        }
        amountField.selectType(transaction.currency)
        amountField.setText(StringUtil.formatNumber(transaction.transAmount))
        if (host != null)
            host!!.accountNumber = transaction.senderMsisdn
        if (transaction.transContent != null) {
            setDescription(transaction.transContent)
        }
    }

    /**
     * Sends the short-form values with the currency type selected in the amount field and the
     * amount after stripAmountSeparators.
     */
    fun submitTransfer() {
        val real = amount.stripAmountSeparators()
        if (listener != null) {
            listener!!.submit(amountField.selectedType, accountNumber, phoneNumber, description, real)
        }
    }

    /**
     * Sends every full-form field; the argument order differs from submitTransfer, and the account
     * number is passed as senderAccount.
     */
    fun submitWithDetails() {
        val real = amount.stripAmountSeparators()
        if (listener != null) {
            listener!!.submit(phoneNumber, real, amountField.selectedType,
                description, receiverName, accountNumber, senderName, reference)
        }
    }

    interface ResultListener {
        fun onResult(loading: Boolean)
    }

    /**
     * The five-argument overload serves submitTransfer and the eight-argument overload serves
     * submitWithDetails.
     */
    interface SubmitListener {
        fun submit(@CurrencyType type: Int, accountNumber: String, phoneNumber: String, description: String, amount: String)
        fun submit(phoneNumber: String, amount: String, @CurrencyType type: Int,
                   description: String,
                   receiverName: String,
                   senderAccount: String,
                   senderName: String,
                   reference: String)
    }
}
