/*
 * Base activity for screens that swap fragments into a container. nextScreen records whether the
 * next back press should leave, hides the keyboard, passes the title to extractPinCode, and then
 * replaces the fragment. After a step opened with exitOnBack false, one back press resets the flag
 * and calls startSmsRetriever instead of leaving, and the following back press exits.
 */
package com.jalrolix.vtt.vn.emoneyagent.util

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard

/**
 * Màn hình cơ sở
 */
abstract class BaseScreen : BaseActivity() {

    /**
     * Starts true, so back leaves the screen until nextScreen sets it otherwise.
     */
    private var exitOnBack = true

    val updatePanelPadding = ObservableField<String>()

    val registerSmsReceiver = ObservableField<Boolean>(false)

    override fun onBackPressed() {
        if (!exitOnBack) {
            exitOnBack = true
            startSmsRetriever()
        } else {
            super.onBackPressed()
        }
    }

    fun nextScreen(title: String, container: Int, fragment: Fragment, exitOnBack: Boolean = false) {
        this.exitOnBack = exitOnBack

        hideKeyboard()
        extractPinCode(title)

        replaceFragment(container, fragment)
    }

    abstract fun startSmsRetriever()
    abstract fun extractPinCode(message: String)
}
