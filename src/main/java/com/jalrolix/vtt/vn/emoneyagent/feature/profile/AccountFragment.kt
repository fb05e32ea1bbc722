/*
 * Drives the account tab: a three-column grid of profile tiles, one per ProfileItemType, whose
 * taps open other screens, dial a number, or start PIN-guarded actions. The tile list is built
 * once and handed to ProfileAdapter, so each label update changes an item in place and then
 * notifies that position. Every resume runs refreshLabels, which redraws the account info, adds
 * the logout tiles once, and rewrites the language and OTP labels from the session. A tap records
 * selectedType. A later PIN entry arrives in onPinEntered, which branches on that saved type, and
 * presenter results come back through showResponse, showError and onLoadFinished.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.profile

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.about.AboutEMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneyagent.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneyagent.data.model.ProfileItemType.*
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.changepin.ChangePinAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.LocaleHelper
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ChangeLanguageDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ChangeOtpDialog
import com.jalrolix.vtt.vn.emoneyagent.util.extension.firebaseTopics
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Acts as the PresenterView handed to ChangeOtpPresenter, so the presenter's results land in the
 * overrides below.
 */
class AccountFragment : BaseFragment(), PresenterView {

    companion object {
        fun create() = AccountFragment()
    }

    private lateinit var profileAdapter: ProfileAdapter
    /**
     * OTP channel picked in the OTP dialog and passed to presenter.changeOtp once the PIN is
     * entered: -1 for NONE, 1 for USSD, 2 for SMS. These are the same codes showResponse maps back
     * to labels.
     */
    private var selectedIndex = 0
    /**
     * Stays -1 until the first tap, then holds the highlighted tile's index so the next tap can
     * clear it.
     */
    private var selectedPosition: Int = -1
    /**
     * Type of the last tapped tile. onPinEntered branches on it, so it must be set before any PIN
     * dialog opens.
     */
    private var selectedType: ProfileItemType = FINGER_PRINT
    private lateinit var currentLanguageCode: String
    /**
     * Counts wrong PINs for the fingerprint toggle over the fragment's life and is never reset
     * here.
     */
    private var wrongPinCount = 0
    /**
     * Stops addLogoutItems from appending again on later resumes.
     */
    private var logoutItemsAdded = false
    private val hotLineNumber = "1568"
    /**
     * Built on first access with one unselected item per ProfileItemType, in enum order. The same
     * list backs the adapter, so the indexes found here are the positions passed to
     * notifyItemChanged.
     */
    private val profileItems by lazy { buildProfileItems() }
    private fun buildProfileItems() = ProfileItemType.values().map { ProfileItem(it, false) }.toMutableList()
    /**
     * Only lastLoginPin is read from this repository, to check the PIN in the fingerprint branch.
     */
    private val pinStore = RepositoryProvider.getHomeRepository()
    private val presenter: ChangeOtpPresenter by lazy { ChangeOtpPresenter(this) }
    /**
     * Source of the token check, user info, language, OTP setting, biometric flag and app configs
     * used throughout.
     */
    private val session = RepositoryProvider.getAgentRepository2()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the inflated view, so it runs here and not in onCreateView.
        requireView().findViewById<TextView>(R.id.txt_version).text =
                presenter.getAppVersionName(requireContext())
        setupRecycler()
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Goes through the adapter, and only after setupRecycler has created it; earlier calls do
     * nothing.
     */
    private fun addItem(item: ProfileItem) {
        if (::profileAdapter.isInitialized) {
            profileAdapter.addItem(item)
        }
    }

    /**
     * Every caller passes 1001, and only when the session has no access token.
     */
    private fun requestPinAuth(requestCode: Int) = showMessageRes(requestCode)

