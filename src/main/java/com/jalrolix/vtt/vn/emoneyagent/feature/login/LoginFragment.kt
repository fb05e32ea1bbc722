/*
 * Android login screen that reads a phone number and PIN, checks them locally and sends them to a
 * LoginPresenter, then handles the presenter's callbacks for success, errors, OTP, support links
 * and the saved number. For fingerprint login it creates AES keys in the AndroidKeyStore and gives
 * the fingerprint button a listener that opens a FingerprintDialogFragment. The dialog's results
 * come back through the Listener methods. The fields otpSent, otpExpirePeriod and
 * fromUnauthorizedAction decide whether a finished login goes to the OTP screen, back to the
 * caller, or to MainActivity. The fragment must be built with newInstance, and initKeyStore must
 * run before any key or cipher work.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.app.KeyguardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BeginSupportResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.home.HomeFragment
import com.jalrolix.vtt.vn.emoneyagent.util.helper.LocaleHelper
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ForgotPinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.verify.VerifyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.support.SupportActivity
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.BiometricHelper
import com.jalrolix.vtt.vn.emoneyagent.util.extension.clearTask
import com.jalrolix.vtt.vn.emoneyagent.util.extension.runOnUiThread
import com.jalrolix.vtt.vn.emoneyagent.util.extension.firebaseTopics
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.FingerprintDialogFragment
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.FingerprintMode
import com.jalrolix.vtt.vn.emoneyagent.util.fingerprint.handleBiometricDialog
import io.reactivex.functions.Action
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Serves two roles: LoginView, which receives presenter callbacks, and
 * FingerprintDialogFragment.Listener, which receives fingerprint dialog results.
 */
class LoginFragment : BaseFragment(), LoginView, FingerprintDialogFragment.Listener {

    // DECLARATION
    private var fromUnauthorizedAction: Boolean = false
    /**
     * Re-read on every onStart. It decides whether the fingerprint button is set up and whether
     * the enable-biometric dialog is offered.
     */
    private var biometricAvailable: Boolean = false
    /**
     * Holds the last dialog opened by FingerprintClickListener, so that cancelFingerprint can
     * dismiss it.
     */
    private var fingerprintDialog: FingerprintDialogFragment? = null
    /**
     * Set only by initKeyStore. Reading it, or keyGenerator, before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyStore: KeyStore
    private lateinit var keyGenerator: KeyGenerator
    /**
     * Stays null until showBeginSupport runs. Until then the open*Url methods pass a null URL.
     */
    private var supportResponse: BeginSupportResponse? = null
    /**
     * Only ever incremented in this fragment. From the second generic error on, the wrong-PIN
     * warning is shown.
     */
    private var wrongPinCount: Int = 0
    /**
     * Set in showOtp to the response value times 1000; for example, 120 becomes 120000. It is
     * passed on unchanged to the OTP screen.
     */
    private var otpExpirePeriod: Long = 0L
    /**
     * Set to true in showOtp and cleared in onLoginSuccess. While it is true, a fingerprint result
     * or a declined dialog leads to the OTP screen instead of the main screen.
     */
    private var otpSent: Boolean = false

    /**
     * Created on first use. That first use can be the logout call in onCreate.
     */
    private val presenter: LoginContract.Presenter by lazy {
        LoginPresenter(this)
    }

    private val localPrefs = RepositoryProvider.getAuthenticationRepository()
    private val savedCredentials = RepositoryProvider.getUserRepository()

