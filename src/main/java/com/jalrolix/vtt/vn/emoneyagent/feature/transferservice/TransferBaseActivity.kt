/*
 * Base screen for transfers. It puts every fragment swap on the back stack and handles Back based
 * on the fragment in R.id.container. A success fragment closes the activity with result code 1000.
 * A FailureFragment shows a snackbar. Any other fragment pops the back stack, or falls through to
 * default handling when the stack is empty.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice

import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard

abstract class TransferBaseActivity : BaseActivity() {

    private var selectedTitle: String? = null

    override fun replaceFragment(containerId: Int, fragment: Fragment,
                                 addToBackStack: Boolean, tag: String?) {
        // The caller's addToBackStack flag is ignored and true is always passed, so the pop in
        // onBackPressed normally has an entry to undo.
        super.replaceFragment(containerId, fragment, true, tag)
    }

    override fun onBackPressed() {
        hideKeyboard()
        when {
            supportFragmentManager.findFragmentById(R.id.container) is SuccessTransactionFragment ||
                    supportFragmentManager.findFragmentById(R.id.container) is TransactionSuccessFragment ||
                    supportFragmentManager.findFragmentById(R.id.container) is SuccessFragment -> {
                setResult(1000)
                finish()
            }
            supportFragmentManager.findFragmentById(R.id.container) is FailureFragment ->
                showSnackbar(selectedTitle)
            else -> {
                // With nothing left on the back stack, the default Back behaviour runs.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }
}
