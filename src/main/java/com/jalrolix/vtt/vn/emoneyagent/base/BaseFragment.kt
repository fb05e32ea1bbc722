/*
 * Base for the app's fragments, giving them the same helpers as BaseActivity at fragment scope. An
 * ActivityNavigator is created in onAttach and set to null in onDetach, so message, loading and
 * error calls outside that window do nothing. Child fragments are swapped in the fragment's own
 * child manager, and listening for SMS codes is handed to the hosting BaseActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

/**
 * Implementation of a Base-Fragment with basic methods or features
 */
abstract class BaseFragment : Fragment(), PinCodeListener, BaseView {
    /**
     * Lives from onAttach to onDetach; onDestroy runs before onDetach and hides the dialog while
     * the navigator still exists.
     */
    protected var delegate: ActivityNavigator? = null
        private set

    override fun onAttach(context: Context) {
        this.delegate = ActivityNavigator(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        this.delegate = null
        super.onDetach()
    }

    protected fun resumeDelegate() {
        this.delegate?.showDialog()
    }

    protected fun pauseDelegate() {
        this.delegate?.dismissDialog()
    }

    override fun showLoading() = resumeDelegate()

    override fun hideLoading() = pauseDelegate()

    override fun onDestroy() {
        this.delegate?.hideDialog()
        super.onDestroy()
    }

    /**
     * Whether the hosting activity's fragment manager has already saved its state
     */
    protected fun isActivityStateSaved(): Boolean {
        // True only when the activity exists and its fragment manager has saved state; with no
        // activity it returns false.
        return (
                this.activity?.supportFragmentManager?.isStateSaved == true
                )
    }

    /**
     * PinCode Confirm
     */
    fun showPinCodeDialog() {
        // Uses the manager this fragment belongs to; onPinEntered looks the dialog up by the same
        // tag in that same manager.
        val fm = fragmentManager
        fm?.also {
            val pinDialog = PinCodeConfirmDialog(this)
            pinDialog.show(it, "PinCodeInputDialog")
        }
    }

    override fun onPinEntered(pinCode: String) {
        val fm = fragmentManager
        fm?.also {
            val dialog = it.findFragmentByTag("PinCodeInputDialog")
            dialog?.also {
                (dialog as PinCodeConfirmDialog).onPinCodeConfirmed()
            }
        }
    }


    /**
     * @param message
     */
    protected fun showMessage(message: String) {
        this.delegate?.showMessage(message)
    }

    /**
     * @param messageRes
     */
    protected fun showMessageRes(messageRes: Int) {
        // Passes the resource id to the navigator's navigateToLoginForResult rather than showing
        // it as text.
        this.delegate?.navigateToLoginForResult(messageRes)
    }

    /**
     * Navigate to Activity, Intent.startActivity() support native
     * @param clazz
     */
    protected fun navigateTo(clazz: Class<out Activity>) {
        val intent = Intent(this.activity, clazz)
        this.startActivity(intent)
    }

    /**
     * Navigate to Activity, Intent.startActivity() support native
     * @param clazz
     * @param bundle
     */
    protected fun navigateToWithArgs(
            clazz: Class<out Activity>,
            bundle: Bundle
    ) {
        val intent = Intent(this.activity, clazz)
        // The bundle is nested under the "ExtrasArguments" key, so the target activity must read
        // it from that key and not from the top-level extras.
        intent.putExtra("ExtrasArguments", bundle)
        this.startActivity(intent)
    }

    /**
     * @param error
     * @param showAlert
     */
    protected fun handleBaseException(error: BaseException, showAlert: Boolean = true) {
        // showAlert defaults to true and is passed straight to the navigator.
        this.delegate?.handleError(error, showAlert)
    }

    /**
     * @param containerId
     * @param fragment
     * @param addToBackStack
     */
    protected open fun replaceFragment(
            containerId: Int,
            fragment: Fragment,
            addToBackStack: Boolean
    ) {
        this.childFragmentManager.beginTransaction().also {
            it.setCustomAnimations(
                    R.anim.pull_in_right,
                    R.anim.push_out_left,
                    R.anim.pull_in_left,
                    R.anim.push_out_right
            )
            if (addToBackStack) {
                // Entries are added without a name, unlike BaseActivity.replaceFragment, which
                // takes a tag.
                it.addToBackStack(null)
            }
            it.replace(containerId, fragment)
            it.commit()
        }
    }

    /**
     * SMS Validation
     */
    fun setOtpListener(onOtpReceived: (otp: String) -> Unit) {
        val activity = this.activity
        activity?.also {
            (it as BaseActivity).setOtpListener { code -> onOtpReceived(code) }
        }
    }
}
