/*
 * Runs the screen for buying a promotion-account package, from listing the products through to the
 * success page. The flow goes like this. A package picked in the adapter's grid becomes
 * selectedPackage. onPinEntered sends its code and the PIN to presenter.requestInfo.
 * showConfirmation pushes a confirmation fragment whose onConfirm callback hands transId, PIN and
 * OTP to presenter.confirm. showSuccess pushes the success fragment and sets paymentDone. The
 * layout binds to the activity's observable fields, so setting them updates the views. Products
 * are reloaded on every onStart and on pull-to-refresh.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BannerViewModel
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityPromotionAccountBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountInfoBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountDetailBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity
import com.jalrolix.vtt.vn.emoneyagent.util.BaseScreen
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import kotlinx.android.synthetic.main.activity_promotion_account.*

class PromotionAccountActivity : BaseScreen(), PromotionAccountContract, CommonConfirmationFragment.ConfirmListener {

    // Both are lazy and receive this activity. The presenter gets it as its view, and the adapter
    // passes it on to each nested package list.
    private val presenter: PromotionAccountPresenter by lazy { PromotionAccountPresenterImpl(this) }
    private val adapter: PromotionAccountAdapter by lazy { PromotionAccountAdapter(this) }

    val description by lazy { ObservableField<String>() }
    // Banner items are expected to be Strings, and each is turned into an image URL by
    // toEmoneyImageURL. Any other type fails the cast.
    val imageSlideShowHandler by lazy { object : BannerViewModel(this) {
        override fun getSingleItemUrl(): Any = (getItem(0) as String).toEmoneyImageURL()
        override fun toImageUrl(item: Any): Any = (item as String).toEmoneyImageURL()
    } }
    // Holds the chosen package, or null when nothing is chosen. onPinEntered reads it, so it must
    // be set before a PIN arrives.
    val selectedPackage = ObservableField<MetfonePromotionAccount.Package>()
    // This class only ever sets it to true, when a non-empty banner list is received.
    val hasBanners = ObservableBoolean(false)

    // productName and balanceText are captured once in initViews so that startSmsRetriever can
    // restore the header later. They stay empty when the intent carries no account.
    private var productName = ""
    private var balanceText = ""

    val packageSelected = ObservableBoolean(false)

    // Set by showSuccess and read by onBackPressed.
    private var paymentDone = false

    val buyButtonText = ObservableField<String>()

    // Undoes the header change made by extractPinCode. It drops the selection and restores the
    // title to balanceText and the subtitle to productName.
    override fun startSmsRetriever() {
        selectedPackage.set(null)
        registerSmsReceiver.set(false)
        updatePanelPadding.set(productName)
        getTitle2().set(balanceText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must get the activity before initViews runs, because the synthetic view
        // references only resolve once the content view exists.
        DataBindingUtil.setContentView<ActivityPromotionAccountBinding>(this, R.layout.activity_promotion_account).setActivity(this)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.loadProducts()
    }

    // Calls resumeDelegate only when the swipe-refresh spinner is not already showing. Without a
    // refreshLayout it does nothing.
    override fun dispose() {
        refreshLayout?.run {
            if (!isRefreshing) {
                resumeDelegate()
            }
        }
    }

    override fun showError(error: BaseException) {
        navigator?.handleError(error)
    }

    // Each part of the response is applied only when it is non-null, and banners also need at
    // least one entry. A missing part leaves what is already on screen unchanged.
    override fun showPromotionAccounts(response: MetfonePromotionAccountListResponse) {
        response.products?.run {
            adapter.replaceItems(this)
        }

        response.descriptions?.run {
            description.set(value())
        }

        response.banners?.run {
            if (isNotEmpty()) {
                imageSlideShowHandler.showItems(this)
                hasBanners.set(true)
            }
        }
    }

    // Selection is stored as a flag on each package object. The method clears every flag across
    // all groups, marks the new package, and redraws everything with notifyDataSetChanged, which
    // rebinds every group.
    fun selectPackage(item: MetfonePromotionAccount.Package) {
        adapter.clearSelection()

        item.setSelected(true)
        selectedPackage.set(item)
        adapter.notifyDataSetChanged()
        packageSelected.set(true)
    }

    private fun initViews() {
        recyclerViewPromotionAccount.adapter = adapter
        refreshLayout?.run {
            setColorSchemeResources(R.color.colorTouch)
            setOnRefreshListener { presenter.loadProducts() }
        }

        // Reads the parcelable "PROMOTION_ACCOUNT" from the "ExtrasArguments" bundle. If either is
        // absent the header is left alone. If the parcelable is present, it must carry a non-null
        // name.
        intent?.run {
            getBundleExtra("ExtrasArguments")?.run {
                getParcelable<MetfonePromotionAccountInfo>("PROMOTION_ACCOUNT")?.run {
                    this@PromotionAccountActivity.balanceText = getBalanceText()
                    productName = name!!.value()
                    getTitle2().set(this@PromotionAccountActivity.balanceText)
                    updatePanelPadding.set(getString(R.string.promotion_account))
                }
            }
        }

        // toUpperCase() with no arguments uses the device's default locale.
        buyButtonText.set(getString(R.string.big_promotion_buy).toUpperCase())
    }

    fun clearSelectedPackage() {
        selectedPackage.set(null)
    }

    // Passes on whatever title and subtitle are showing at that moment, so the values differ
    // depending on whether extractPinCode has changed the header.
    fun openHistory() {
        navigator?.startActivity(PromotionAccountHistoryActivity::class.java, Bundle().apply {
            putString("ARGS_TITLE", getTitle2().get())
            putString("ARGS_SUB_TITLE", updatePanelPadding.get())
        })
    }

    // Requires a selected package. The request pairs that package's code with the PIN just
    // entered.
    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)

        presenter.requestInfo(MetfonePromotionAccountInfoRequest(selectedPackage.get()!!.code, pinCode))
    }

    // Sets registerSmsReceiver, replaces the title with the given text and empties the subtitle.
    // startSmsRetriever reverses all three.
    override fun extractPinCode(title: String) {
        registerSmsReceiver.set(true)
        getTitle2().set(title)
        updatePanelPadding.set("")
    }

    fun retryLoad() {
        showPinCodeDialog()
    }

    // The view is inflated with no parent so it can be handed to the fragment. Only transId,
    // requireOtp and expiredOtp are copied into the BaseTransactionResponse given to the
    // fragment's setup. The fragment reports back through onConfirm.
    override fun showConfirmation(response: MetfonePromotionAccountInfoResponse) {
        val binding = DataBindingUtil.inflate<PromotionAccountInfoBinding>(layoutInflater, R.layout.layout_confirmation_buy_promotion_account, null, false)
        binding.setPromotionInfo(response)

        val f = CommonConfirmationFragment()
        f.setLayoutView(binding.root)
        f.setup(this, getString(R.string.change_device_confirm_button), BaseTransactionResponse().apply {
            transId = response.transId
            requireOtp = response.requireOtp
            expiredOtp = response.expiredOtp
        })

        nextScreen(getString(R.string.transaction_detail), R.id.layout_confirmation_container, f)
    }

    // The transId received here comes from the fragment's setup in showConfirmation.
    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirm(CommonConfirmRequest(transId, pin, otp))
    }

    // paymentDone is set before the success fragment is shown, so back pressed from that page ends
    // the activity.
    override fun showSuccess(response: MetfonePromotionAccountInfoResponse, userInfo: UserInfo) {
        paymentDone = true

        with(DataBindingUtil.inflate<PromotionAccountDetailBinding>(layoutInflater, R.layout.layout_success_buy_promotion_account, null, false)) {
            setPromotionAccountInfo(response)
            setUserInfo(userInfo)

            val sf = SuccessFragment().apply {
                setContentView(root)
                setListener(object : SuccessFragment.Listener {
                })
            }

            nextScreen(getString(R.string.successful), R.id.layout_confirmation_container, sf)
        }
    }

    // Reverses dispose: it stops the refresh spinner, if there is one, and calls pauseDelegate.
    override fun getModel() {
        refreshLayout?.run { setRefreshing(false) }
        pauseDelegate()
    }

    // After a successful purchase, back sets result code 101 and finishes the activity instead of
    // running the default back handling.
    override fun onBackPressed() {
        if (paymentDone) {
            setResult(101)
            finish()
            return
        }
        super.onBackPressed()
    }

    companion object
}