    /**
     * ACTION_DIAL opens the dialer with hotLineNumber filled in as a tel: URI, and the user still
     * presses call.
     */
    private fun dialHotLine() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + hotLineNumber)
        startActivity(intent)
    }

    /**
     * The list index is not checked, so an out-of-range position throws before anything is
     * redrawn.
     */
    private fun setItemSelected(position: Int, selected: Boolean) {
        profileItems[position].isSelected = selected
        profileAdapter.notifyItemChanged(position)
    }

    private fun refreshLabels() {
        updateAccountInfo()
        addLogoutItems()
        // A language code other than the four below leaves the label unchanged.
        val language = session.deviceLanguage
        when (language) {
            "en" -> updateLanguageLabel(getString(R.string.account_language_english))
            "km" -> updateLanguageLabel(getString(R.string.account_language_khmer))
            "vi" -> updateLanguageLabel(getString(R.string.account_language_vietnamese))
            "zh" -> updateLanguageLabel(getString(R.string.account_language_chinese))
        }
        // A null or unrecognised stored value is shown as NONE.
        when (session.configureOtpType) {
            "SMS" -> setPrinterStatus("SMS")
            "USSD" -> setPrinterStatus("USSD")
            "NONE" -> setPrinterStatus("NONE")
            else -> setPrinterStatus("NONE")
        }
    }

    private fun onItemSelected(position: Int) {
        // At most one tile stays highlighted. For example, tapping position 4 and then 7 clears 4
        // before 7 is highlighted.
        if (selectedPosition==-1) setItemSelected(position, true)
        else {
            setItemSelected(selectedPosition, false)
            setItemSelected(position, true)
        }

        // Saved before dispatch because the PIN result is routed by selectedType in onPinEntered.
        selectedPosition = position
        selectedType = profileItems[position].type

        when (selectedType) {
            EXCHANGE_MONEY -> {
                navigateTo(ExchangeMoneyActivity::class.java)
            }
            CHANGE_PIN -> {
                // Without an access token, this and the CONFIGURE_OTP, LOGOUT, MY_QR and LINK_QR
                // branches request a PIN instead of acting.
                if (!session.hasAccessToken()) requestPinAuth(1001)
                else navigateTo(ChangePinAccountActivity::class.java)
            }
            FINGER_PRINT -> {
                // Opens no screen. If the PIN matches, onPinEntered flips the biometric login
                // flag.
                showPinCodeDialog()
            }
            CHANGE_LANGUAGE -> {
                showLanguageDialog()
            }
            CONFIGURE_OTP -> {
                if (!session.hasAccessToken()) requestPinAuth(1001)
                else showOtpDialog()
            }
            // The session's app configs are wrapped in AppConfigInfo and passed as the withdraw
            // screen's arguments.
            REQUEST_CASH -> navigateToWithArgs(WithdrawMoneyActivity::class.java,
                    WithdrawMoneyActivity.createArguments(AppConfigInfo(session.appConfigs)))

            HOT_LINE -> dialHotLine()
            // Loads support data first, then opens the about screen with the whole response as the
            // BundleSupportResponse extra.
            ABOUT -> RepositoryProvider.getHomeRepository().getSupport().compose(RxSchedulers.singleSchedulers())
                .subscribeWith(object : BusinessObserver<SupportResponse>() {
                    override fun onSuccess(t: SupportResponse) {
                        // The response can arrive after the fragment has been detached, and this
                        // check keeps it from starting an activity then.
                        if (!isAdded) return
                        startActivity(Intent(activity, AboutEMoneyActivity::class.java).putExtra("BundleSupportResponse", t))
                    }

                    override fun onBusinessError(error: BaseException) = handleBaseException(error)
                })
            FEEDBACK -> navigateTo(FeedBackActivity::class.java)
            NEARBY_AGENTS -> navigateTo(NearbyAgentsActivity::class.java)

            // With a token, logout is handed to the presenter rather than handled here.
            LOGOUT -> {
                if (!session.hasAccessToken()) requestPinAuth(1001)
                else presenter.verifyAuthentication()
            }

            PRINTER -> {
                navigateTo(PrinterConfigurationActivity::class.java)
            }

            MY_QR -> {
                if (!session.hasAccessToken()) requestPinAuth(1001)
                else navigateTo(MyQrCodeActivity::class.java)
            }

            LINK_QR -> {
                if (!session.hasAccessToken()) requestPinAuth(1001)
                else navigateToWithArgs(QrPaymentActivity::class.java, QrPaymentActivity.createArgs(true))
            }

            else -> {
            }
        }
    }

    /**
     * The first call appends one LOGOUT item, or two when an access token is present. refreshLabels
     * runs this on every resume, and later calls add nothing.
     */
    private fun addLogoutItems() {
        if (logoutItemsAdded) return
        logoutItemsAdded = true
        addItem(ProfileItem(LOGOUT, false))
        if (session.hasAccessToken()) {
            addItem(ProfileItem(LOGOUT, false))
        }
    }

    private fun showOtpDialog() {
        val changeOtpDialog = ChangeOtpDialog(context!!)
        changeOtpDialog.show()
        changeOtpDialog.setCancelListener(OptionDialogDismissListener(changeOtpDialog))
        // Each option records its channel code in selectedIndex and then asks for the PIN. The OTP
        // change is sent only from onPinEntered.
        changeOtpDialog.setNoneListener { _, _ ->
            selectedIndex = -1
            showPinCodeDialog()
        }
        changeOtpDialog.setSmsListener { _, _ ->
            selectedIndex = 2
            showPinCodeDialog()
        }
        changeOtpDialog.setUssdListener { _, _ ->
            selectedIndex = 1
            showPinCodeDialog()
        }
    }

    private fun changeLanguage(languageCode: String) {
        // The current code is read before saveDeviceLanguage overwrites it, so both the comparison
        // and the topic below use the old language.
        currentLanguageCode = session.deviceLanguage
        // The comparison ignores case, so picking "en" while "EN" is stored returns without
        // unsubscribing or restarting.
        if (languageCode.toLowerCase() == currentLanguageCode.toLowerCase()) return
        FirebaseMessaging.getInstance().unsubscribeFromTopic(currentLanguageCode.firebaseTopics())
        session.saveDeviceLanguage(languageCode)
        LocaleHelper.applyLocale()
        // Restart the host activity so the new language takes effect
        val intent = activity?.intent
        // The intent is read before finish so the same activity can be started again with the new
        // locale.
        activity?.finish()
        startActivity(intent)
    }

    private fun showLanguageDialog() {
        val changeLanguageDialog = ChangeLanguageDialog(context!!)
        changeLanguageDialog.show()
        changeLanguageDialog.setCloseListener(
            LanguageDialogDismissListener(
                changeLanguageDialog
            )
        )
        // Each option updates the tile label first, then calls changeLanguage, which may finish
        // and restart the host activity.
        changeLanguageDialog.setUsListener { _, _ ->
            updateLanguageLabel(getString(R.string.account_language_english))
            changeLanguage("en")
        }

        changeLanguageDialog.setCamListener { _, _ ->
            updateLanguageLabel(getString(R.string.account_language_khmer))
            changeLanguage("km")
        }
        changeLanguageDialog.setVnListener { _, _ ->
            updateLanguageLabel(getString(R.string.account_language_vietnamese))
            changeLanguage("vi")
        }
        // The Chinese option is registered through setDismissListener and switches to "zh" like
        // the others.
        changeLanguageDialog.setDismissListener { _, _ ->
            updateLanguageLabel(getString(R.string.account_language_chinese))
            changeLanguage("zh")
        }
    }

    private fun updateLanguageLabel(label: String) {
        // The tile is found by type, not by a fixed index, and -1 means no such tile, which leaves
        // everything unchanged.
        val index = profileItems.indexOfFirst {
            it.type == CHANGE_LANGUAGE
        }
        if (index > -1) {
            profileItems[index].content = label
            notifyItemChanged(index)
        }
    }

    private fun setupRecycler() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_view_my_account)
        // Three tiles per row. setHasFixedSize lets RecyclerView skip a relayout of the whole list
        // when an item changes.
        recycler.layoutManager = GridLayoutManager(requireActivity(), 3)
        recycler.setHasFixedSize(true)
        // The fragment instance can outlive its view, so on view recreation the existing adapter,
        // with its selection state, is reattached.
        if (!::profileAdapter.isInitialized) {
            profileAdapter = ProfileAdapter(profileItems) { _, position ->
                onItemSelected(position)
            }
        }
        recycler.adapter = profileAdapter
        // The fingerprint tile starts from the stored biometric flag.
        updateFingerPrintState(session.isBiometricLoginEnabled)
    }

    /**
     * Writes into the CONFIGURE_OTP tile's content. refreshLabels and showResponse both use it for
     * the OTP channel label.
     */
    private fun setPrinterStatus(status: String) {
        val index = profileItems.indexOfFirst {
            it.type == CONFIGURE_OTP
        }
        if (index > -1) {
            profileItems[index].content = status
            notifyItemChanged(index)
        }
    }

    private fun updateAccountInfo() {
        if (session.hasAccessToken()) {
            // A null userInfo sets both texts to null.
            val account = session.userInfo
            val accountName = requireView().findViewById<TextView>(R.id.text_account_name)
            accountName.visibility=View.VISIBLE
            accountName.text = account?.name
            val accountPhone = requireView().findViewById<TextView>(R.id.text_phone_my_account)
            accountPhone.visibility=View.VISIBLE
            accountPhone.text = account?.msisdn
        } else {
            val accountName = requireView().findViewById<TextView>(R.id.text_account_name)
            accountName.visibility=View.GONE
            val accountPhone = requireView().findViewById<TextView>(R.id.text_phone_my_account)
            accountPhone.visibility=View.GONE
            val agentAccount = requireView().findViewById<TextView>(R.id.agentAccountText)
            agentAccount.visibility=View.GONE
        }
    }

    private fun updateFingerPrintState(enabled: Boolean) {
        val index = profileItems.indexOfFirst {
            it.type == FINGER_PRINT
        }
        if (index > -1) {
            profileItems[index].enableFinger = enabled
            notifyItemChanged(index)
        }
    }

    override fun onLoadFinished() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.apply {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume lets label changes made on other screens show up here.
        refreshLabels()
    }

    override fun onPinEntered(pinCode: String) {
        when (selectedType) {
            FINGER_PRINT -> {
                // On a match the flag is flipped and then re-read from the session to redraw the
                // tile.
                if (pinCode == pinStore.lastLoginPin) {
                    session.setBiometricLoginEnabled(!session.isBiometricLoginEnabled)
                    updateFingerPrintState(session.isBiometricLoginEnabled)
                    updateFingerPrintState(session.isBiometricLoginEnabled)
                } else {
                    wrongPinCount += 1
                    // Example: the third wrong PIN makes wrongPinCount 3, which is above 2, so
                    // navigateToLogin runs, and the wrong-PIN message is still shown after it.
                    if (wrongPinCount > 2) {
                        val application = activity?.application as EmoneyApplication
                        application.navigateToLogin()
                    }
                    (activity as BaseActivity).showErrorMessage(getString(R.string.wrong_pin))
                }
            }
            CONFIGURE_OTP -> {
                // Sends the channel chosen in the OTP dialog together with the entered PIN.
                presenter.changeOtp(selectedIndex, pinCode)
            }
            else -> {}
        }
        // Whatever the branch, the PIN dialog is then looked up by its tag and dismissed if it is
        // present.
        val dialog = fragmentManager?.findFragmentByTag("PinCodeInputDialog")
        if (dialog != null) {
            (dialog as PinCodeConfirmDialog).dismiss()
        }
    }

    // Channel codes: 1 = USSD, 2 = SMS, anything else = NONE
    override fun showResponse(response: BaseResponse, channel: Int) {
        // The message dialog is shown first; then the OTP tile label and the stored OTP setting are
        // both updated to the same value.
        MessageDialogs.showMessageDialog(activity, response.message)
        when (channel) {
            1 -> {
                setPrinterStatus("USSD")
                session.saveConfigureOtp("USSD")
            }
            2 -> {
                setPrinterStatus("SMS")
                session.saveConfigureOtp("SMS")
            }
            else -> {
                setPrinterStatus("NONE")
                session.saveConfigureOtp("NONE")
            }
        }
    }

    private fun notifyItemChanged(position: Int) {
        // Same guard as addItem: before the adapter exists, label updates change only the list
        // item.
        if (::profileAdapter.isInitialized) {
            profileAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Wired as the OTP dialog's cancel action, and only dismisses that dialog.
     */
    private class OptionDialogDismissListener(private val dialog: ChangeOtpDialog) :
            DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Wired as the language dialog's close action, and only dismisses that dialog.
     */
    private class LanguageDialogDismissListener(private val dialog: ChangeLanguageDialog) :
            DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            dialog.dismiss()
        }
    }
}
