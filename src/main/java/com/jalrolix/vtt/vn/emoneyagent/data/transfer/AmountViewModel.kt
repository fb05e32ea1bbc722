/*
 * Tracks an entered amount and a phone number and enables submission only when both are non-empty.
 * The view model registers itself as listener on the formatter it owns and on the optional payment
 * source, so text and phone changes flow into validateInput, which updates canSubmit.
 * bindTransaction pre-fills both inputs from a Transaction, and submit hands the phone, the amount
 * without separators and the selected currency type to the AmountListener.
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
 * Responsible for mediating user interactions and linking them
 * with domain logic (model/entity)
 */
class AmountViewModel(private var paymentSource: ContactPickerViewModel? = null) : BaseObservable(),
  AmountViewModel2.OnTextChangedListener,
  ContactPickerViewModel.OnPhoneChangedListener {

  private var listener: AmountListener? = null

  /**
   * Passing this makes the formatter report edits back through onTextChanged.
   */
  private val formatter: AmountViewModel2 = AmountViewModel2(this)

  private var amount = ""
  private var info = ""
  val canSubmit = ObservableBoolean(false)

  init {
    // Without a payment source, info stays empty unless onPhoneChanged is called directly, so
    // canSubmit stays false.
    paymentSource?.setListener(this)
  }

  fun setListener(listener: AmountListener?) {
    this.listener = listener
  }

  override fun onTextChanged(value: String) {
    // A value that begins with '.' is ignored and the previous amount is kept; ".5" leaves amount
    // unchanged, while "0.5" or "100" (indexOf -1) is stored.
    if (value.indexOf('.', startIndex = 0, ignoreCase = true) != 0) {
      amount = value
      validateInput()
    }
  }

  override fun onPhoneChanged(value: String) {
    info = value
    validateInput()
  }

  fun bindTransaction(data: Transaction) {
    paymentSource?.setPhone(data.paymentCode)
    formatter.selectType(data.currency)
    formatter.setText(StringUtil.formatNumber(data.transAmount))
  }

  fun validateInput() {
    // Both fields must be non-empty; amount "100" with an empty phone gives false.
    if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(info)) {
      canSubmit.set(true)
    } else {
      canSubmit.set(false)
    }
  }

  fun getFormatter(): AmountViewModel2 {
    return formatter
  }

  fun getPaymentSource(): ContactPickerViewModel? {
    return paymentSource
  }

  fun submit() {
    // Requires a payment source whose phone is non-null, or the !! throws; canSubmit does not
    // check for null.
    listener?.onAmountSubmit(
        paymentSource!!.getPhone()!!,
        formatter.getText().stripAmountSeparators(),
        formatter.selectedType)
  }

  interface AmountListener {

    fun onAmountSubmit(phone: String, amount: String, @CurrencyType type: Int)
  }
}
