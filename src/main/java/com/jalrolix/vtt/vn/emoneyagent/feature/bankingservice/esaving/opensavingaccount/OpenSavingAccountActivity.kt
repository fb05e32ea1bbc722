/*
 * Hosts the opening form and swaps the confirmation and success fragments into R.id.container.
 * OpenSavingAccountViewModel is an import alias for InterestRateItemView. A card click sets
 * selectedRate, and the view model's callback sets selectedRollOverType. onNext reads both along
 * with the selector's currency and amount. The presenter reports back through the view overrides:
 * showAccountInfo leads to confirmation, showSuccess to the success screen, and showError to the
 * navigator.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.binding.OpenSavingAccountFragmentBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView as OpenSavingAccountViewModel
import com.jalrolix.vtt.vn.emoneyagent.util.BaseScreen
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators

/**
 * Runs the opening flow. The user picks a term card and a roll-over type, and onNext sends the
 * init request. The reply opens the confirmation fragment, whose pin and OTP go into the confirm
 * request, and that reply shows the success fragment.
 */
class OpenSavingAccountActivity : BaseScreen(), OpenSavingAccountView, OpenSavingAccountViewModel.InterestTypeListener,
    ConfirmationFragment.OnConfirmListener {

    /**
     * Created lazily with this activity as its view. It is first touched by onNext, onConfirm or
     * showSuccess.
     */
    private val presenter by lazy { OpenSavingAccountPresenter(this) }

    /**
     * Assigned in onCreate. The card click handlers and onNext depend on it being set first.
     */
    private lateinit var layoutHandler: OpenSavingAccountViewModel

    /**
     * Stays null until onInterestTypeChanged runs. onNext dereferences it with !!, so pressing
     * Next before choosing a type throws NullPointerException.
     */
    private var selectedRollOverType: RollOverType? = null

    /**
     * Set only by a card click. onNext throws if no card has been clicked.
     */
    private var selectedRate: InterestRate? = null

    /**
     * Kept so each card's click handler can resolve its rate by index.
     */
    private var termRates: ArrayList<InterestRate>? = null

    /**
     * Replaced with a new instance each time showConfirmationFragment runs.
     */
    private lateinit var confirmFragment: ConfirmationFragment

    override fun getModel() {
        pauseDelegate()
    }

    override fun showError(error: BaseException) {
        // If a pin dialog with this tag is showing, its entered pin is cleared after the error is
        // handled, so the pin is typed again.
        navigator?.handleError(error)
        (supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as? PinCodeConfirmDialog)?.clearPin()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<OpenSavingAccountFragmentBinding>(this,
        R.layout.activity_open_saving_account
        )
        val mHandler = OpenSavingAccountViewModel(this)
        mHandler.setEventListener(this)
        layoutHandler = mHandler
        val title = getString(R.string.saving_account_open_account_title)
        mHandler.setTitle(title)
        binding.viewModel = mHandler
        // Both lists come from the "ExtrasArguments" bundle. If the bundle or a list is absent,
        // that part is skipped, and the screen then has no roll-over types or no term cards.
        intent?.getBundleExtra("ExtrasArguments")?.let {
            it.getParcelableArrayList<RollOverType>("ROLL_OVER_TYPES_LIST")?.let { types ->
                layoutHandler.setRollOverTypes(types)
            }
            // Stored as well as displayed, because createRateView's click handlers read it later.
            termRates = it.getParcelableArrayList("TERM_TYPE_LIST")
            termRates?.let { rates ->
                addRateViews(rates)
            }
        }
    }

    private fun showConfirmationFragment(savingAccountConfirmation: SavingAccountConfirmation) {
        // Set back to true here. startSmsRetriever is the place that sets it to false.
        layoutHandler.isEnabled = true
        confirmFragment = ConfirmationFragment()
        confirmFragment.setup(
            savingAccountConfirmation, this,
            getString(R.string.change_device_confirm_button)
        )
        val title = getString(R.string.saving_account_open_account_title)
        nextScreen(title, R.id.container, confirmFragment)
    }

    override fun onInterestTypeChanged(rollOverType: RollOverType) {
        selectedRollOverType = rollOverType
    }

    override fun onConfirm(pin: String, otp: String, transId: String) {
        // The request takes transId first, while this callback receives it last.
        presenter.confirmSavingAccount(OpenSavingAccountConfirmRequest(transId, pin, otp))
    }

    private fun addRateViews(termRates: List<InterestRate>) {
        // Adds one card per rate to termLayout, in list order. The grid is looked up again for
        // each card.
        termRates.forEachIndexed { index, rate ->
            findViewById<GridLayout>(ViewIdResources.termLayout)
                .addView(createRateView(rate, index))
        }
    }

    private fun createRateView(rate: InterestRate, index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_term, null)
        with(view) {
            findViewById<TextView>(R.id.tvPercent).text = rate.rate
            findViewById<TextView>(R.id.tvDuration).text = rate.toTermText()
            // Each card captures its index, so clicking the third card (index 2) selects
            // termRates[2]. Inside with(view), this is the inflated card, and it is passed to
            // selectCard.
            findViewById<LinearLayout>(R.id.cardLayout).setOnClickListener {
                selectedRate = termRates?.get(index)
                layoutHandler.selectCard(this, selectedRate!!)
            }
        }
        return view
    }

    override fun showAccountInfo(response: SavingAccountInfoResponse) {
        // Missing term or roll-over type shows as "--" on the confirmation screen.
        val term = response.interestRate?.toTermText() ?: "--"
        val rollOverType = response.rollOverType?.nameText() ?: "--"
        // The remaining fields are assigned after construction, before the fragment is shown.
        val confirmation = SavingAccountConfirmation(
            term,
            rollOverType,
            "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT",
            "",
            null,
            response.rollOverType,
            response.interestRate,
            response.startDate,
            response.endDate)
        confirmation.amount = response.amount
        confirmation.fee = response.fee
        confirmation.transId = response.transId
        confirmation.expiredOtp = response.expiredOtp
        confirmation.requireOtp = response.requireOtp
        confirmation.currency = response.currency
        showConfirmationFragment(confirmation)
    }

    override fun showSuccess(response: SavingAccountInfoResponse) {
        // Result code 1000 is set before the success screen appears.
        // SavingAccountSuccessFragment.finishWithResult can later overwrite it with 1001.
        setResult(1000)
        // The customer name and msisdn come from the presenter's userInfo, not from the response.
        showSuccessFragment(SavingAccountSuccess(
            response.transId,
            presenter.userInfo.name,
            presenter.userInfo.msisdn,
            response.amount,
            response.fee,
            response.accountNumber,
            response.interestRate?.newTermFormat(),
            response.rollOverType?.nameText() ?: "--",
            response.balance,
            response.currency,
            "",
            "",
            "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT",
            response.startDate,
            response.endDate
        ))
    }

    override fun startSmsRetriever() {
        // Restores the screen title and sets isEnabled to false. showConfirmationFragment later
        // sets it back to true.
        layoutHandler.setTitle(getString(R.string.saving_account_open_account_title))
        layoutHandler.isEnabled = false
    }

    override fun extractPinCode(title: String) {
        layoutHandler.setTitle(title)
    }

    private fun showSuccessFragment(success: SavingAccountSuccess) {
        val title = getString(R.string.saving_account_open_account_title)
        nextScreen(title, R.id.container, SavingAccountSuccessFragment().also {
            it.setSuccess(success)
        }, true)
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onNext() {
        // Currency is the selector's selectedType. The amount is the selector's text after
        // stripAmountSeparators.
        val currency = layoutHandler.getInterestTypeSelector().selectedType
        // Both !! calls throw if the user has not chosen a card or a roll-over type.
        val termDuration = selectedRate?.termDuration!!
        val rollOverType = selectedRollOverType?.type!!
        val amount = layoutHandler.getInterestTypeSelector().getText().stripAmountSeparators()
        presenter.openSavingAccount(OpenSavingAccountInitRequest(currency, termDuration, rollOverType, amount))
    }

}
