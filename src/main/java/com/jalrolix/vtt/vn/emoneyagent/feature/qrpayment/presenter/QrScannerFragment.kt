/*
 * Runs the camera scanner inside QrPaymentActivity and ties the camera of QrCodeScannerView to the
 * fragment lifecycle: it starts in onResume when permission is held and stops in onPause.
 * Permission is requested at most once for each fragment instance, and a grant starts the camera
 * from onRequestPermissionsResult. Decoded text is passed on only when the host is a
 * QrPaymentActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.presenter

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.QrPaymentBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.QrCodeScannerView

/**
 * The camera scanner of QrPaymentActivity. Each decoded text goes to the activity; the "my QR"
 * button opens MyQrCodeActivity.
 */
class QrScannerFragment : BaseFragment(), QrCodeScannerView.Listener {

    /**
     * Assigned in onCreateView; the lifecycle callbacks and startScanning use it, so none of them
     * may run before the view exists.
     */
    private lateinit var scannerView: QrCodeScannerView
    private var permissionAsked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<QrPaymentBinding>(inflater, R.layout.fragment_qr_scanner, container, false)
        binding.setHandler(this)
        scannerView = binding.root.findViewById(R.id.scannerView)
        // Registers this fragment as the listener, so decoded codes reach onQrCodeScanned below.
        scannerView.listener = this
        binding.root.findViewById<View>(R.id.btn_my_qr).setOnClickListener { navigateTo(MyQrCodeActivity::class.java) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scannerView.startCamera()
        } else if (!permissionAsked) {
            // Asked once: a refusal leaves the scanner dark instead of asking on every resume.
            permissionAsked = true
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onPause() {
        scannerView.stopCamera()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is checked, since a single permission is requested; a denial or an
        // empty result leaves the camera off.
        if (requestCode == REQUEST_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            scannerView.startCamera()
        }
    }

    /**
     * The activity calls this after a failed QR lookup so that scanning resumes.
     */
    fun startScanning() = scannerView.startCamera()

    override fun onQrCodeScanned(text: String) {
        (activity as? QrPaymentActivity)?.onQrCodeScanned(text)
    }

    companion object {
        private const val REQUEST_CAMERA = 1
    }
}
