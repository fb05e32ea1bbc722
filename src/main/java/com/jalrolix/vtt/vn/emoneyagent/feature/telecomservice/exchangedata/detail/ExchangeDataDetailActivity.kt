/*
 * Runs the data exchange screen for one service package: the user picks a receiver number, enters
 * a PIN, reviews a confirmation page and then sees a success page. onSubmit checks the number, and
 * the PIN dialog leads to onPinEntered and requestExchange. showConfirmation places the
 * confirmation fragment, onConfirm sends confirmTransaction, and showSuccess marks the transaction
 * done. Both pages are fragments placed in layout_confirmation_container through nextScreen. Once
 * the transaction is done, back navigation closes the screen with RESULT_DONE instead of the
 * default back behaviour.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeDetailBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeServiceInfoBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneExchangeInfoBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.util.BaseScreen
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid

class ExchangeDataDetailActivity : BaseScreen(),
        ExchangeDataDetailViewModel.Listener,
        ExchangeDataDetailView,
        CommonConfirmationFragment.ConfirmListener,
        SuccessFragment.Listener {
    companion object {
        /**
         * Result code that closeWithResult hands to the caller after a completed exchange.
         */
        const val RESULT_DONE = 100
    }

    private var viewModel: ExchangeDataDetailViewModel? = null
    /**
     * Created on first use, with this screen as its view.
     */
    val presenter: ExchangeDataDetailPresenter by lazy { ExchangeDataDetailPresenterImpl(this) }

    /**
     * Set only by showSuccess; onBack reads it to choose between closing with a result and normal
     * back handling.
     */
    private var transactionDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ExchangeDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_data_detail)
        // The view model's init looks up webViewDescription and casts its listener to this
        // activity, so it must be built after setContentView. The package comes from the
        // ExtrasArguments extra, and a missing extra throws here.
        binding.exchangeDetail = ExchangeDataDetailViewModel(
                intent.getParcelableExtra<MetfoneExchangeService.Package>("ExtrasArguments")!!,
                this
        )
        viewModel = binding.exchangeDetail!!

        viewModel?.setTitle(getString(R.string.account_exchange_data))
        viewModel?.setStatusText(getString(R.string.metfone_exchange_data_exchange_data))
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Sends the package code, the receiver number from the contact picker and the entered PIN;
        // the !! assertions throw if the view model or the number is null.
        presenter.requestExchange(MetfoneExchangeServiceInfoRequest(
                viewModel?.getServicePackage()!!.code,
                viewModel?.getContactPicker()?.phoneNumber!!,
                pinCode
        ))
    }

    override fun showConfirmation(response: MetfoneExchangeServiceInfoResponse) {
        // Only startSmsRetriever (back from the confirmation) sets loading back to false on this screen.
        viewModel?.setLoading(true)
        viewModel?.setTitle(getString(R.string.account_exchange_data))

        DataBindingUtil.inflate<ExchangeServiceInfoBinding>(
                layoutInflater,
                R.layout.layout_confirmation_metfone_exchange_data,
                null,
                false
        ).also {
            it.setServiceInfo(response)
        }.apply {
            // The confirmation fragment gets only the OTP flags and transId copied from the
            // response; onConfirm later receives a transId together with the PIN and OTP.
            val confirmationFragment = CommonConfirmationFragment()
            confirmationFragment.setup(
                    this@ExchangeDataDetailActivity,
                    getString(R.string.confirm),
                    BaseTransactionResponse().also {
                        it.requireOtp = response.requireOtp
                        it.expiredOtp = response.expiredOtp
                        it.transId = response.transId
                    }
            )
            // The inflated confirmation layout, bound to the response, becomes the fragment's
            // body.
            confirmationFragment.setLayoutView(this.root)
            nextScreen(getString(R.string.account_exchange_data), R.id.layout_confirmation_container, confirmationFragment)
        }
    }

    override fun showSuccess(response: MetfoneExchangeServiceInfoResponse) {
        transactionDone = true
        viewModel?.setStatusText("")
        viewModel?.setTitle(getString(R.string.account_exchange_data))

        DataBindingUtil.inflate<MetfoneExchangeInfoBaseBinding>(
                layoutInflater,
                R.layout.layout_success_metfone_exchange_data,
                null,
                false
        ).also {
            it.setExchangeServiceInfo(response)
            // The success layout shows both the exchange response and the current user's info from
            // the presenter.
            it.setUserInfo(presenter.getUserInfo())
        }.apply {
            val fragment = SuccessFragment()
            fragment.setContentView(this.root)
            fragment.setListener(this@ExchangeDataDetailActivity)
            fragment.setTransaction(buildTransaction(response))
            nextScreen(getString(R.string.account_exchange_data), R.id.layout_confirmation_container, fragment, true)
        }
    }

    override fun onSubmit() {
        // Only a number that passes isPhoneNumberValid opens the PIN dialog; the view model's
        // phoneValid flag checks no more than non-blank text.
        if (viewModel?.getContactPicker()?.phoneNumber!!.isPhoneNumberValid()) {
            showPinCodeDialog()
        } else {
            navigator?.showMessage(getString(R.string.registration_message_error_invalid_phone_number))
        }
    }

    override fun showError(error: BaseException) {
        navigator?.handleError(error)
    }

    override fun onConfirm(pin: String, otp: String, transId: String) {
        // Builds the confirm request from the transId, PIN and OTP that the confirmation fragment
        // hands back.
        presenter.confirmTransaction(
                CommonConfirmRequest(
                        transId,
                        pin,
                        otp
                )
        )
    }

    override fun startSmsRetriever() {
        viewModel?.setLoading(false)
    }

    override fun onBack() {
        // After showSuccess the caller gets RESULT_DONE; before it, back follows the default path.
        if (transactionDone) {
            closeWithResult()
        } else {
            super.onBackPressed()
        }
    }

    override fun extractPinCode(title: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each activity result on to the contact picker as well.
        viewModel?.getContactPicker()?.onActivityResult(requestCode, resultCode, data)
    }

    fun closeWithResult() {
        setResult(RESULT_DONE)
        finish()
    }

    private fun buildTransaction(response: MetfoneExchangeServiceInfoResponse): Transaction {
        return Transaction().also {
            it.receiverMsisdn = response.receiverMsisdn
            it.transId = response.transId
            // Joins the English name and title with one space, so name "Data" and title "1GB" give
            // "Data 1GB".
            it.serviceName = response.servicePackageInfo.name.en + " " + response.servicePackageInfo.title.en
            it.currency = response.currency
            it.fee = StringUtil.formatNumber(response.fee)
            it.transFee = StringUtil.formatNumber(response.fee)
            // Missing discount, balance, total and customer amounts are formatted as "0" instead
            // of passing null to formatNumber.
            it.discount = StringUtil.formatNumber(response.discount ?: "0")
            it.balance = StringUtil.formatNumber(response.balance ?: "0")
            it.transAmount = StringUtil.formatNumber(response.amount)
            it.totalAmount = StringUtil.formatNumber(response.totalAmount ?: "0")
            it.customerAmount = StringUtil.formatNumber(response.customerAmount ?: "0")
        }
    }
}
