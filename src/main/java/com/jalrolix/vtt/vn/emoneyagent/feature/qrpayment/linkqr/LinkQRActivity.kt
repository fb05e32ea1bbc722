/*
 * Shows the QR image for a code and links that code to the user's account. onCreate reads the code
 * from the ExtrasArguments bundle and asks LinkQRPresenterImpl for the image. registerSmsReceiver
 * sends the link request. The presenter answers through showQrImage, showLinkSuccess or showError,
 * and its dispose() and getModel() calls arrive here as resumeDelegate() and pauseDelegate().
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.LinkQrBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ErrorDialog
import kotlinx.android.synthetic.main.activity_link_qr.*

/**
 * Shows the QR image for the QR code passed in the extras and links that QR code to the account.
 */
class LinkQRActivity : TransferBaseActivity(), LinkQRView {

    private lateinit var presenter: LinkQRPresenter

    private val userRepository = RepositoryLocator.getAuthenticationRepository2()

    // Read when the activity is constructed, before onCreate; with no stored user info the !!
    // throws and the screen cannot be created.
    private val userInfo = userRepository.userInfo!!

    private var title : String = ""
    private var qrCode : String = ""

    fun registerSmsReceiver() {
        presenter.linkQr(qrCode)
    }

    override fun nextScreen(title: String, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        // Moving to a ConfirmationFragment retitles the screen with the qr_payment string before
        // the base class shows it.
        if (fragment is ConfirmationFragment) {
            val mTitle = getString(R.string.qr_payment)
            extractPinCode(mTitle)
        }
        super.nextScreen(title, fragment, addToBackStack, tag)
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showError(error: BaseException) {
        val dialog = ErrorDialog(this@LinkQRActivity)
        dialog.setMessage(error.safeMessage)
        dialog.show()
        dialog.setOnOkListener(DialogInterface.OnClickListener { _, _ ->
            onBackPressed()
        })
    }

    override fun showLinkSuccess() {
        nextScreen(getString(R.string.account_link_qr), LinkQRSuccessFragment.newInstance())
    }

    override fun showQrImage(image: String) {
        val imageByteArray = Base64.decode(image, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not an image, which leaves the view
        // empty; bad Base64 makes Base64.decode throw IllegalArgumentException.
        val decodedByte = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size);
        img_qr.setImageBitmap(decodedByte)
    }

    fun extractPinCode(title: String) {
        // A blank title is not kept in the field but is still pushed to getTitle2().
        if (!title.isBlank()) {
            this.title = title
        }
        getTitle2().set(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = LinkQRPresenterImpl(this)
        title = getString(R.string.account_link_qr)
        extractPinCode(title)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LinkQrBaseBinding>(this, R.layout.activity_link_qr)
        binding.activity = this
        // A missing extras bundle or key leaves qrCode as "", which is still sent to fetchQrImage
        // and later to linkQr.
        qrCode = intent.getBundleExtra("ExtrasArguments")?.getString("qrCode") ?: ""
        presenter.fetchQrImage(qrCode, userInfo.name, userInfo.msisdn)
    }

    companion object {
        /**
         * Stores the code under "qrCode", the key onCreate reads; the caller must deliver this
         * bundle as the ExtrasArguments extra.
         */
        fun createArguments(qrCode: String): Bundle {
            val extras = Bundle()
            extras.putString("qrCode", qrCode)
            return extras
        }
    }
}
