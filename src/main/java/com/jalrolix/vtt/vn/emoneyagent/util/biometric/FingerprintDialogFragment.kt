/*
 * Builds its layout in code and runs in one of two modes, chosen before it is shown. In
 * FINGERPRINT mode, onResume starts FingerprintManager.authenticate with a fresh
 * CancellationSignal and onPause cancels it, so scanning runs only while the dialog is in the
 * foreground. The inner Callback reports success or a hard error to the Listener and then
 * dismisses. In NEW_FINGERPRINT_ENROLLED mode no scan starts; the button may ask the Listener for
 * a new key, then reports a result without a CryptoObject. onCreateView and onResume read the
 * mode, the listener and the crypto object, so set them before showing.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.biometric

import android.app.DialogFragment
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Asks for a fingerprint through the platform FingerprintManager and reports to its Listener:
 * the app's auto-lock (EmoneyApplication) and fingerprint login (LoginFragment) both use it.
 */
@Suppress("DEPRECATION")
class FingerprintDialogFragment : DialogFragment() {

    interface Listener {
        /** The user closed the dialog with Cancel. */
        fun cancelFingerprint(cancelled: Boolean)

        /** The sensor gave up (too many attempts or another error), so the dialog closed. */
        fun cancelFingerprintFailed(cancelled: Boolean)

        /** true with the authenticated CryptoObject; false when the user went on without it. */
        fun onFingerprintResult(success: Boolean, cryptoObject: FingerprintManager.CryptoObject?)

        /**
         * Called on a hard sensor error, just before cancelFingerprintFailed.
         */
        fun onFingerprintError()

        /**
         * Only the new-enrollment button calls this, when its checkbox is ticked, and it passes
         * the key name default_key.
         */
        fun generateFingerprintKey(keyName: String, invalidatedByBiometricEnrollment: Boolean = true)
    }

    /**
     * Handed unchanged to authenticate; on success the listener gets the CryptoObject from the
     * result instead.
     */
    private var cryptoObject: FingerprintManager.CryptoObject? = null
    private var listener: Listener? = null
    /**
     * Defaults to a normal scan.
     */
    private var mode = FingerprintMode.FINGERPRINT
    /**
     * Non-null only while a scan started by onResume is running.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Assigned in onCreateView, which runs before onResume starts a scan, so Callback can write to
     * it.
     */
    private lateinit var status: TextView

    fun setCryptoObject(cryptoObject: FingerprintManager.CryptoObject) {
        this.cryptoObject = cryptoObject
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setMode(mode: FingerprintMode) {
        this.mode = mode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Padding of 24dp: at a density of 2.0 this is 48 pixels.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val enrolled = mode == FingerprintMode.NEW_FINGERPRINT_ENROLLED
        val useInFuture = CheckBox(context).apply {
            setText(R.string.use_fingerprint_in_future)
            isChecked = true
            // The checkbox and the icon are shown in opposite modes: the enrollment notice shows
            // the checkbox and the scan shows the icon.
            visibility = if (enrolled) View.VISIBLE else View.GONE
        }
        status = TextView(context).apply {
            setText(if (enrolled) R.string.new_fingerprint_enrolled_description else R.string.fingerprint_hint)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_fingerprint_blue)
                visibility = if (enrolled) View.GONE else View.VISIBLE
            })
            addView(status)
            addView(useInFuture)
            addView(Button(context).apply {
                // One button serves both modes: OK after a new enrollment, Cancel during a scan.
                setText(if (enrolled) R.string.ok else R.string.cancel_vietnam)
                setOnClickListener {
                    if (enrolled) {
                        // A new key replaces the invalidated one, so the next prompt can use it.
                        if (useInFuture.isChecked) listener?.generateFingerprintKey("default_key", true)
                        // Reports false with no CryptoObject whether or not a key was made, so the
                        // caller goes on without a fingerprint this time.
                        listener?.onFingerprintResult(false, null)
                    } else {
                        listener?.cancelFingerprint(true)
                    }
                    // Dismissing with state loss allowed avoids an exception if the host has
                    // already saved its state.
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Only FINGERPRINT mode scans; the enrollment notice just waits for its button.
        if (mode != FingerprintMode.FINGERPRINT) return
        val manager = activity?.getSystemService(FingerprintManager::class.java) ?: return
        // A new signal for each resume, since a cancelled signal stays cancelled.
        cancellationSignal = CancellationSignal()
        manager.authenticate(cryptoObject, cancellationSignal, 0, Callback(), null)
    }

    override fun onPause() {
        super.onPause()
        // Releases the sensor whenever the dialog is paused; the next onResume starts a fresh
        // scan.
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    private inner class Callback : FingerprintManager.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            status.setText(R.string.fingerprint_success)
            // The listener gets the authenticated CryptoObject before the dialog closes.
            listener?.onFingerprintResult(true, result.cryptoObject)
            dismissAllowingStateLoss()
        }

        override fun onAuthenticationFailed() {
            // A rejected finger only changes the text; the scan keeps running until success or an
            // error.
            status.setText(R.string.fingerprint_not_recognized)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            // Cancelling in onPause also lands here; only a real error closes the dialog.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) return
            status.text = errString
            // A hard error reports twice, onFingerprintError and then cancelFingerprintFailed.
            listener?.onFingerprintError()
            listener?.cancelFingerprintFailed(true)
            dismissAllowingStateLoss()
        }
    }
}
