/*
 * First forgot-PIN step: the user picks a country prefix and types a phone number, and the check
 * button asks ForgotPinPresenter for an OTP. Only a successful response, delivered to onOtpSent,
 * opens ConfirmPinActivity with the trimmed phone and prefix as extras. An error goes to
 * handleException, and the user stays on this screen. selectedPrefix is written by the spinner
 * listener and read when navigating.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.ForgotPinBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import kotlinx.android.synthetic.main.activity_forgot_pin.*

class ForgotPinActivity : BaseActivity(), ForgotPinView {
  // Stays empty until the spinner reports its first selection through onItemSelected.
  var selectedPrefix: String = ""

  //Api broadcast otp
  private lateinit var presenter: ForgotPinPresenter

  // Check-button handler: validates, then requests OTP type 1 with the trimmed number; navigation
  // waits for the response.
  private fun registerSmsReceiver() {
    if (!isPhoneValid()) {
      return
    }
    presenter.requestOtp(phoneForgotEditText.text.toString().trim(), 1)
  }

  // The extra keys must match the ones ConfirmPinActivity reads.
  private fun updatePanelPadding() {
    val phone = phoneForgotEditText.text.toString().trim()
    val intent = Intent(this, ConfirmPinActivity::class.java)
    intent.putExtra("PHONE_NUMBER", phone)
    intent.putExtra("FIRST_NUMBER", selectedPrefix)
    startActivity(intent)
  }

  private fun startSmsRetriever() {
    setupPrefixSpinner()

    checkButton.setOnClickListener {
      registerSmsReceiver()
    }
  }

  private fun setupPrefixSpinner() {
    // Spinner positions index this array directly in onItemSelected.
    val prefixArray = arrayOf("+84", "+99", "+55")
    val serviceAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, prefixArray)
    serviceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    numberSpinner.adapter = serviceAdapter
    numberSpinner.setSelection(0)
    numberSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedPrefix = prefixArray[position]
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {

      }
    }
  }

  private fun isPhoneValid(): Boolean {
    // Requires at least 9 characters, counted on the raw text before trimming.
    if (phoneForgotEditText.text.isNullOrEmpty() || phoneForgotEditText!!.text!!.length < 9) {
      showErrorMessage(getString(R.string.registration_message_error_invalid_phone_number))
      return false
    }
    return true
  }

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = ForgotPinPresenterImpl(this)
    val binding = DataBindingUtil.setContentView<ForgotPinBinding>(this, R.layout.activity_forgot_pin)
    header.setTitle(getString(R.string.forgot_pin))
    binding.activity = this
    startSmsRetriever()
  }

  override fun getModel() {
    runOnUiThread {
      pauseDelegate()
    }
  }

  override fun dispose() {
    runOnUiThread {
      resumeDelegate()
    }
  }

  // Called only on a successful OTP request, so ConfirmPinActivity opens only after an OTP was
  // sent.
  override fun onOtpSent(response: OtpResponse) {
    updatePanelPadding()
  }

  override fun showError(error: BaseException) {
    handleException(error)
  }
}
