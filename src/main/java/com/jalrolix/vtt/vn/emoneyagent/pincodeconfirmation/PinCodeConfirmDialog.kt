/*
 * Collects a six-digit PIN in a bottom sheet and passes it to a PinCodeListener. The listener is
 * either passed in, or chosen in onAttach from the type of the host activity, which is usually the
 * confirmation fragment in that host's container. The layout's binding variable points at this
 * dialog, so its expressions can call appendDigit, deleteLastDigit and clearPin. These three keep
 * pinCodeBuilder and the dots in pinView in step. Once the host has handled the PIN, it calls
 * onPinCodeConfirmed to close the sheet.
 */
package com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.PinCodeBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment as SavingAccountConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashOutActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment as ConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity

class PinCodeConfirmDialog(private var listener: PinCodeListener? = null) : BottomSheetDialogFragment() {
    /**
     * Holds the digits entered so far, and its length sets how many dots are filled. It never
     * grows past 6, because appendDigit stops at the latch until clearPin empties it.
     */
    private val pinCodeBuilder = StringBuilder()
    /**
     * Assigned in onCreateView, so calling any of the digit methods before the view exists throws.
     */
    private lateinit var binding: PinCodeBaseBinding
    /**
     * Latch that is set when the sixth digit arrives. Only clearPin resets it, so removing a digit
     * with deleteLastDigit does not reopen input.
     */
    private var pinComplete = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            // Without an explicit listener, the host activity or its confirmation screen receives the PIN
            listener = when (activity) {
                is TopUpActivity -> {
                    // Every branch's result is assigned to listener, so each must be a
                    // PinCodeListener. If the container holds no fragment, or one of another type,
                    // the cast throws, so the confirmation screen must be in place before this
                    // dialog attaches.
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
                }

                is PinCodeActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
                }

                is MetfoneBillPaymentActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
                }

                is ExchangeMoneyActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
                }

                is CustomerCashInActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
                }

                is CustomerCashOutActivity, is CustomerCashOutV2Activity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
                }

                is UpgradeAccountActivity -> {
                    activity as UpgradeAccountActivity
                }

                is ServicesPaymentActivity -> {
                    activity as ServicesPaymentActivity
                }

                is SavingAccountInformationActivity -> {
                    val savingActivity = activity as SavingAccountInformationActivity
                    // This host takes the PIN itself until its confirmation screen is shown; after
                    // that, the confirmation fragment in the container receives it.
                    if (savingActivity.isConfirmationShown()) {
                        savingActivity.supportFragmentManager.findFragmentById(R.id.container) as SavingAccountConfirmationFragment
                    } else {
                        savingActivity
                    }
                }

                is SavingAccountAddMoneyActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as SavingAccountConfirmationFragment
                }

                is OpenSavingAccountActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as SavingAccountConfirmationFragment
                }
                is BigPromotionActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as CommonConfirmationFragment
                }

                is ExchangeDataDetailActivity -> {
                    // These two hosts keep their confirmation fragment under a different container
                    // id.
                    activity?.supportFragmentManager?.findFragmentById(R.id.layout_confirmation_container) as CommonConfirmationFragment
                }

                is PromotionAccountActivity -> {
                    activity?.supportFragmentManager?.findFragmentById(R.id.layout_confirmation_container) as CommonConfirmationFragment
                }
                else -> {
                    // Any host not matched above must have a ConfirmationFragment in
                    // R.id.container.
                    activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmationFragment
                }
            }
        }
    }

    /**
     * Removes the newest digit and refreshes the dots; on an empty buffer it does nothing.
     */
    fun deleteLastDigit() {
        if (pinCodeBuilder.isNotEmpty()) {
            pinCodeBuilder.deleteCharAt(pinCodeBuilder.length - 1)
            binding.pinView.setFilled(pinCodeBuilder.length)
        }
    }

    /**
     * Resets the completion latch, the buffer and the dots, so a new PIN can be typed from the
     * start.
     */
    fun clearPin() {
        pinComplete = false
        pinCodeBuilder.clear()
        binding.pinView.setFilled(0)
    }

    fun appendDigit(digit: Int) {
        // Ignores input after the sixth digit, so the listener gets exactly one callback for each
        // PIN.
        if (pinComplete) return

        pinCodeBuilder.append(digit)
        binding.pinView.setFilled(pinCodeBuilder.length)

        // Example: after the digits 1, 2, 3, 4, 5 and 6, the length reaches 6 and the listener
        // receives "123456". A seventh digit returns early at the latch.
        if (pinCodeBuilder.length == 6) {
            pinComplete = true
            listener?.onPinEntered(pinCodeBuilder.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the parent, because the dialog fragment adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_pin_code_confirmation,
            container,
            false
        )
        // Makes this dialog's public methods reachable from the layout's binding expressions.
        binding.viewModel = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the number of dots match the six-digit limit that appendDigit enforces.
        binding.pinView.setPinLength(6)
        // Registered before the dialog is shown in onStart, so the sheet opens at full height the
        // first time it appears.
        dialog?.setOnShowListener(ExpandSheetListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by the host once it has taken the PIN; closes the dialog.
     */
    fun onPinCodeConfirmed() = dismiss()

    companion object
}
