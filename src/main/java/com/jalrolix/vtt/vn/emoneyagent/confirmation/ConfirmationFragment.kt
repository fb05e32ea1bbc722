/*
 * Shows a transaction confirmation screen that collects an OTP and a PIN, submits them through a
 * presenter, and moves to a success screen chosen by the host activity's type. onAttach reads the
 * transaction and an optional exchange rate from the arguments and sets the OTP flags, button text
 * and exchange-rate labels before the view exists. The layout binds to the transaction and to this
 * fragment as handler. When an OTP is required and has an expiry, onViewCreated starts a countdown
 * and routes incoming OTP text into PinInputState. The PIN dialog calls onPinEntered, and the
 * ConfirmView callbacks showTransaction and showError both find that dialog by its tag.
 */
package com.jalrolix.vtt.vn.emoneyagent.confirmation

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyCodes
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentConfirmationBinding
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard

class ConfirmationFragment : BaseFragment(), ConfirmView, PinCodeListener {

    companion object {

        /**
         * Stores the transaction under "Transaction"; onAttach reads it back with !!, so a
         * fragment attached without that argument crashes.
         */
        fun newInstance(transaction: Transaction): ConfirmationFragment {
            val args = Bundle().apply { putParcelable("Transaction", transaction) }
            return ConfirmationFragment().apply { arguments = args }
        }

        /**
         * The raw rate stored here is reformatted in onAttach for QR payments and replaced by the
         * transaction's own rate for cross-border transfers.
         */
        fun newInstance(transaction: Transaction, exchangeRate: String): ConfirmationFragment {
            val args = Bundle().apply {
                putParcelable("Transaction", transaction)
                putString("exchangerate", exchangeRate)
            }
            return ConfirmationFragment().apply { arguments = args }
        }

    }

    private lateinit var presenter: ConfirmPresenter
    override lateinit var transaction: Transaction
    /**
     * Copy taken at attach time; showTransaction writes it back onto the returned transaction for
     * local-bank hosts when it is non-null.
     */
    private var transContent: String? = null
    val expiredMessage = ObservableField<String>()
    private var countDownTimer: CountDownTimer? = null
    /**
     * False while the OTP countdown runs and set true when it finishes.
     */
    val resendEnabled = ObservableBoolean(false)
    val pinInput = PinInputState()
    var requireOtp = true
        private set
    var otpExpires = true
        private set
    var buttonText = ""
        private set
    /**
     * Set true when no OTP is needed; otherwise setPin sets it from whether the entered OTP is
     * exactly four digits.
     */
    val otpHidden = ObservableBoolean(false)
    var exchangeRateText = ""
        private set
    /**
     * Holds the raw argument at first, then the formatted text that QR and cross-border success
     * screens receive.
     */
    var exchangeRate = ""
        private set
    // The tag the host puts this screen under; callers set it before showing the screen.
    var screenTag = ""

