/*
 * Collects a new customer's phone number, full name, date of birth, ID type and number and gender,
 * and sends them through the presenter as an account request. It then shows a confirmation
 * fragment where the customer's OTP is entered. The four handler objects and phoneNumber share one
 * callback that toggles shouldEnableContinue, while ID type and gender arrive through listener
 * callbacks instead. submitNewAccount keeps the request in requestData, and that stored request is
 * forwarded to the upgrade-account screen once the presenter reports that the OTP confirmation
 * succeeded.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.newaccount

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.NewAccountBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.NewAccountResponseBinding
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommondComfirmRequestNoPin
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithMsisdnRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler
import com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity
import androidx.databinding.DataBindingUtil

class NewAccountActivity : BaseActivity(), IdNumberHandler.IdTypeListener,
    CurrencyHandler.CurrencyListener,
    NewAccountView, CommonConfirmationFragment.ConfirmListener {
    val phoneNumber by lazy { ObservableField<String>() }
    val shouldEnableContinue by lazy { ObservableBoolean(false) }
    val shouldShowConfirmationScreen by lazy { ObservableBoolean(false) }
    lateinit var layoutFullNameHandler: FullNameHandler
    lateinit var layoutDobHandler: DateOfBirthHandler
    lateinit var layoutIdNumberHandler: IdNumberHandler
    lateinit var layoutGenderHandler: CurrencyHandler
    private val presenter by lazy {
        NewAccountPresenter(this)
    }
    /**
     * Set by onIdTypeSelected and stays 0 until the ID handler reports a selection.
     */
    private var idType = 0
    /**
     * Assigned in submitNewAccount and read in navigateToUpgradeAccount, so a confirmation must
     * follow a submit in the same instance or this lateinit read throws.
     */
    private lateinit var requestData: NewAccountRequest
    /**
     * Set by onCurrencyChanged from the handler held in layoutGenderHandler, and stays 1 if no
     * change is reported.
     */
    private var gender = 1

    override fun onBackPressed() {
        // While the confirmation is flagged as shown, Back only clears that flag and keeps the
        // activity open; a second Back then runs the normal behaviour.
        if (shouldShowConfirmationScreen.get() == true) {
            shouldShowConfirmationScreen.set(false)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTitle2().set(getString(R.string.emoney_new_account))
        layoutFullNameHandler = FullNameHandler(this)
        layoutDobHandler = DateOfBirthHandler(this)
        layoutIdNumberHandler = IdNumberHandler(this, this)
        layoutGenderHandler = CurrencyHandler(this, this)
        val binding = DataBindingUtil.setContentView<NewAccountBaseBinding>(
            this, R.layout.activity_new_account
        )
        binding.activity = this
        // All five sources share one callback, so any edit re-evaluates the Continue state; the
        // gender handler is registered even though the check does not read its content.
        layoutFullNameHandler.addOnPropertyChangedCallback(fieldChangeCallback)
        layoutDobHandler.addOnPropertyChangedCallback(fieldChangeCallback)
        layoutGenderHandler.addOnPropertyChangedCallback(fieldChangeCallback)
        layoutIdNumberHandler.addOnPropertyChangedCallback(fieldChangeCallback)
        phoneNumber.addOnPropertyChangedCallback(fieldChangeCallback)
    }

    // Continue is enabled only once every required field has a value.
    private val fieldChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // ID type and gender are not tested here because they already hold defaults of 0 and
            // 1.
            shouldEnableContinue.set(
                layoutDobHandler.content.isNotEmpty()
                        && layoutFullNameHandler.content.isNotEmpty()
                        && phoneNumber.get()?.isNotEmpty() == true
                        && layoutIdNumberHandler.content.isNotEmpty()
            )
        }
    }

    fun submitNewAccount() {
        // The phone number is asserted non-null, which relies on Continue being enabled only after
        // it is non-empty. The presenter shows the confirmation only when the request's step is 1.
        val model = NewAccountRequest(
            phoneNumber.get()!!,
            layoutFullNameHandler.content,
            layoutDobHandler.content,
            idType,
            layoutIdNumberHandler.content,
            gender,
            1,
            ""
        )
        requestData = model
        presenter.requestNewAccount(requestData)
    }

    override fun showError(error: BaseException) {
        navigator?.handleError(error)
    }

    override fun navigateToUpgradeAccount(response: NewAccountResponse) {
        val intent = Intent(this, UpgradeAccountActivity::class.java)
        // The upgrade screen receives the stored request rather than the response, and finish
        // drops this screen from the back stack.
        intent.putExtra("ExtrasArguments", requestData)
        startActivity(intent)
        finish()
    }

    override fun showConfirmation(response: NewAccountResponse) {
        // Setting the flag first lets onBackPressed dismiss the confirmation.
        shouldShowConfirmationScreen.set(true)
        val title = getString(R.string.emoney_new_account)
        val confirmationFragment = CommonConfirmationFragment()
        val dataBinding: NewAccountResponseBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_confirmation_new_emoney_account,
                null,
                false
            )
        dataBinding.newAccountResponse = response
        // PIN entry is turned off, so onConfirm acts on the OTP alone.
        confirmationFragment.enablePinInput(false)
        // response.requestedData was filled in by the presenter, so its msisdn is the phone number
        // typed here; together with transId it lets the fragment resend the OTP for the "create"
        // action.
        confirmationFragment.setCustomerOtpRequest(
            CustomerOtpRequest(
                ResendOtpWithMsisdnRequest(
                    response.requestedData.msisdn,
                    response.transId
                ), "create"
            )
        )
        confirmationFragment.setTitleText(getString(R.string.send_to_customer))
        confirmationFragment.setSubtitleText(getString(R.string.otp_confirmation_detail))
        confirmationFragment.setLayoutView(dataBinding.root)
        // Only the OTP flags and the transaction id are copied into a fresh
        // BaseTransactionResponse, and this activity is passed as the listener whose onConfirm the
        // fragment calls.
        confirmationFragment.setup(this, getString(R.string.continue_button), BaseTransactionResponse().apply {
            requireOtp = response.requireOtp
            expiredOtp = response.expiredOtp
            transId = response.transId
        })
        nextScreen(title, confirmationFragment)
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun onIdTypeSelected(idType: Int) {
        this.idType = idType
    }

    override fun onCurrencyChanged(gender: Int) {
        this.gender = gender
    }

    /**
     * The pin argument is not used; the transaction id and OTP go to the no-PIN confirm call, and
     * success leads to navigateToUpgradeAccount.
     */
    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirmNewAccount(CommondComfirmRequestNoPin(transId, otp))
    }
}