    /**
     * The argument is read with !!, so a fragment created without newInstance's Bundle throws
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromUnauthorizedAction = arguments!!.getBoolean("ExtraFromUnauthorizedAction")

        // When the screen was opened after an unauthorized action, the current session is logged
        // out before the user can sign in again.
        if (fromUnauthorizedAction) {
            presenter.logout()
        }
    }

    override fun onFingerprintError() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    /**
     * Runs on every start, so biometric availability is re-checked and all listeners and
     * fingerprint keys are set up again each time.
     */
    override fun onStart() {
        super.onStart()
        biometricAvailable = BiometricHelper.isAvailable(EmoneyApplication.instance)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isFromUnauthorizedAction(): Boolean {
        return fromUnauthorizedAction
    }

    /**
     * Only asks the presenter to clear the session; no fingerprint dialog is opened here.
     */
    fun startFingerprintFlow() {
        presenter.clearSession()
    }

    /**
     * Needs the view to exist, which holds because onStart runs after onCreateView.
     */
    private fun setupViews() {

        // The two ciphers are identical fresh instances and setupFingerprint uses only its second
        // parameter, so the order in which they are passed has no effect.
        if (biometricAvailable) {
            view!!.findViewById<ImageView>(R.id.fingerButton).visibility = View.VISIBLE
            initKeyStore()
            val ciphers = createCipherPair()
            setupFingerprint(ciphers.second, ciphers.first)
        } else {
            view!!.findViewById<ImageView>(R.id.fingerButton).visibility = View.GONE
        }

        // The button path passes no fingerprint value into the request.
        view!!.findViewById<Button>(R.id.loginButton).setOnClickListener { login(null) }

        presenter.loadBeginSupport()
        presenter.loadSavedMsisdn()

        // Hide if device not support finger print
        view!!.findViewById<ImageView>(R.id.fingerButton).visibility = if (!BiometricHelper.isAvailable(EmoneyApplication.instance)) View.GONE else View.VISIBLE

        // Underline forgot password & sign up text
        view!!.findViewById<TextView>(R.id.forgotPassText).apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        view!!.findViewById<TextView>(R.id.signUpText).apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // Label phone placeholder
        view!!.findViewById<EditText>(R.id.phoneEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The floating label shows only while the field has text. Clearing the field hides it
            // again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                view!!.findViewById<TextView>(R.id.phoneText).visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })

        // Label pin placeholder
        view!!.findViewById<EditText>(R.id.pinEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                view!!.findViewById<TextView>(R.id.pinText).visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })

        // Language
        view!!.findViewById<ImageView>(R.id.camFlagImage).setOnClickListener { _ -> onLoginSuccess("km") }
        // As with the first flag, this calls the private onLoginSuccess(language) overload, which
        // saves the language and restarts the activity. It does not log the user in.
        view!!.findViewById<ImageView>(R.id.vnFlagImage).setOnClickListener { _ -> onLoginSuccess("vi") }
        view!!.findViewById<ImageView>(R.id.englishFlagImage).setOnClickListener { _ -> onLoginSuccess("en") }

        // Opening URL
        view!!.findViewById<TextView>(R.id.forgotPassText).setOnClickListener { _ -> openForgotPasswordUrl() }
        view!!.findViewById<TextView>(R.id.signUpText).setOnClickListener { _ -> openSignUpUrl() }
        // In-app ways besides the web pages: a long press verifies a number (then signs it up) or resets the PIN.
        view!!.findViewById<TextView>(R.id.signUpText).setOnLongClickListener { startActivity(Intent(activity, VerifyActivity::class.java)); true }
        view!!.findViewById<TextView>(R.id.forgotPassText).setOnLongClickListener { startActivity(Intent(activity, ForgotPinActivity::class.java)); true }

        view!!.findViewById<TextView>(R.id.supportText).setOnClickListener { _ -> openSupportUrl() }
        view!!.findViewById<TextView>(R.id.guidelineText).setOnClickListener { _ -> openGuidelineUrl() }

        // Runs last, so the fingerprint button already has the listener that setupFingerprint
        // chose.
        autoTriggerFingerprint()
    }

    private fun autoTriggerFingerprint() {
        // Opens the fingerprint flow automatically only when the user has turned on biometric
        // login and the hardware is available.
        if (localPrefs.isBiometricLoginEnabled && biometricAvailable) {
            view!!.findViewById<ImageView>(R.id.fingerButton).performClick()
        }
    }


    // OPENING URL
    private fun openForgotPasswordUrl() {
        openSupportPage(R.string.forgot_password, supportResponse?.forgotPinUrl)
    }

    /**
     * The shown callers pass null, so LoginRequest carries no fingerprint value.
     */
    private fun login(fingerprint: String?){
        // On failure, validateInput has already shown the error, so nothing is sent.
        if (!validateInput()) return

        val msisdn = view!!.findViewById<EditText>(R.id.phoneEditText).text.toString()
        val pin = view!!.findViewById<EditText>(R.id.pinEditText).text.toString()

        presenter.login(LoginRequest(msisdn, pin, fingerprint))
    }

    private fun openGuidelineUrl() {
        openSupportPage(R.string.support_guideline, supportResponse?.guidelineUrl)
    }

    /**
     * Steps run in order: store the language, subscribe to its Firebase topic, apply the locale,
     * then relaunch the hosting activity.
     */
    private fun onLoginSuccess(language: String) {
        RepositoryProvider.getAuthenticationRepository().saveDeviceLanguage(language)
        FirebaseMessaging.getInstance().subscribeToTopic(language.firebaseTopics())
        LocaleHelper.applyLocale()

        // Restart the hosting activity so the new locale is applied
        val intent = activity?.intent
        activity?.finish()
        // The intent was read before finish, so the same activity starts again with its original
        // extras.
        startActivity(intent)
    }

    private fun openSignUpUrl() {
        openSupportPage(R.string.sign_up, supportResponse?.registerUrl)
    }

    private fun openSupportUrl() {
        openSupportPage(R.string.support, supportResponse?.supportUrl)
    }

    /**
     * Returns two ciphers that are not initialized yet. Each one is initialized later by
     * initCipher, when the fingerprint button is clicked. The two named checked exceptions are
     * wrapped in RuntimeException.
     */
    private fun createCipherPair(): Pair<Cipher, Cipher> {
        try {
            return Pair(Cipher.getInstance("AES/CBC/PKCS7Padding"), Cipher.getInstance("AES/CBC/PKCS7Padding"))
        } catch (e: Exception) {
            if (e is NoSuchAlgorithmException ||
                    e is NoSuchPaddingException
            ) {
                throw RuntimeException("Failed to get an instance of Cipher", e)
            } else {
                throw e
            }
        }

    }

    /**
     * Only obtains the provider objects. Loading the key store with load(null) happens in
     * initCipher and generateFingerprintKey.
     */
    private fun initKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", e)

        }

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: Exception) {
            if (e is NoSuchAlgorithmException || e is NoSuchProviderException) {
                throw RuntimeException("Failed to get an instance of KeyGenerator", e)
            } else {
                throw e
            }
        }

    }

    /**
     * Called when the user agrees to enable biometrics. It runs setupFingerprint again, so the
     * button listener's condition is checked against the current flags, then clicks the button to
     * open the dialog.
     */
    private fun promptFingerprintLogin() {
        runOnUiThread {
            val ciphers = createCipherPair()
            setupFingerprint(ciphers.first, ciphers.second)
            view!!.findViewById<ImageView>(R.id.fingerButton).performClick()
        }
    }

    /**
     * Checks that the phone field is not empty and that the PIN has at least six characters. For
     * example, "12345" is rejected and "123456" passes.
     */
    private fun validateInput(): Boolean {
        val phone = view!!.findViewById<EditText>(R.id.phoneEditText).text
        if (phone.isNullOrEmpty()) {
            (activity as BaseActivity?)!!.showErrorMessage(getString(R.string.registration_message_error_invalid_phone_number))
            return false
        }

        val pin = view!!.findViewById<EditText>(R.id.pinEditText).text
        if (pin.isNullOrEmpty() || pin.length < 6) {
            (activity as BaseActivity?)!!.showErrorMessage(getString(R.string.login_validate_pin_empty))
            return false
        }

        return true
    }

    /**
     * With fromBiometricEnabled true, BiometricLoginManager's authenticate runs before any
     * navigation.
     */
    private fun navigateAfterLogin(fromBiometricEnabled: Boolean) {
        if (fromBiometricEnabled) {
            BiometricLoginManager.getValue(EmoneyApplication.instance).authenticate()
        }

        // A re-login finishes with result code 1001 and returns to the caller. A normal login
        // starts MainActivity in a cleared task and passes the biometric flag as an extra.
        if (fromUnauthorizedAction) {
            activity?.setResult(1001)
            MainActivity.reset()
            activity?.finish()
        } else {
            val mainIntent = Intent(activity, MainActivity::class.java).putExtra(
                "BiometricAuthenticationAtLogin", fromBiometricEnabled)
            clearTask(mainIntent)
            startActivity(mainIntent)
        }
    }

    /**
     * Presenter success callback. It clears otpSent. If biometrics are available and the number is
     * not remembered, it offers the enable dialog. Otherwise a re-login calls onReLoginCompleted
     * and a normal login calls onLoginCompleted.
     */
    override fun onLoginSuccess() {
        otpSent = false
        // Offer biometric login when the credentials are not remembered yet
        if (fromUnauthorizedAction) {
            if (biometricAvailable && !presenter.isRememberedMsisdn()) {
                showBiometricEnableDialog()
            } else {
                (activity as LoginActivity).onReLoginCompleted()
            }
            return
        }

        if (biometricAvailable) {
            if (!presenter.isRememberedMsisdn()) {
                showBiometricEnableDialog()
            } else {
                finishLogin()
            }
        } else {
            finishLogin()
        }
    }

    private fun finishLogin() {
        (activity as LoginActivity).onLoginCompleted()
    }

    override fun getModel() {
        pauseDelegate()
    }

    /**
     * If biometric login is enabled or an OTP is pending, the fingerprint result continues to the
     * OTP screen or to navigation and stores the enabled flag. Otherwise it logs in again with the
     * stored number and PIN. The parameters are not read.
     */
    override fun onFingerprintResult(fromFingerprint: Boolean, cryptoObject: FingerprintManager.CryptoObject?) {
        if (presenter.isBiometricEnabled() || otpSent) {
            // Biometric mode
            if (otpSent) {
                goToOtp(otpExpirePeriod)
            } else {
                navigateAfterLogin(true)
            }

            localPrefs!!.setBiometricLoginEnabled(true)

        } else {
            // The stored number and PIN are used with no fingerprint value, as on the button path.
            val msisdn: String = savedCredentials.lastLoginNumber
            val pin: String = savedCredentials.lastLoginPin
            presenter.login(LoginRequest(msisdn, pin, null))
        }
    }

    /**
     * Only acts when enabled is true. It dismisses any open dialog. If the marker set by the
     * enable dialog's agree branch is present, it finishes login without biometrics.
     */
    override fun cancelFingerprint(enabled: Boolean) {
        if (enabled) {
            // Dismiss finger print dialog
            if (fingerprintDialog != null) {
                fingerprintDialog!!.dismissAllowingStateLoss()
            }

            // The marker is reset before navigating, so a second cancel does not navigate again.
            if (HomeFragment.isDataLoaded) {
                HomeFragment.setDataLoaded(false)
                navigateAfterLogin(false)
            }
        }
    }

    override fun cancelFingerprintFailed(inProgress: Boolean) {

    }

    /**
     * Error code 4 requests an OTP for the typed number. The ERR_DEVICE_ID_INVALID description
     * only adjusts the panel padding. Any other error counts as a wrong PIN and is passed to
     * handleBaseException.
     */
    override fun showError(error: BaseException) {

        // Check error
        if (error.errorCode == 4
        ) {
            val msisdn = view!!.findViewById<EditText>(R.id.phoneEditText).text.toString()

            presenter.requestOtp(msisdn, 1)
        } else if (error.description == "ERR_DEVICE_ID_INVALID") {
            (activity as LoginActivity).updatePanelPadding()
        } else {

            wrongPinCount++
            handleBaseException(error)

            // The first counted error hides the warning; the second and later ones show it, so a
            // count of 2 turns the PIN field red.
            if (wrongPinCount > 1) {
                view!!.findViewById<TextView>(R.id.wrongPinText).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.pinLayout).setBackgroundResource(R.drawable.bg_edit_text_error)
            } else {
                view!!.findViewById<TextView>(R.id.wrongPinText).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.pinLayout).setBackgroundResource(R.drawable.bg_edit_text_normal)
            }
        }

    }

    override fun dispose() {
        resumeDelegate()
    }

    /**
     * Marks the OTP as sent. It either offers the enable-biometric dialog first or goes straight
     * to the OTP screen.
     */
    override fun showOtp(response: OtpResponse) {
        otpExpirePeriod = response.expiredOtp * 1000L

        otpSent = true
        if (biometricAvailable && !presenter.isRememberedMsisdn()) {
            // Xử lý enable biometric login flow
            showBiometricEnableDialog()
        } else {
            goToOtp(otpExpirePeriod)
        }
    }

    override fun showBeginSupport(response: BeginSupportResponse) {
        supportResponse = response
    }

    override fun showSavedMsisdn(phoneNumber: String) {
        view!!.findViewById<EditText>(R.id.phoneEditText).setText(phoneNumber)
    }

    override fun showInvalidMsisdn() {
        (activity as BaseActivity?)!!.showErrorMessage(getString(R.string.registration_message_error_invalid_phone_number))
    }

    /**
     * The dialog cannot be cancelled, so one of the buttons must be pressed. Agree starts the
     * fingerprint prompt. Disagree continues to the OTP screen when an OTP is pending, otherwise
     * to the main screen. onDone runs after dismiss; the shown callers pass none.
     */
    private fun showBiometricEnableDialog(onDone: Action? = null) {
        MaterialDialog.Builder(requireContext())
            .content(R.string.login_dialog_confirm_enable_biometric_login)
            .positiveText(R.string.general_agree)
            .negativeText(R.string.general_disagree)
            .onAny { dialog, which ->
                if (which == DialogAction.POSITIVE) {
                    // This marker is what lets cancelFingerprint finish login if the user then
                    // abandons the scan.
                    HomeFragment.setDataLoaded(true)
                    promptFingerprintLogin()
                } else {
                    if (otpSent) {
                        goToOtp(otpExpirePeriod)
                    } else {
                        navigateAfterLogin(false)
                    }
                }

                dialog.dismiss()
                onDone?.run()
            }
            .cancelable(false)
            .show()
    }

    // Setup finger print cipher
    private fun setupFingerprint(cipherNotInvalidated: Cipher, cipherInvalidated: Cipher) {
        val keyguard = activity?.getSystemService(KeyguardManager::class.java)
        if (keyguard != null && !keyguard.isKeyguardSecure) {
            (activity as BaseActivity?)!!.handleBiometricDialog(getString(R.string.setup_lock_screen))
            return
        }

        val manager = activity?.getSystemService(FingerprintManager::class.java)
        if (manager != null && !manager.hasEnrolledFingerprints()) {
            (activity as BaseActivity?)!!.handleBiometricDialog(getString(R.string.register_fingerprint))
            return
        }

        generateFingerprintKey("default_key")
        generateFingerprintKey("key_not_invalidated", false)



        // A real fingerprint listener is attached when any of the three flags is set. Otherwise a
        // click only shows a message asking the user to log in first.
        view!!.findViewById<ImageView>(R.id.fingerButton).setOnClickListener( if (presenter.isBiometricEnabled() || otpSent || localPrefs.isBiometricLoginEnabled) {
            FingerprintClickListener(cipherInvalidated, "default_key")
        } else {
            object : View.OnClickListener {

                override fun onClick(view: View) {
                    (activity as BaseActivity?)!!.showErrorMessage(getString(R.string.require_login_before_biometric))
                }
            }
        })
    }

    /**
     * Loads the key store, fetches the key by alias and initializes the cipher for encryption. It
     * returns false only for KeyPermanentlyInvalidatedException, which FingerprintClickListener
     * turns into NEW_FINGERPRINT_ENROLLED mode. The listed checked exceptions are wrapped; any
     * other exception is rethrown.
     */
    private fun initCipher(cipher: Cipher, keyName: String): Boolean {
        try {
            keyStore.load(null)
            val key = keyStore.getKey(keyName, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: Exception) {
            if (e is KeyPermanentlyInvalidatedException) {
                return false
            } else if (e is KeyStoreException
                || e is CertificateException
                || e is UnrecoverableKeyException
                || e is IOException
                || e is NoSuchAlgorithmException
                || e is InvalidKeyException
            ) {
                throw RuntimeException("Failed to init Cipher", e)
            } else {
                throw e
            }
        }
    }

    /**
     * Creates an AES key with CBC and PKCS7, matching the "AES/CBC/PKCS7Padding" ciphers. Because
     * user authentication is required, the key can be used only after a successful authentication.
     */
    @TargetApi(23)
    override fun generateFingerprintKey(keyName: String, invalidatedByEnroll: Boolean) {
        try {
            keyStore.load(null)
            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(
                    KeyProperties.ENCRYPTION_PADDING_PKCS7
                )

            // The enrollment-invalidation setting applies only on API 24 (N) and above. Older
            // versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByEnroll)
            }

            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
        } catch (e: Exception) {
            if (e is NoSuchAlgorithmException ||
                e is InvalidAlgorithmParameterException
                || e is CertificateException
                || e is IOException
            ) {
                throw RuntimeException(e)
            } else {
                throw e
            }
        }

    }

    // Login finger print
    private inner class FingerprintClickListener constructor(
        private val cipher: Cipher,
        private val keyName: String
    ) : View.OnClickListener {

        /**
         * The CryptoObject wraps the same cipher instance that initCipher then initializes. The
         * dialog mode follows initCipher's result. The dialog is kept in fingerprintDialog so it
         * can be dismissed later.
         */
        override fun onClick(view: View) {
            val dialogFragment = FingerprintDialogFragment()
            dialogFragment.setCryptoObject(FingerprintManager.CryptoObject(cipher))
            dialogFragment.setListener(this@LoginFragment)

            // Check available or not then display related screen
            if (initCipher(cipher, keyName)) {
                dialogFragment.setMode(FingerprintMode.FINGERPRINT)
            } else {
                dialogFragment.setMode(FingerprintMode.NEW_FINGERPRINT_ENROLLED)
            }
            dialogFragment.show(activity?.fragmentManager, "myFragment")

            fingerprintDialog = dialogFragment
        }
    }

    // OPENING PAGE
    private fun openSupportPage(titleRes: Int, url: String?) {
        // A missing URL becomes an empty string, so SupportActivity always receives a non-null
        // value.
        var url = url
        url = if (url != null) url else ""
        // Nothing opens when the fragment is not attached to an activity.
        val context = activity
        if (context != null) {
            val appTitle = getString(titleRes).capitalize()
            context.startActivity(SupportActivity.createIntent(appTitle, url, context))
        }
    }

    /**
     * The PIN comes from saved credentials when the number is remembered, otherwise from the PIN
     * field. The phone number is always read from the field.
     */
    private fun goToOtp(otpExpirePeriod: Long) {
        val pin: String? = if (presenter.isRememberedMsisdn()) {
            savedCredentials.lastLoginPin
        } else {
            view!!.findViewById<EditText>(R.id.pinEditText).text.toString()
        }

        val intent = OTPLoginActivity.createIntent(activity!!)
        intent.putExtra("PHONE_NUMBER_KEY", view!!.findViewById<EditText>(R.id.phoneEditText).text.toString())
        intent.putExtra("PASSWORD_KEY", pin)
        intent.putExtra("EXPIRE_PERIOD_KEY", otpExpirePeriod)
        startActivity(intent)
    }

    companion object {

        /**
         * This is the only shown way to supply the "ExtraFromUnauthorizedAction" argument that
         * onCreate reads with !!.
         */
        fun newInstance(fromUnauthorizedAction: Boolean): LoginFragment {
            val listFragment = LoginFragment()
            val args = Bundle()
            args.putBoolean("ExtraFromUnauthorizedAction", fromUnauthorizedAction)
            listFragment.arguments = args
            return listFragment
        }

        /**
         * Builds a MainActivity intent with clearTask applied, so starting it clears the existing
         * task.
         */
        fun createIntent(context: Context): Intent {
            val mainActivity = Intent(context, MainActivity::class.java)
            clearTask(mainActivity)
            return mainActivity
        }
    }
}
