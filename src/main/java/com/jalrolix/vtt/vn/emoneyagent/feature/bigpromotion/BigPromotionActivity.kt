/*
 * Shows a promotion read from the launching intent and redeems it in two server steps. Entering a
 * PIN sends an init request through the presenter, and its response opens a confirmation fragment.
 * The PIN and OTP from that fragment are sent as a confirm request, and its response opens a
 * success fragment. Both fragments go through showFragment, which sets the layout handler's title
 * and shouldShowConfirmation; onBackPressed reads those same fields to step back. Around each
 * request the presenter calls dispose on subscribe and getModel when the request ends, which here
 * call resumeDelegate and pauseDelegate.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.BigPromotionBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.BigPromotionResponseBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.UserInfoPromotionBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.BigPromotion
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

class BigPromotionActivity : BaseActivity(), BigPromotionLayoutHandler.LayoutEventListener,
    BigPromotionView, CommonConfirmationFragment.ConfirmListener, SuccessFragment.Listener {
    /**
     * Created on first access, with this activity as its view.
     */
    private val presenter by lazy {
        BigPromotionPresenter(this)
    }
    /**
     * Forwards the confirmation fragment's values as a confirm request; the reply arrives in
     * showSuccess or showError.
     */
    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirmPayment(CommonConfirmRequest(transId, pin, otp))
    }

    /**
     * Set in onCreate from the intent extras; onPinEntered reads its promotion id from here.
     */
    private var promotionResponse: BigPromotionResponse? = null

    override fun showSuccess(response: BigPromotionResponse) {
        // Result code 1000 is set before the success screen, so the caller receives it even when
        // back then finishes the activity.
        setResult(1000)
        val title = getString(R.string.successfully)
        val fragment = SuccessFragment()
        // Inflated without a parent; the fragment takes the root view as its content.
        val binding = DataBindingUtil.inflate<UserInfoPromotionBinding>(layoutInflater, R.layout.layout_success_big_promotion, null, false)
        binding.setBigPromotion(response)
        // getUserInfo throws if the repository holds no user info.
        binding.setUserInfo(presenter.getUserInfo())
        fragment.setContentView(binding.root)
        fragment.setListener(this)
        showFragment(
            title,
            fragment
        )
    }

    override fun showConfirmation(response: BigPromotionResponse) {
        val title = getString(R.string.big_promotion_confirmation)
        val fragment = CommonConfirmationFragment()
        val binding =
            DataBindingUtil.inflate<BigPromotionResponseBaseBinding>(layoutInflater, R.layout.layout_confirmation_bigpromotion, null, false)
        binding.setPromotionResponse(response)
        fragment.setLayoutView(binding.root)
        val text = getString(R.string.continue_button)
        // Only the OTP flags and the transaction id are copied into the generic response that the
        // confirmation fragment is set up with.
        val baseTransactionResponse =
            BaseTransactionResponse().apply {
                this.requireOtp = response.requireOtp
                this.expiredOtp = response.expiredOtp
                this.transId = response.transId
            }
        fragment.setup(this, text, baseTransactionResponse)
        showFragment(
            title,
            fragment
        )
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Throws if the promotion has no id. Each PIN entry starts a new init request.
        presenter.initPromotion(BigPromotionInitRequest(promotionResponse?.promotion?.promotionId!!, pinCode))
    }

    /**
     * Assigned in onCreate; onBackPressed or showFragment throw if they run before that.
     */
    private lateinit var layoutHandler: BigPromotionLayoutHandler

    override fun share(shareContent: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.md_choose_label)))
    }

    override fun close() {
        onBackPressed()
    }

    override fun confirm() {
        showPinCodeDialog()
    }

    /**
     * The success check comes first because showFragment also sets shouldShowConfirmation for the
     * success screen. On a confirmation screen, back only restores the detail title and clears the
     * flag; the fragment stays in the container.
     */
    override fun onBackPressed() {
        hideKeyboard()
        if (supportFragmentManager.findFragmentById(R.id.container) is SuccessFragment) {
            finish()
        } else if(layoutHandler.shouldShowConfirmation.get()!!) {
            layoutHandler.title.set(getString(R.string.big_promotion_title))
            layoutHandler.shouldShowConfirmation.set(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<BigPromotionBaseBinding>(this, R.layout.activity_big_promotion)
        // A missing bundle or parcelable leaves this null, and the !! checks below then throw.
        promotionResponse = intent?.getBundleExtra("ExtrasArguments")?.getParcelable(
            "BIG_PROMOTION_ITEM"
        )
        // onCreate throws if the product is missing its name, start time, end time or currency
        // code, because each is forced non-null.
        val bigPromotion = BigPromotion(
            promotionResponse!!.promotion!!.title,
            promotionResponse!!.product!!.name!!,
            // "840" is the ISO 4217 numeric code of the US dollar
            promotionResponse!!.product!!.priceFormatText().let { price ->
                if (promotionResponse!!.product!!.currencyCode == "840") getString(R.string.x_usd, price)
                else getString(R.string.x_khr, price)
            },
            AmountFormatter.formatDate(promotionResponse!!.product!!.startTime!!),
            AmountFormatter.formatDate(promotionResponse!!.product!!.endTime!!),
            promotionResponse!!.product!!.currencyCode!!,
            promotionResponse!!.promotion!!.fullContent,
            promotionResponse!!.promotion!!.getAvarImagPFullPath(),
            promotionResponse!!.promotion!!.shareContent
        )
        // Created after setContentView because its init looks up imgBanner among the activity's
        // views.
        layoutHandler =
            BigPromotionLayoutHandler(this, bigPromotion, this)
        // Loads the description as HTML with no base URL; the !! throws if it is null.
        binding.descriptionWebView.loadDataWithBaseURL(null, layoutHandler.bigPromotion.description!!, "text/html", "UTF-8", null)
        binding.descriptionWebView.setBackgroundColor(resources.getColor(R.color.gray_50))
        binding.setPromotion(layoutHandler)
    }

    /**
     * The flag is set before the fragment is swapped in, so a back press from either fragment
     * takes the success or confirmation branch of onBackPressed.
     */
    fun showFragment(title: String, fragment: Fragment) {
        layoutHandler.shouldShowConfirmation.set(true)
        hideKeyboard()
        layoutHandler.title.set(title)
        replaceFragment(R.id.container, fragment)
    }

    /**
     * The presenter calls this in doFinally, when a request ends.
     */
    override fun getModel() {
        pauseDelegate()
    }

    /**
     * The presenter calls this when a request is subscribed, before it runs.
     */
    override fun dispose() {
        resumeDelegate()
    }

    /**
     * Nothing happens when navigator is null.
     */
    override fun showError(error: BaseException) {
        navigator?.handleError(error)
    }
}
