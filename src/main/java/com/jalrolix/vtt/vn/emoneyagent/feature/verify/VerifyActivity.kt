/*
 * Screen where the user enters a phone number to verify. The number is checked locally, then sent
 * to the presenter, and either outcome opens LoginActivity with the result and the entered number.
 * getModel and dispose, which the presenter calls at the end and start of a request, map to
 * pauseDelegate and resumeDelegate.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.verify

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityVerifyBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.clearBackStack
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid

class VerifyActivity : BaseActivity(), VerifyView {
    private lateinit var presenter: VerifyPresenter
    private fun updatePanelPadding() {
        MessageDialogs.showMessage(this, getString(R.string.registration_message_error_invalid_phone_number))
    }

    /**
     * An invalid number only shows the message and sends nothing; a valid one is passed to the
     * presenter exactly as typed.
     */
    fun registerSmsReceiver() {
        val phoneNumberInput = findViewById<MaterialEditText>(R.id.et_phone_number)
        if (!phoneNumberInput.text.toString().isPhoneNumberValid()) {
            updatePanelPadding()
            return
        }
        presenter.checkPhoneNumber(phoneNumberInput.text.toString())

    }

    /**
     * Errors and successes share one route, so LoginActivity receives the error code and
     * description in the same STATUS and CODE extras that carry status and code on success.
     */
    override fun showError(error: BaseException) {
        navigateToLogin(error.errorCode, error.description)
    }

    override fun showVerifyResult(response: BaseResponse) {
        navigateToLogin(response.status, response.code)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVerifyBinding>(this, R.layout.activity_verify)
        binding.activity = this
        presenter = VerifyPresenterImpl(this)

    }

    /**
     * Reads the phone field again at navigation time, and finishes this activity after starting
     * LoginActivity.
     */
    private fun navigateToLogin(status: Int, code: String) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.clearBackStack()
        intent.putExtra("STATUS", status)
        intent.putExtra("CODE", code)
        val phoneNumberInput = findViewById<MaterialEditText>(R.id.et_phone_number)
        intent.putExtra("PHONE", phoneNumberInput.text.toString())
        startActivity(intent)
        finish()
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }
}
