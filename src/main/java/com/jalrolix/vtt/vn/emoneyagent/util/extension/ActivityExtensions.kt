/*
 * Extension helpers for activities and intents: hiding the soft keyboard, opening an SMS app with
 * a prefilled message, setting back-stack flags on an intent, and starting an activity with a
 * bundle of arguments. Each intent helper returns the same intent it was called on, so calls can
 * be chained before startActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

// each assignment replaces the flags set before it
fun Intent.flagNoHistory() = apply {
    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
}

fun FragmentActivity.hideKeyboard() {
    // The root content view supplies the window token; if that view is not found, nothing happens.
    findViewById<View>(android.R.id.content)?.apply {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun FragmentActivity.launchSmsIntent(phoneNumber: String, content: String) {
    // The number goes into the smsto: URI and the message text into the sms_body extra; request
    // code 1 is what onActivityResult receives back.
    startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("smsto:$phoneNumber")).apply {
        putExtra("sms_body", content)
    }, 1)
}

/**
 * ORs the flag in, so flags already on the intent are kept.
 */
fun Intent.clearTop() = apply { flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP }

/**
 * The started activity becomes the only one in a new task.
 */
fun clearTask(intent: Intent) = intent.apply {
    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}

fun Intent.clearBackStack() = clearTask(this)

/**
 * The bundle reaches the new screen under the ExtrasArguments key that launchActivity writes.
 */
fun Activity.navigateToWithArgs(clazz: Class<out Activity>, bundle: Bundle?) = launchActivity(clazz, bundle)
