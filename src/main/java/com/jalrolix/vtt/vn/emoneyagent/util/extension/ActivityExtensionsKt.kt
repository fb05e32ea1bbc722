/*
 * Activity helpers for window appearance, toasts and starting screens. setStatusBarHomeTransparent
 * lets the layout draw behind transparent status and navigation bars, and applyPanelPadding then
 * moves the pannel_padding view down by the height from getHeightStatusBar so the bar does not
 * cover it. launchActivity is the shared path for starting a screen, and it wraps all arguments in
 * one bundle extra.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.jalrolix.vtt.vn.emoneyagent.R

fun Activity.toast(s: String) {
    Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
}

@SuppressLint("ObsoleteSdkInt")
fun Activity.setStatusBarHomeTransparent() {
    // Below Lollipop the window is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = window
        window.navigationBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend under the status bar while
        // insets stay fixed as the bars show or hide.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Sets or clears the given bits in the window's layout params flags: on ORs them in, off masks
 * them out with the inverted bits, e.g. bits 0x4 turned off on flags 0x6 leaves 0x2.
 */
fun Activity.setWindowFlag(bits: Int, on: Boolean) {
    val win = window
    val winParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
}

fun Activity.getHeightStatusBar(): Int {
    var result = 0
    // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
    // found and the result stays 0, otherwise it is in pixels.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Activity.setStatusBarDrawable(resource: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val background = resources.getDrawable(resource)
        val window: Window = window
        // The drawable becomes the window background and both bars turn transparent over it, so it
        // shows behind them; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colors to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.navigationBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
    }
}

fun Activity.launchActivity(klass: Class<out Activity>, bundle: Bundle?) {
    val intent = Intent(this, klass)
    // The bundle, null included, goes under the single ExtrasArguments key, which is where the
    // started screen reads its arguments.
    intent.putExtra("ExtrasArguments", bundle)
    startActivity(intent)
}

fun showToast(activity: Activity, s: String) = activity.toast(s)

/**
 * Lays the screen out under a transparent status bar.
 */
fun prepareActivity(activity: Activity) = activity.setStatusBarHomeTransparent()

/**
 * Same effect as prepareActivity.
 */
fun setupActivity(activity: Activity) = activity.setStatusBarHomeTransparent()

/**
 * Moves the layout's pannel_padding view below the status bar it is drawn under.
 */
fun Activity.applyPanelPadding() {
    // Does nothing if the layout has no pannel_padding view; only the top padding is replaced.
    findViewById<View>(R.id.pannel_padding)?.apply {
        setPadding(paddingLeft, getHeightStatusBar(), paddingRight, paddingBottom)
    }
}

fun Activity.setPanelBackground(resource: Int) {
    // Also does nothing when the view is missing.
    findViewById<View>(R.id.pannel_padding)?.setBackgroundResource(resource)
}
