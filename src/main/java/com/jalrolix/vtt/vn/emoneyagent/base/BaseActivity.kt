/*
 * Common base for the app's activities. It applies the LocaleChanger locale to the base context,
 * plays slide animations on open, finish and fragment swaps, and reports user interaction to the
 * application's inactivity timer. Dialogs, loading indicators and errors are forwarded to an
 * ActivityNavigator that is created with the activity and set to null in onDestroy, so these calls
 * do nothing afterwards. An SMS receiver is registered in onStart and unregistered in onStop.
 * setOtpListener starts the user-consent retriever; the receiver's consent intent is launched for
 * result, and onActivityResult takes a four-digit code from the approved message and hands it to
 * the listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.franmontiel.localechanger.LocaleChanger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.base.sms.SmsBroadcastReceiver
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applyPanelPadding
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setPanelBackground
import io.reactivex.functions.Action

abstract class BaseActivity : AppCompatActivity(), PinCodeListener, BaseView {

    /**
     * Created at construction and set to null in onDestroy; every forwarding method uses a safe
     * call, so they silently do nothing after that.
     */
    var navigator: ActivityNavigator? = ActivityNavigator(this)
        private set

    private var panel: View? = null

    /**
     * Assigned only in registerSmsReceiver; onStop unregisters whichever instance onStart last
     * created, so the two callbacks stay paired.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Set by setOtpListener; while it is null, codes from approved SMS messages are dropped.
     */
    private var otpListener: OtpListener? = null

    /**
     * Holds the current screen title; it is exposed through getTitle2 and updated by nextScreen.
     */
    private val title = ObservableField<String>()

    companion object {
        // The same code launches the consent intent and recognises its result in onActivityResult.
        private const val SMS_CONSENT_REQUEST = 100
    }

    protected fun navigateTo(clazz: Class<out Activity>) {
        val intent = Intent(this, clazz)
        this.startActivity(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here applies the chosen locale before any resources are
        // loaded.
        super.attachBaseContext(LocaleChanger.configureBaseContext(newBase))
    }

    protected fun navigateAndFinish(clazz: Class<out Activity>) {
        navigateTo(clazz)
        finish()
    }

    /**
     * PinCode Confirm
     */
    fun showPinCodeDialog() {
        val fm = this.supportFragmentManager
        fm?.also {
            // The activity passes itself as the PinCodeListener, so an entered pin comes back to
            // onPinEntered, which finds the dialog by the tag given to show.
            val pinDialog = PinCodeConfirmDialog(this)
            pinDialog.show(fm, "PinCodeInputDialog")
        }
    }

    fun handleException(baseException: BaseException) {
        this.navigator?.handleError(baseException)
    }

    /**
     * Handle Panel Change Color
     */
    fun setPanelColor(color: Int) {
        // If no panel was found by setContentView or given to setPanel, colour changes are
        // ignored. The colour is applied through the activity's setPanelBackground extension, not
        // through the stored view.
        if (this.panel != null) {
            setPanelBackground(color)
        }
    }

    /**
     * Mode 0 and 3 require non-blank text, mode 1 a valid phone number,
     * mode 2 a digits-only verification code.
     */
    protected fun validateInput(
            it: String,
            mode: Int
    ): Boolean {
        // For example, mode 1 with an invalid number shows the invalid-phone message and returns
        // false; any mode outside 0 to 3 returns true for every input.
        when (mode) {
            0 -> {
                return it.isNotBlank()
            }
            1 -> {
                if (!it.isPhoneNumberValid()) {
                    val str = getString(R.string.registration_message_error_invalid_phone_number)
                    showErrorMessage(str)
                    return false
                }
                return true
            }
            2 -> {
                // TextUtils.isDigitsOnly returns true for an empty string, so an empty code passes
                // mode 2.
                if (!TextUtils.isDigitsOnly(it)) {
                    showErrorMessage(getString(R.string.registration_message_error_invalid_verification_code))
                    return false
                }
                return true
            }
            3 -> {
                return it.isNotBlank()
            }
        }
        return true
    }

    /**
     * @param callback
     */
    protected fun showExitConfirmation(callback: Action?) {
        MaterialDialog.Builder(this).run {
            content(getString(
                R.string.msg_confirm_exit
            ))
            title(R.string.confirm_exit_title)
            positiveText(R.string.close_button_title)
            // onAny sends every button press to ConfirmExitListener, which runs the callback only
            // for the positive button.
            onAny(ConfirmExitListener(callback))
            // The dialog is not cancelable, so it can only be closed through its button.
            cancelable(false)
            show()
        }
    }

    open fun clearBackStack() {
        this.supportFragmentManager.also {
            // The entry count is read once before the loop. popBackStack is asynchronous, so each
            // call queues one pop and the entries go after the loop ends.
            for (i in 0 until it.backStackEntryCount) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slide-in-from-right on open; finish plays the mirrored pair.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the exit uses the slide-back pair.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    protected fun resumeDelegate() {
        this.navigator?.showDialog()
    }

    protected fun pauseDelegate() {
        this.navigator?.dismissDialog()
    }

    /**
     * Showing loading maps to navigator.showDialog and hiding it to dismissDialog; onDestroy calls
     * hideDialog instead.
     */
    override fun showLoading() = resumeDelegate()

    override fun hideLoading() = pauseDelegate()

    override fun onUserInteraction() {
        // Every touch or key event restarts the application-wide inactivity timer.
        super.onUserInteraction()
        (application as EmoneyApplication).restartInactivityTimer()
    }

    /**
     * @param containerId
     * @param fragment
     * @param addToBackStack
     * @param tag
     */
    protected open fun replaceFragment(
            containerId: Int,
            fragment: Fragment,
            addToBackStack: Boolean = false,
            tag: String? = null
    ) {
        this.supportFragmentManager.beginTransaction().also {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
            // mirror of the forward slide.
            it.setCustomAnimations(
                    R.anim.pull_in_right,
                    R.anim.push_out_left,
                    R.anim.pull_in_left,
                    R.anim.push_out_right
            )
            if (addToBackStack) {
                // The tag names the back-stack entry, and showSnackbar can later pop back to that
                // name.
                it.addToBackStack(tag)
            }
            it.replace(containerId, fragment)
            // commit runs asynchronously, and it throws if called after the activity's state has
            // been saved.
            it.commit()
        }
    }

    /**
     * Pops the back stack up to and including the entry with the given name.
     *
     * @param message
     */
    open fun showSnackbar(message: String?) {
        this.supportFragmentManager.also {
            // If no entry has that name (or there is no name), nothing is popped.
            message?.let { name -> it.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        }
    }

    fun showErrorMessage(message: String) {
        this.navigator?.showMessage(message)
    }

    fun showInfoMessage(message: String) {
        this.navigator?.showSuccess(message)
    }

    /**
     * @param str
     * @param onOkClicked
     */
    fun showDialog(str: String, onOkClicked: () -> Unit) {
        this.navigator?.showConfirm(str, onOkClicked)
    }

    override fun onDestroy() {
        // The dialog is hidden before the navigator is dropped, so no dialog outlives the
        // activity.
        this.navigator?.hideDialog()
        this.navigator = null
        super.onDestroy()
    }

    /**
     * @param intent
     */
    override fun onNewIntent(intent: Intent?) {
        // setIntent runs first so that getIntent returns the new intent from here on.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onPinEntered(pinCode: String) {
        val fm = this.supportFragmentManager
        fm?.also {
            // Looks up the tag that showPinCodeDialog used. The cast assumes that fragment is a
            // PinCodeConfirmDialog, and the pinCode argument is not passed on.
            val dialog = it.findFragmentByTag("PinCodeInputDialog")
            dialog?.also {
                (dialog as PinCodeConfirmDialog).onPinCodeConfirmed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is created on each start to match the unregister in onStop.
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * SMS Validation
     */
    private fun registerSmsReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = (object : SmsBroadcastReceiver.SmsListener {
                override fun onSmsTimeout() {
                    // Not implement yet
                }

                override fun onConsentRequired(intent: Intent?) {
                    // The user's approval or refusal arrives in onActivityResult under
                    // SMS_CONSENT_REQUEST.
                    intent?.also { startActivityForResult(it, SMS_CONSENT_REQUEST) }
                }
            })
        }
        // Register Broadcast Receiver
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SmsRetriever.SEND_PERMISSION limits delivery to broadcasters that hold that permission.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun startSmsRetriever() {
        // Starts the SMS User Consent API, accepting a message from any sender
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Other request codes are only passed to super and handled nowhere else here.
            SMS_CONSENT_REQUEST ->
                if (resultCode == Activity.RESULT_OK) {
                    // Get SMS message content
                    val message: String? = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    message?.also {
                        otpListener?.also { otpListener ->
                            val otp = extractPinCode(it)
                            // extractPinCode returns either an empty string or exactly four
                            // characters, so this check passes for any non-empty result.
                            if (otp.isNotEmpty() && otp.length == 4) {
                                otpListener.onReceive(otp)
                            }
                        }
                    }
                }
        }
    }

    private fun extractPinCode(message: String): String {
        // For example, "Code 123456" matches "1234", the first four digits of the longer run; a
        // message with no four consecutive digits gives "".
        val regex = "(\\d{4})".toRegex()
        return regex.find(message)?.value ?: ""
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Layouts without a view with this id leave panel null, which skips styling here and in
        // setPanelColor.
        panel = findViewById(R.id.pannel_padding)
        updatePanelPadding()
    }

    private fun updatePanelPadding() {
        if (panel != null) {
            val activity = this
            // Padding is applied only from Lollipop on, while the white background is set on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.applyPanelPadding()
            }
            activity.setPanelBackground(R.drawable.bg_color_white)
        }
    }

    /**
     * -----------------------------------
     * Inner Classes
     * -----------------------------------
     */
    private class ConfirmExitListener(private val listener: Action?) :
            MaterialDialog.SingleButtonCallback {
        /**
         * Runs the listener when the positive button was clicked, then dismisses the dialog.
         */
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            if (DialogAction.POSITIVE == which) {
                listener?.run()
            }
            dialog.dismiss()
        }
    }

    /**
     * Adapter that holds the lambda passed to setOtpListener.
     */
    interface OtpListener {
        fun onReceive(otp: String)
    }

    fun setOtpListener(onOtpReceived: (otp: String) -> Unit) {
        // The retriever is started on every call and the listener is replaced, so only the latest
        // caller receives codes.
        startSmsRetriever()
        otpListener = object: OtpListener {
            override fun onReceive(otp: String) {
                onOtpReceived(otp)
            }
        }
    }

    fun setPanel(panel: View?) {
        this.panel = panel
    }

    /**
     * Returns the same ObservableField instance each time, so bindings see the updates made by
     * nextScreen.
     */
    fun getTitle2(): ObservableField<String> {
        return title
    }

    open fun nextScreen(
            title: String,
            fragment: Fragment,
            addToBackStack: Boolean = true,
            tag: String? = null
    ) {
        val activity = this
        activity.hideKeyboard()
        // An empty title keeps the current one; for example, nextScreen("", f) leaves "Home" in
        // place.
        this.title.set(
            if (TextUtils.isEmpty(title)) {
                this.title.get()
            } else {
                title
            }
        )
        // Always targets R.id.container, and addToBackStack defaults to true here but to false in
        // replaceFragment.
        replaceFragment(R.id.container, fragment, addToBackStack, tag)
    }
}
