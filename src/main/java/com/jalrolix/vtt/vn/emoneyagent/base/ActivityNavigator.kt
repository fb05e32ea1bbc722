/*
 * Wraps an Activity, or a Fragment together with its host Activity, to start screens, show Sneaker
 * banners, show progress and confirm dialogs, and turn errors into either a message or a trip to
 * LoginActivity. When a Fragment was given, plain and for-result starts go through the Fragment,
 * so results come back to it; otherwise they go through the Activity. One ProgressDialog is
 * created lazily and reused across showDialog calls until hideDialog drops it. handleError and
 * validatePhoneNumber are built on navigateToLogin and showMessage.
 */
package com.jalrolix.vtt.vn.emoneyagent.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.irozon.sneaker.Sneaker
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.MessageDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ProgressDialog
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid

class ActivityNavigator {

    /**
     * Set by both constructors; in the Fragment case it is the host activity captured at
     * construction time.
     */
    private var activity: Activity
    private var fragment: Fragment? = null

    private var dialog: ProgressDialog? = null

    // Constructor for Activity parameter
    constructor(activity: Activity) {
        this.activity = activity
    }

    // Constructor with Fragment parameter
    constructor(fragment: Fragment) {
        this.fragment = fragment
        // The !! makes construction throw if the fragment is not yet attached to an activity.
        this.activity = fragment.activity!!
    }

    // Function to start an activity with optional extras
    fun startActivity(clazz: Class<out Activity>, extras: Bundle?) {
        val i = Intent(activity, clazz)
        // Extras travel as one nested Bundle under the "ExtrasArguments" key; a null Bundle adds
        // no extra at all.
        extras?.let { i.putExtra("ExtrasArguments", it) }
        // The fragment route is taken whenever a fragment exists; the activity is only the
        // fallback.
        fragment?.run { startActivity(i) } ?: activity.startActivity(i)
    }

    fun showMessage(message: String) {
        // White text on the colorTouch background, shown for 3000 ms.
        Sneaker.with(activity)
            .setMessage(message, android.R.color.white)
            .setDuration(3000)
            .sneak(R.color.colorTouch)
    }

    fun dismissDialog() {
        // The instance is kept, so the next showDialog shows the same dialog again; hideDialog
        // discards it instead.
        dialog?.dismiss()
    }

    fun showDialog() {
        if (dialog == null) {
            // Prefers the fragment's context and falls back to the activity when there is no
            // fragment or its context is null.
            dialog = fragment?.context?.let { ProgressDialog(it) } ?: run {
                ProgressDialog(activity)
            }
        }
        dialog?.show()
    }

    // Function to show success message
    fun showSuccess(message: String) {
        // Unlike showMessage, no duration is set, and the background is colorGreen.
        Sneaker.with(activity)
            .setMessage(message, android.R.color.white)
            .sneak(R.color.colorGreen)
    }

    // Function to start an activity for result
    fun startActivityForResult(clazz: Class<out Activity>, args: Bundle, requestCode: Int) {
        val intent = Intent(activity, clazz)
        intent.putExtra("ExtrasArguments", args)
        fragment?.run {
            startActivityForResult(intent, requestCode)
        } ?: activity.startActivityForResult(intent, requestCode)
    }

    // Function to navigate to login
    fun navigateToLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("ExtraFromUnauthorizedAction", true)
        // Started from the activity even when a fragment is wrapped.
        activity.startActivity(intent)
    }

    // Function to handle setting result and finishing the activity
    fun setResultAndFinish(intent: Intent, requestCode: Int) {
        activity.setResult(requestCode, intent)
        activity.finish()
    }

    // Function to hide dialog
    fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }

    // Function to show a message dialog with confirmation button
    fun showConfirm(message: String, onOkClicked: () -> Unit) {
        MessageDialog(activity).apply {
            setMessage(message)
            setRightButton(R.string.ok
            ) { _: DialogInterface?, _: Int -> onOkClicked.invoke() }
            show()
        }
    }

    // Function to handle errors
    fun handleError(baseException: BaseException, showDetails: Boolean = true) {
        // A severe exception goes to login whatever showDetails says; otherwise the safe message
        // appears only when showDetails is true.
        if (baseException.isSevere) {
            navigateToLogin()
        } else if (showDetails) {
            showMessage(baseException.safeMessage)
        }
    }

    // Function to navigate to login for result
    fun navigateToLoginForResult(requestCode: Int) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("ExtraFromUnauthorizedAction", true)
        // The result is delivered to the activity, not to a wrapped fragment.
        activity.startActivityForResult(intent, requestCode)
    }

    // Function to validate a phone number
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        // On an invalid number, shows the localized error banner and returns false; a valid number
        // returns true and shows nothing.
        if (!phoneNumber.isPhoneNumberValid()) {
            val message = activity.getString(R.string.registration_message_error_invalid_phone_number)
            showMessage(message)
            return false
        }
        return true
    }

  companion object

}
