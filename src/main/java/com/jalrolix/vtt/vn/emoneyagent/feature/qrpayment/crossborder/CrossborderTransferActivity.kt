/*
 * Runs the cross-border QR transfer screen. onCreate reads a QR code string and a serialized
 * QrInfoResponse from the "ExtrasArguments" bundle, laid out as buildArgs writes them, and shows
 * CrossborderTransactionFragment in R.id.container. The toolbar title is set through
 * extractPinCode: the QR payment title when a ConfirmationFragment is pushed, and the transfer
 * title again on back press. Presenter callbacks map onto the screen: dispose pauses the delegate
 * when a request starts, getModel resumes it when the request ends, and errors go to
 * handleException.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.CrossborderTransferActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity

class CrossborderTransferActivity : TransferBaseActivity(), CrossborderView {

    companion object ArgsFactory {
        /**
         * The keys written here must match those read in onCreate, or the screen gets no QR info.
         */
        fun buildArgs(qrCode: String, info: QrInfoResponse): Bundle {
            val args = Bundle()
            args.putSerializable("crossborder_info", info)
            args.putString("qrCode", qrCode)
            return args
        }
    }

    override fun onTransferSuccess(value: Transaction) {
    }

    override fun onTransferError(error: BaseException) {
        handleException(error)
    }

    override fun getModel() {
        resumeDelegate()
    }

    /**
     * Holds the last non-blank title passed to extractPinCode.
     */
    private var currentTitle: String = ""

    override fun nextScreen(title: String,
                            fragment: Fragment,
                            addToBackStack: Boolean,
                            fragmentTitle: String?) {
        if (fragment is ConfirmationFragment) {
            extractPinCode(getString(R.string.qr_payment))
        }

        super.nextScreen(title, fragment, addToBackStack, fragmentTitle)
    }

    override fun dispose() {
        pauseDelegate()
    }

    /**
     * A blank title is not stored in currentTitle, but it is still pushed to the observable title.
     */
    fun extractPinCode(title: String){
        if (!title.isBlank()) {
            currentTitle = title
        }
        getTitle2().set(title)
    }

    override fun onBackPressed() {
        extractPinCode(getString(R.string.transfer_to_vietnam))

        // With at most one entry, popping would leave the container empty, so the activity closes
        // instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        currentTitle = getString(R.string.transfer_to_vietnam)
        extractPinCode(currentTitle)

        // The status bar colour is applied before super.onCreate, so the window flags are set
        // before the content view is inflated.
        applyStatusBarColor(R.color.colorPrimaryDark)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CrossborderTransferActivityBinding>(this, R.layout.activity_crossborder_transfer)
        binding.setActivity(this)

        val extras = intent.getBundleExtra("ExtrasArguments")
        val qrCode = extras?.getString("qrCode") ?: ""
        // If the extra is missing, this cast to a non-null type throws.
        val info = extras?.getSerializable("crossborder_info") as QrInfoResponse

        extractPinCode(getString(R.string.transfer_to_vietnam))
        replaceFragment(R.id.container, CrossborderTransactionFragment.newInstance(qrCode, info), true)
    }

    private fun applyStatusBarColor(color: Int) {
        // Below Lollipop the status bar is left as it is. Clearing the translucent flag and
        // enabling system bar backgrounds is needed for statusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }
}