    override fun onAttach(context: Context) {
        presenter = TransferPresenter(this)
        super.onAttach(context)
        // The !! throws if the arguments or the transaction are missing.
        transaction = arguments?.getParcelable<Transaction>("Transaction")!!
        if (arguments?.getString("exchangerate") != null) {
            exchangeRate = arguments?.getString("exchangerate")!!
        }
        transContent = transaction.transContent
        // Only the value 1 turns OTP entry on; any other value hides it.
        requireOtp = (transaction as Transaction).requireOtp == 1
        if (!requireOtp) {
            otpHidden.set(true)
        } else {
            // An expiry of 0 means no timer; onViewCreated checks the same value before starting
            // the countdown.
            otpExpires = transaction.expiredOtp != 0
        }
        buttonText = getString(R.string.change_device_confirm_button)
        if (transaction.transType == "TRANSFER_VN") {
            // For example, currency 0 with receiverCurrency 2 and rate "4100" gives "1 USD = 4100
            // VND"; an empty rate gives "--" and any unlisted pair gives an empty label.
            exchangeRateText = if (TextUtils.isEmpty(transaction.exchangeRate)) {
                "--"
            } else if (transaction.currency == 0 && transaction.receiverCurrency == 2) {
                String.format("1 USD = %s VND", transaction.exchangeRate)
            } else if (transaction.currency == 1 && transaction.receiverCurrency == 0) {
                String.format("1 KHR = %s USD", transaction.exchangeRate)
            } else if (transaction.currency == 1 && transaction.receiverCurrency == 2) {
                String.format("1 KHR = %s VND", transaction.exchangeRate)
            } else {
                ""
            }
        } else if (transaction.transType == "QR_PAYMENT") {
            // Wraps the argument, so "4050" becomes "1 USD = 4050 KHR"; with no argument the empty
            // default is formatted.
            exchangeRate = String.format("1 USD = %s KHR", exchangeRate)
        } else if (transaction.transType == "TRANSFER_CROSS_BORDER") {
            // Ignores any rate argument and builds the label from the receiver and exchange
            // currency codes around the transaction's rate.
            exchangeRate = String.format(
                getString(R.string.exchange_rate_format),
                CurrencyCodes.currencyCode(transaction.receiverCurrency),
                transaction.exchangeRate,
                CurrencyCodes.currencyCode(transaction.exchangeCurrency)
            )
        }
        CurrencyCodes.currencyCode(transaction.currency)
    }

    override fun dispose() {
        resumeDelegate()
    }

    /**
     * Each time loading ends, the OTP timer restarts from the full expiry.
     */
    override fun hideLoading() {
        pauseDelegate()
        startCountdown()
    }

    /**
     * Does nothing when there is no activity or the dialog is not currently shown under that tag.
     */
    private fun clearPinDialogInput() {
        val fragmentManager = activity?.supportFragmentManager
        val dialogFragment = fragmentManager?.findFragmentByTag("PinCodeInputDialog")
        if (dialogFragment != null) {
            (dialogFragment as PinCodeConfirmDialog).clearPin()
        }
    }

    private fun hidePinDialogLoading() {
        val fragmentManager = activity?.supportFragmentManager
        val dialogFragment = fragmentManager?.findFragmentByTag("PinCodeInputDialog")
        if (dialogFragment != null) {
            (dialogFragment as PinCodeConfirmDialog).onPinCodeConfirmed()
        }
    }

    /**
     * Goes through onPinEntered with an empty PIN, so it sends a confirmation request with the
     * current OTP instead of only clearing local state.
     */
    fun clearPinCode() {
        onPinEntered("")
    }

    fun requestOtp() {
        presenter.requestOtp()
    }

