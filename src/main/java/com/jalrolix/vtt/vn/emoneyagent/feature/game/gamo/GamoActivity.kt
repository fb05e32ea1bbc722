/*
 * Runs the game-card purchase screen. setupViews asks the presenter for providers and sets the
 * card count to "1". showProviders then stores the GamoInfo, fills the horizontal package list,
 * preselects the first package and shows the provider name and icon. After the PIN is entered,
 * onPinEntered sends a payment-info request. showPaymentInfo wraps the reply in a
 * CommonConfirmationFragment, whose onConfirm sends confirmPayment. showPaymentSuccess finally
 * lists the bought cards. The observable fields are shared with the layout, and any edit to the
 * card count or phone re-runs updateConfirmButton.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.GamoBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.GamoPaymentBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.GamoPaymentInfoBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL

class GamoActivity : TransferBaseActivity(), GamoView,
        CommonConfirmationFragment.ConfirmListener,
        SuccessFragment.Listener {
    /**
     * Set to the first package by showProviders and changed later by selectPackage; it stays null
     * until one of them runs.
     */
    val selectedPackage by lazy { ObservableField<GamoInfo.Package>() }
    /**
     * Starts as "" and becomes "1" in setupViews; each change calls updateConfirmButton.
     */
    val numberOfCard by lazy {
        ObservableField("").apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updateConfirmButton()
                }

            })
        }
    }
    val phoneNumber by lazy {
        ObservableField("").apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updateConfirmButton()
                }

            })
        }
    }
    val presenter: GamoPresenter by lazy {
        GamoPresenterImpl(this)
    }
    val adapter by lazy { GamoCardAdapter() }
    /**
     * Starts false and changes only through updateConfirmButton.
     */
    val shouldEnableConfirmButton by lazy { ObservableBoolean(false) }
    /**
     * Null until showProviders gets a non-null gamoInfo; while it is null, onPinEntered sends
     * nothing.
     */
    private var gamoInfo: GamoInfo? = null
    /**
     * Assigned only after setupViews returns, and showProviders skips the name and icon while it
     * is still null.
     */
    private var binding: GamoBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gamoBinding = DataBindingUtil.setContentView<GamoBinding>(this, R.layout.activity_gamo).apply {
            setActivity(this@GamoActivity)
        }
        setupViews(gamoBinding)
        binding = gamoBinding
    }

    override fun showError(err: BaseException) {
        handleException(err)
    }

    private fun setupViews(gamoBinding: GamoBinding) {
        getTitle2().set(getString(R.string.buying_game_card))
        gamoBinding.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this,
                    LinearLayoutManager.HORIZONTAL, false)
        }
        adapter.setExtra(this)
        presenter.loadProviders()
        // Setting "1" fires the callback once; with the phone still "", the confirm button stays
        // disabled.
        numberOfCard.set("1")
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Nothing is requested until providers have loaded and a package is selected; the request
        // combines the service, selected package, card count, phone and PIN.
        gamoInfo?.let {
            // return@let leaves only the let block, so with no package selected the PIN is
            // accepted but no request is made.
            val selected = selectedPackage.get() ?: return@let
            presenter.requestPaymentInfo(
                    GamoPaymentInfoRequest(it.serviceCode,
                            selected.code,
                            numberOfCard.get()!!,
                            phoneNumber.get()!!,
                            pinCode))
        }
    }

    fun reloadData() {
        showPinCodeDialog()
    }

    /**
     * A count of zero is cleared to blank. For example, "0" is set to "", which re-enters this
     * method, skips the reset because the value is blank and disables the button. toInt accepts
     * only digits within Int range, and other text throws NumberFormatException.
     */
    fun updateConfirmButton() {
        if (!numberOfCard.get()!!.isBlank()) {
            if (numberOfCard.get()!!.toInt() == 0) {
                numberOfCard.set("")
            }
        }
        // The button is enabled only when both fields are non-blank; for example, count "2" with
        // phone "" gives false.
        shouldEnableConfirmButton.set(!(numberOfCard.get()!!.isBlank()
                || phoneNumber.get()!!.isBlank()))
    }

    override fun dispose() {
        resumeDelegate()
    }

    fun selectPackage(selectedItem: GamoInfo.Package) {
        selectedPackage.set(selectedItem)
    }

    override fun showProviders(response: GamoProviderResponse) {
        // A response without gamoInfo returns early and leaves the earlier state untouched.
        val gamoInfo = response.gamoInfo ?: return
        this.gamoInfo = gamoInfo
        gamoInfo.packages?.let {
            adapter.replaceItems(it)
            // An empty package list clears the adapter but keeps the previous selection, which may
            // still be null.
            if (it.isNotEmpty()) selectedPackage.set(it.first())
        }

        binding?.let {
            it.textView.text = gamoInfo.name?.value()
            // Glide.with(imageView) ties the load to that view's lifecycle.
            Glide.with(it.imageView)
                    .load(gamoInfo.icon?.toEmoneyImageURL())
                    .placeholder(R.drawable.ic_microfinance)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it.imageView)
        }
    }

    override fun showPaymentInfo(response: GamoPaymentInfoResponse) {
        // Inflated with no parent; the confirmation fragment receives the root view through
        // setLayoutView.
        val paymentInfoBinding = DataBindingUtil.inflate<GamoPaymentInfoBinding>(
                layoutInflater, R.layout.layout_confirmation_buy_gamo, null, false)
        paymentInfoBinding.setPaymentInfo(response)
        val view = paymentInfoBinding.root

        val commonConfirmationFragment = CommonConfirmationFragment()
        commonConfirmationFragment.setLayoutView(view)
        val actionName = getString(R.string.confirm)
        // Copies the OTP settings and transaction id into a generic transaction response, so the
        // shared confirmation screen can run its OTP step and return the id through
        // onConfirm.
        val transactionResponse = BaseTransactionResponse()
        transactionResponse.requireOtp = response.requireOtp
        transactionResponse.expiredOtp = response.expiredOtp
        transactionResponse.transId = response.transId
        commonConfirmationFragment.setup(this, actionName, transactionResponse)
        nextScreen("", commonConfirmationFragment, true)
    }

    override fun getModel() {
        pauseDelegate()
    }

    /**
     * The transId here is the one copied into transactionResponse in showPaymentInfo.
     */
    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirmPayment(CommonConfirmRequest(
                transId, pin, otp
        ))
    }

    override fun showPaymentSuccess(response: GamoPaymentResponse) {
        val successFragment = SuccessFragment()
        val paymentBinding =
                DataBindingUtil.inflate<GamoPaymentBinding>(
                        layoutInflater, R.layout.layout_success_buy_gamo, null, false).apply {
                    setPayment(response)
                    // A new adapter is created for each success screen and filled with cardsInfos
                    // from the response.
                    recyclerView.adapter = GamoSerialPinAdapter().apply {
                        replaceItems(response.cardsInfos)
                    }
                }
        val view = paymentBinding.root
        successFragment.setContentView(view)
        successFragment.setListener(this)

        // The title changes before the success screen is pushed.
        getTitle2().set(getString(R.string.buying_game_card_successfully))
        nextScreen("", successFragment, true)
    }

}
