/*
 * Redeems a promotion in two requests. The bound tid and code fields drive submitEnabled, and
 * submitRedeem sends them. A successful first reply opens a confirmation fragment that carries the
 * OTP settings and transId. When the user confirms, onConfirm passes pin, otp and transId to
 * confirmRedeem, and its reply opens the success fragment. Errors go to navigator. dispose and
 * getModel are called by the presenter at the start and end of each request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationRedeemPromotionBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSucceedRedeemPromotionBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.RedeemPromotionActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity

class RedeemPromotionActivity : TransferBaseActivity(), RedeemPromotionView, CommonConfirmationFragment.ConfirmListener {

    private val presenter by lazy { RedeemPromotionPresenter(this) }

    /**
     * Start empty rather than null, so the get()!! calls below hold unless a binding sets null.
     */
    val tid = ObservableField("")
    val code = ObservableField("")
    val submitEnabled = ObservableBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RedeemPromotionActivityBinding>(this, R.layout.activity_redeem_promotion)
        binding.setActivity(this)
        getTitle2().set(getString(R.string.redeeming_promotion))
        val proChange = object : Observable.OnPropertyChangedCallback() {
            // Example: tid "123456789" (9 chars) with code "AB12CD" enables submit. An 8-char tid,
            // a 7-char code or an all-space value disables it.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // submit only with a 9 to 15 character tid and a 6 character code
                submitEnabled.set(!tid.get()!!.isBlank() && tid.get()!!.length in 9..15 && !code.get()!!.isBlank() && code.get()!!.length == 6)
            }
        }
        // One callback serves both fields, so editing either re-checks both. It fires only on
        // change, so submit stays false until the first edit.
        tid.addOnPropertyChangedCallback(proChange)
        code.addOnPropertyChangedCallback(proChange)
    }

    override fun showConfirmation(value: RedeemPromotionResponse) {
        val contentView = LayoutConfirmationRedeemPromotionBinding.inflate(layoutInflater)
        contentView.setResponse(value)
        val confirmDialog = CommonConfirmationFragment()
        confirmDialog.setLayoutView(contentView.root)
        confirmDialog.setup(this, getString(R.string.confirm), BaseTransactionResponse().apply {
            requireOtp = value.requireOtp
            expiredOtp = value.expiredOtp
            // Throws if the first reply has no transId.
            transId = value.transId!!
        })
        nextScreen("", confirmDialog)
    }

    override fun showSuccess(value: RedeemPromotionResponse) {
        val contentView = LayoutSucceedRedeemPromotionBinding.inflate(layoutInflater)
        contentView.setRedeemPromotion(value)
        val successFragment = SuccessFragment()
        successFragment.setContentView(contentView.root)
        successFragment.dataBinding.set(false)
        nextScreen("", successFragment)
    }

    fun submitRedeem() {
        // Sends whatever the fields hold now; this method does not check submitEnabled.
        presenter.redeemPromotion(RedeemPromotionRequest(tid.get()!!, code.get()!!))
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showError(error: BaseException) {
        // If navigator is null, the error is dropped.
        navigator?.handleError(error)
    }

    override fun getModel() {
        pauseDelegate()
    }

    /**
     * The fragment supplies pin, otp and transId, and CommonConfirmRequest takes them as transId,
     * pin, otp.
     */
    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirmRedeem(CommonConfirmRequest(transId, pin, otp))
    }
}