    /**
     * Cancelling first keeps a single timer alive. With expiredOtp 60 the timer runs 60000 ms, the
     * message starts at 60 and drops by one each second, and resend is enabled on finish.
     */
    private fun startCountdown() {
        countDownTimer?.cancel()
        resendEnabled.set(false)
        val time = transaction.expiredOtp * 1000L
        expiredMessage.set(getString(R.string.account_expired_in_seconds, time / 1000))
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                resendEnabled.set(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                expiredMessage.set(getString(R.string.account_expired_in_seconds,
                    millisUntilFinished / 1000))
            }
        }
        countDownTimer!!.start()
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        activity?.let { it.hideKeyboard() }
        super.onDestroyView()
    }

    /**
     * The timer's callbacks call getString, so it is cancelled and dropped before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun isPrinterEnabled(): Boolean {
        // True only when a local bank is attached and its code is "ACL".
        return transaction.localBank != null && transaction.localBank?.bankCode == "ACL"
    }

    /**
     * Closes the PIN dialog's loading state, then picks the title and success fragment by host
     * activity; only QR and cross-border hosts pass exchangeRate on, and any other host throws.
     */
    override fun showTransaction(transaction: Transaction) {
        hidePinDialogLoading()
        val activity = activity
        if (activity is EmoneyTransferActivity) {
            if ("TRANSFER_EMONEY" == transaction.transType) {
                activity.nextScreen(
                    getString(R.string.account_transfer_emoney),
                    SuccessTransactionFragment.newInstance(transaction)
                )
            } else {
                activity.nextScreen(getString(R.string.account_transfer_non_emoney),
                        SuccessTransactionFragment.newInstance(transaction))
            }
        } else if (activity is VietnamTransferActivity) {
            activity.nextScreen(
                getString(R.string.transfer_to_vietnam),
                SuccessTransactionFragment.newInstance(transaction)
            )
        } else if (activity is WithdrawMoneyActivity) {
            activity.nextScreen(
                getString(R.string.account_withdraw_money),
                SuccessTransactionFragment.newInstance(transaction)
            )
        } else if (activity is LocalBankTransferActivity) {
            // Restores the content captured at attach time over whatever the returned transaction
            // carries.
            transContent?.let {
                transaction.transContent = it
            }
            // Cash-in-bank results open with an empty title, whatever isPrinterEnabled returns.
            if ("CASH_IN_BANK" == transaction.transType) {
                if (isPrinterEnabled()) {
                    activity.nextScreen(
                        "",
                        SuccessTransactionFragment.newInstance(transaction)
                    )
                } else {
                    activity.nextScreen("",
                            SuccessTransactionFragment.newInstance(transaction))
                }
            } else {
                activity.nextScreen(
                    getString(R.string.transfer_to_local_bank),
                    SuccessTransactionFragment.newInstance(transaction)
                )
            }
        } else if (activity is QrPaymentInformationActivity) {
            activity.nextScreen(
                getString(R.string.account_qr_code_scan),
                SuccessTransactionFragment.newInstance(transaction, exchangeRate)
            )
        } else if (activity is CrossborderTransferActivity) {
            activity.nextScreen(
                getString(R.string.successful),
                SuccessTransactionFragment.newInstance(transaction, exchangeRate)
            )
        } else {
            throw RuntimeException("You must get correct activity to show next screen")
        }
    }

    override fun onPinEntered(pinCode: String) {
        // The OTP held in pinInput goes first and the dialog's PIN second.
        presenter.confirmTransaction(pinInput.getPin(), pinCode)
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val binding =
            DataBindingUtil.inflate<FragmentConfirmationBinding>(inflater,
                    R.layout.fragment_confirmation,
                    container,
                    false)
        binding.transaction = transaction
        // Passing this fragment as handler lets the layout reach its observable fields and public
        // methods.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The countdown and OTP listener start only when an OTP is required and has a nonzero
        // expiry; each OTP value received is stored through setPin.
        if (fragmentManager != null && requireOtp && transaction.expiredOtp != 0) {
            startCountdown()
            setOtpListener { pinInput.setPin(it) }
        }
    }

    override fun getModel() {
        pauseDelegate()
    }

    /**
     * Stops the dialog's loading, handles the error, then clears the entered PIN so the user types
     * it again.
     */
    override fun showError(error: BaseException) {
        hidePinDialogLoading()
        handleBaseException(error)
        clearPinDialogInput()
    }

    fun onTextChanged(text: String) {
    }

    /**
     * Observable holder for the entered OTP; being inner, it can read requireOtp and update
     * otpHidden on the fragment.
     */
    inner class PinInputState : BaseObservable() {

        private var pin = ""

        fun getPin(): String {
            return pin
        }

        fun setPin(pin: String) {
            if (requireOtp) {
                // "1234" sets otpHidden true, while "123" or "12a4" sets it false; with no OTP
                // required the flag is left as is.
                otpHidden.set(pin.length == 4 && TextUtils.isDigitsOnly(pin))
            }
            this.pin = pin
            // Notifies BR.pin so views bound to the pin property refresh.
            notifyPropertyChanged(BR.pin)
        }

    }

}
