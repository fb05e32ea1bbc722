/*
 * Hosts QrScannerFragment in R.id.container and routes each code that the fragment reports through
 * onQrCodeScanned. linkQr, read once in onCreate, takes precedence over what the code contains.
 * Codes with the EMV prefix are resolved by a network call before navigation, and all other codes
 * open the payment-information screen for a result. disposables holds the QR-info requests and is
 * disposed with the activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.QrPaymentActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.presenter.QrScannerFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The QR scanner. A scanned code opens the screen that reads it: with createArgs(true) the link
 * screen; an EMV code (KHQR "000201…") goes through transfer/crossborder/qr to the pre-filled
 * e-money transfer (country KH) or the cross-border transfer; any other code is a merchant
 * payment or a USSD code.
 */
class QrPaymentActivity : BaseActivity() {

    companion object {
        private const val LINK_QR = "link_qr"
        /**
         * Request code for the payment-information screen; onActivityResult matches it to close
         * the scanner after a finished payment.
         */
        private const val REQUEST_QR_PAYMENT = 124

        fun createArgs(linkQr: Boolean): Bundle = Bundle().apply { putBoolean(LINK_QR, linkQr) }
    }

    private val qrRepository = RepositoryLocator.provideQrRepository()
    private val disposables = CompositeDisposable()
    private var linkQr = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // LINK_QR is looked up inside the "ExtrasArguments" bundle extra; if that extra or key is
        // missing, linkQr is false.
        linkQr = intent.getBundleExtra("ExtrasArguments")?.getBoolean(LINK_QR) ?: false
        // The title depends on linkQr, which is why linkQr is read before this line.
        getTitle2().set(getString(if (linkQr) R.string.account_link_qr else R.string.account_qr_code_scan))
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<QrPaymentActivityBinding>(this, R.layout.activity_qr_payment)
        binding.setActivity(this)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // scanner, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            replaceFragment(R.id.container, QrScannerFragment(), false, null)
        }
    }

    fun onQrCodeScanned(qrCode: String) {
        when {
            linkQr -> {
                navigator?.startActivity(LinkQRActivity::class.java, LinkQRActivity.createArguments(qrCode))
                // finish removes the scanner, so going back from the link screen does not return
                // here.
                finish()
            }
            // The code "000201..." is looked up through loadQrInfo, while a code such as "*199*5#"
            // reaches the else branch.
            qrCode.startsWith("000201") -> loadQrInfo(qrCode)
            else -> navigator?.startActivityForResult(QrPaymentInformationActivity::class.java,
                QrPaymentInformationActivity.buildArgs(qrCode), REQUEST_QR_PAYMENT)
        }
    }

    private fun loadQrInfo(qrCode: String) {
        disposables.add(qrRepository.getQrInfo(QrCodeDataRequest(qrCode))
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { navigator?.showDialog() }
            .doFinally { navigator?.dismissDialog() }
            .subscribeWith(object : BusinessObserver<QrInfoResponse>() {
                override fun onSuccess(response: QrInfoResponse) {
                    // Country "KH" opens the e-money transfer with the QR info attached as
                    // "QrCodeInfo"; any other value, including null, opens the cross-border
                    // transfer.
                    if (response.countryCode == "KH") {
                        val args = EmoneyTransferActivity.createArguments(0)
                        args.putSerializable("QrCodeInfo", response)
                        navigator?.startActivity(EmoneyTransferActivity::class.java, args)
                    } else {
                        navigator?.startActivity(CrossborderTransferActivity::class.java,
                            CrossborderTransferActivity.buildArgs(qrCode, response))
                    }
                    finish()
                }

                override fun onBusinessError(error: BaseException) {
                    // After the error is shown, scanning restarts on the hosted fragment; the as?
                    // cast gives null, and so no call, if the container holds any other fragment.
                    handleException(error)
                    (supportFragmentManager.findFragmentById(R.id.container) as? QrScannerFragment)?.startScanning()
                }
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 with QR_RESULT: the payment is done and Home was chosen on its success screen.
        if (requestCode == REQUEST_QR_PAYMENT && resultCode == 123) finish()
    }

    override fun onDestroy() {
        // dispose rather than clear, since the activity is ending and no further requests follow.
        disposables.dispose()
        super.onDestroy()
    }
}
