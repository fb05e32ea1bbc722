/*
 * Shows a success screen that wraps a caller-supplied content view and prints a receipt for the
 * set transaction. The content view must be set before the view is created; onViewCreated then
 * inserts it and, when auto-print is enabled, schedules automatic prints. Manual prints with no
 * connected printer open printer configuration and retry on return; onDestroyView cancels pending
 * prints.
 */
package com.jalrolix.vtt.vn.emoneyagent.base.success

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.SimpleLinearBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigStore
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.PrinterHelper
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.BiometricHelper

class SuccessFragment : Fragment() {

    private var contentView: View? = null
    private var transaction: Transaction? = null
    private val dataBindingState = ObservableBoolean(true)

    val dataBinding: ObservableBoolean
        get() = dataBindingState

    /**
     * Holds the success flag of the latest printReceipt call, so a retry after configuration
     * repeats it; once both auto prints have run it is false.
     */
    private var printed: Boolean = false

    /**
     * Runs the delayed auto prints on the main thread; onDestroyView clears it so none fire after
     * the view is gone.
     */
    private val autoPrintHandler = Handler(Looper.getMainLooper())

    interface Listener {

    }

    fun initActivity() {

        BiometricHelper.setup(activity as BaseActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val dataBinding = DataBindingUtil.inflate<SimpleLinearBinding>(inflater,
                R.layout.fragment_common_success,
                container,
                false)
        dataBinding.viewModel = this

        return dataBinding.root
    }

    fun setContentView(contentView: View) {

        this.contentView = contentView
    }

    fun setListener(listener: Listener) {


    }

    fun setTransaction(transaction: Transaction?) {
        this.transaction = transaction
    }

    fun finishWithResult() {

        activity?.let {
            it.setResult(100)
            it.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = view.findViewById<LinearLayout>(R.id.container)
        // Index 0 puts the content above anything already in the container; contentView must be
        // set first, since ViewGroup.addView rejects a null child.
        container.addView(contentView, 0)
        activity?.let {
            if (PrinterConfigStore(it).isAutoPrintEnabled()) {
                // Two prints are queued: at 100 ms with isSuccess true, then at 2000 ms with
                // isSuccess false; with no printer connected both are skipped because isAuto is
                // true.
                autoPrintHandler.postDelayed({
                    printReceipt(true, true)
                }, 100)
                autoPrintHandler.postDelayed({
                    printReceipt(false, true)
                }, 2000)

            }
        }
    }

    fun printReceipt(isSuccess: Boolean, isAuto: Boolean) {
        printed = isSuccess
        // Nothing prints when transaction is null, even with a connected printer.
        if (PrinterHelper.isPrinterConnected(activity)) {
            transaction?.let {
                PrinterHelper.printReceipt(activity, isSuccess, isAuto, it)
            }
        } else if (!isAuto) {
            // No printer configured yet: open the configuration screen and retry on return
            val intent = Intent(context, PrinterConfigurationActivity::class.java)
            intent.putExtra("IS_FROM_SUCCESS_SCREEN", true)
            startActivityForResult(intent, 101)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        autoPrintHandler.removeCallbacksAndMessages(null)

        clearViewCache()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a 100 result from configuration retries; printed restores the earlier success flag,
        // and isAuto false means a still-missing printer reopens configuration.
        if (requestCode == 101 && resultCode == 100) {
            printReceipt(printed, false)
        }
    }

    fun clearViewCache() {

        viewCache?.clear()
    }

    private val viewCache: HashMap<Int, View>? = null
}
