/*
 * Shows a scanned QR code's payment details and gathers the amount, tip, contact, content and PIN
 * for the presenter. onCreate passes the raw QR text to loadQrCode. onQrDataLoaded checks the
 * result, fills the observable fields bound to the layout and preselects the currency. confirmTip
 * stores the tip and opens the PIN dialog, and onPinEntered then collects every input and calls
 * processPayment. A successful payment moves to ConfirmationFragment. Load rejections and payment
 * errors close the screen after one second. dispose and getModel show and hide the navigator
 * dialog around requests.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.binding.QrPaymentInformationBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText

class QrPaymentInformationActivity : TransferBaseActivity(), QrPaymentView,
    AmountViewModel2.OnTypeSelectedListener {

    companion object ArgsFactory {
        fun buildArgs(value: String): Bundle {
            val args = Bundle()
            args.putString("qr_result_value", value)
            return args
        }
    }

    private lateinit var presenter: QrPaymentPresenter
    val contentLoading = ObservableBoolean(true)
    private val qrCodeData = ObservableField<QrCodeDataResponse>()
    private val rateText = ObservableField<String>()
    val receiptVisible = ObservableBoolean(false)
    private val handler = Handler()

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun onQrDataLoaded(qrCodeDataResponse: QrCodeDataResponse) {
        // Accepted cases are type 2 with or without receipt info, and type 1 with receipt info.
        // For example, type 1 with null receiptInfo is rejected, and so is type 3.
        if ((qrCodeDataResponse.receiptInfo == null || qrCodeDataResponse.qrPaymentType != 1) &&
            qrCodeDataResponse.qrPaymentType != 2) {
            showErrorMessage(getString(R.string.account_qrcode_message_error))
            // The delay leaves the error message on screen for a second before the activity
            // closes.
            handler.postDelayed({ finish() }, 1000)
        } else {
            contentLoading.set(false)
            receiptVisible.set(true)
            qrCodeData.set(qrCodeDataResponse)
            if (qrCodeDataResponse.receiptInfo != null) {
                // With exchangeRate "4100" the text reads "1 USD = 4100 KHR".
                rateText.set(String.format("1 USD = %s KHR", qrCodeDataResponse.receiptInfo!!.exchangeRate))
                qrCodeDataResponse.receiptInfo?.let { receiptInfo ->
                    amountInput.getSelection().set(receiptInfo.currency)
                    // The receipt's currency is selected first, so the amount filled in matches
                    // that currency.
                    applyTipAmount(receiptInfo, receiptInfo.currency)
                }
            } else {
                // Without receipt info, the contact field is enabled for manual entry.
                findViewById<EditText>(ViewIdResources.edtContact).isEnabled = true
            }
        }
    }

    override fun dialNumber(topupCode: String) {
        // Only the code is percent-encoded, so characters such as '#' survive in the tel URI. An
        // encoded "tel:" inside the code is then removed.
        val phoneUri = String.format("tel:%s", Uri.encode(topupCode))
        val uri = Uri.parse(phoneUri.replace("tel%3A", ""))
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
        finish()
    }

    private var tipAmount: String = ""

    override fun onPaymentSuccess(transaction: Transaction) {
        // qrCodeData is set only by an accepted onQrDataLoaded. When receipt info exists, its
        // exchange rate is passed on to the confirmation.
        if (qrCodeData.get()!!.receiptInfo != null) {
            nextScreen("",
                ConfirmationFragment.newInstance(transaction, qrCodeData.get()!!.receiptInfo!!.exchangeRate))
        } else {
            nextScreen("", ConfirmationFragment.newInstance(transaction))
        }
    }

    override fun onPaymentError(error: BaseException) {
        handleException(error)
        handler.postDelayed({ finish() }, 1000)
    }

    override fun dispose() {
        navigator?.showDialog()
    }

    override fun getModel() {
        navigator?.dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = QrPaymentPresenterImpl(this)

        val extras = intent?.getBundleExtra("ExtrasArguments")
        // getString can still return null when the key is absent. Only a non-null value starts
        // loading.
        val qrResultValue = if (extras != null) extras.getString("qr_result_value") else ""
        // The title is set before super.onCreate and the binding.
        getTitle2().set(getString(R.string.account_qr_code_scan))
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<QrPaymentInformationBinding>(this, R.layout.activity_qr_payment_information)
        binding.setActivity(this)
        if (qrResultValue != null) {
            presenter.loadQrCode(qrResultValue)
        }
    }

    /**
     * Returns the observable field itself, not its current value, so holders see later updates.
     */
    fun startSmsRetriever() = qrCodeData
    fun registerSmsReceiver() = rateText

    /**
     * This method and showTipsList toggle the two tip views, so exactly one of them is visible.
     */
    fun showReceiptTips() {
        findViewById<RelativeLayout>(ViewIdResources.rl_tips_content).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIdResources.ln_tips_content).visibility = View.GONE
    }

    fun showTipsList() {
        findViewById<RelativeLayout>(ViewIdResources.rl_tips_content).visibility = View.GONE
        findViewById<LinearLayout>(ViewIdResources.ln_tips_content).visibility = View.VISIBLE
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        val response = qrCodeData.get()
        val type = amountInput.selectedType
        // Only ',' is stripped from the tip, so "1,500" becomes "1500". The contact uses
        // formatAmount instead.
        val tip = tipAmount.replace(",", "")
        val contact = findViewById<CurrencyEditText>(ViewIdResources.edtContact).text.toString().formatAmount()
        val content = findViewById<MaterialEditText>(ViewIdResources.edtContent).text.toString()
        // response is null if no QR data was accepted. The presenter's processPayment takes a
        // nullable argument.
        presenter.processPayment(response, type, tip, contact, content, pinCode)
    }

    fun confirmTip() {
        // With receipt info the tip field is found directly. Otherwise it is looked up inside the
        // edtTipAmount container.
        val tip = if (qrCodeData.get()!!.receiptInfo != null) {
            findViewById<CurrencyEditText>(ViewIdResources.et_tip_amount).text.toString()
        } else {
            findViewById<View>(ViewIdResources.edtTipAmount)
                .findViewById<CurrencyEditText>(ViewIdResources.et_tip_amount).text.toString()
        }
        tipAmount = tip
        // The tip is stored first, because onPinEntered reads it after the PIN dialog returns.
        showPinCodeDialog()
    }

    /**
     * Passing this as the listener routes currency changes to onTypeSelected.
     */
    private val amountInput = AmountViewModel2(null, true, this, false, true)
    fun getAmountInput() = amountInput

    /**
     * A currency change clears the tip and refills the amount with the receipt total in the new
     * currency. Without receipt info nothing changes.
     */
    override fun onTypeSelected(type: Int) {
        if (qrCodeData.get()!!.receiptInfo != null) {
            findViewById<CurrencyEditText>(ViewIdResources.et_tip_amount).setText("")
            applyTipAmount(qrCodeData.get()!!.receiptInfo!!, type)
        }
    }

    private fun applyTipAmount(receiptInfo: QrCodeDataResponse.ReceiptInfo, type: Int) {
        // Type 0 selects the USD total and any other value selects the KHR total. For example,
        // type 1 fills totalPaymentAmountKhr.
        if (type == 0) {
            amountInput.setText(receiptInfo.totalPaymentAmountUsd)
        } else {
            amountInput.setText(receiptInfo.totalPaymentAmountKhr)
        }
    }
}
