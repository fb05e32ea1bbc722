/*
 * Shows the result screen for a completed transaction and lets the agent print a receipt, save the
 * transaction as a favourite, open settings or go back. The transaction arrives as a parcelable
 * argument from newInstance, is read in onCreateView and is handed to the data-binding layout
 * along with the fragment itself. When auto print is enabled, onViewCreated queues two silent
 * prints on the main thread. A manual print that finds no connected printer opens the printer
 * configuration screen, and onActivityResult retries it with the saved printing flag.
 * onDestroyView cancels any pending prints and any pending favourite request.
 */
package com.jalrolix.vtt.vn.emoneyagent.transactionsuccess

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentTopupSuccessBinding
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.BiometricHelper
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigStore
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.PrinterHelper
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.SaveTemplateDialog
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

class TransactionSuccessFragment : BaseFragment() {

    companion object {
        /**
         * Stores the transaction under the "Transaction" key that onCreateView reads back, so a
         * fragment built without this factory fails there.
         */
        fun newInstance(transaction: Transaction): TransactionSuccessFragment {
            return TransactionSuccessFragment().apply {
                val args = Bundle()
                args.putParcelable("Transaction", transaction)
                arguments = args
            }
        }
    }

    /**
     * Set in onCreateView from the arguments; since it is lateinit, any use before then throws.
     */
    private lateinit var transaction: Transaction
    /**
     * Last printing flag passed to printReceipt, kept so onActivityResult can repeat the same kind
     * of print after the configuration screen closes.
     */
    private var printing = false

    /**
     * Picked in onCreateView from the host activity type, and stays empty for any other host.
     */
    private val title = ObservableField("")

    private val disposables = CompositeDisposable()

    /**
     * Main-thread handler for the delayed auto prints; onDestroyView empties its queue so no print
     * runs after the view is gone.
     */
    private val autoPrintHandler = Handler(Looper.getMainLooper())

    private val repository = RepositoryLocator.RepositoryProvider.getAccountRepository()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {

        // A missing argument throws here at once instead of leaving transaction uninitialised.
        transaction = arguments?.getParcelable("Transaction") ?: throw NullPointerException()

        // The checks run in order and each match overwrites title, so a host matching more than
        // one type ends with the last match.
        if (activity is TopUpActivity)
            title.set(getString(R.string.top_up))


        if (activity is PinCodeActivity)
            title.set(getString(R.string.pincode_pincode))


        if (activity is MetfoneBillPaymentActivity)
            title.set(getString(R.string.metfone_bill_payment))

        if (activity is ExchangeMoneyActivity)
            title.set(getString(R.string.account_exchange_money))

        if (activity is CustomerCashInActivity)
            title.set(getString(R.string.cash_in))
        if(activity is CustomerCashOutV2Activity)
            title.set(getString(R.string.cash_out))

        SaveTemplateDialog(requireContext(),transaction)

        val binding = DataBindingUtil.inflate<FragmentTopupSuccessBinding>(
            inflater,
            R.layout.fragment_topup_success,
            group,
            false
        )


        // The fragment itself is bound as transactionDetail, which gives the layout access to its
        // public methods such as printReceipt and markAsFavourite.
        binding.apply {
            transaction = this@TransactionSuccessFragment.transaction
            transactionDetail = this@TransactionSuccessFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // 🔥 AUTO PRINT SILENT (không gọi Activity phức tạp)
        activity?.let { ctx ->

            val configStore = PrinterConfigStore(ctx)

            // Two prints are queued: one at 100 ms with printing true, then one at 2000 ms with
            // printing false. Both pass skipSettings true, so with no connected printer nothing
            // prints and no screen opens.
            if (configStore.isAutoPrintEnabled()) {

                // In lần 1
                autoPrintHandler.postDelayed({
                    printReceipt(
                        printing = true,
                        skipSettings = true
                    )
                }, 100)

                // In lần 2
                autoPrintHandler.postDelayed({
                    printReceipt(
                        printing = false,
                        skipSettings = true
                    )
                }, 2000)
            }
        }
    }

    fun printReceipt(printing: Boolean, skipSettings: Boolean) {
        // Saved before the connection check so that a retry from onActivityResult uses the same
        // flag.
        this.printing = printing
        val context = activity

        if (PrinterHelper.isPrinterConnected(context)) {
            PrinterHelper.printReceipt(
                activity,
                printing,
                skipSettings,
                transaction
            )
        } else {
            // Only calls with skipSettings false open the configuration screen, under request code
            // 101; the extra tells that screen it was launched from here.
            if (!skipSettings) {
                val intent = Intent(getContext(), PrinterConfigurationActivity::class.java)
                intent.putExtra("IS_FROM_SUCCESS_SCREEN", true)
                startActivityForResult(intent, 101)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Result code 100 triggers one retry. For example, printReceipt(true, false) stores true
        // and opens settings, and on return it prints with true again; if the printer is still not
        // connected, settings open again.
        if (requestCode == 101 && resultCode == 100) {
            printReceipt(printing, false)
        }
    }

    /**
     * Sends the request through the account repository and shows a toast with either the success
     * text or the error's safeMessage.
     */
    private fun saveFavorite(request: FavoriteRequest) {
        val observer: BusinessObserver<RecentTransactionResponse> =
            object : BusinessObserver<RecentTransactionResponse>() {
                override fun onSuccess(data: RecentTransactionResponse) {
                    Toast.makeText(activity, getString(R.string.successfully), Toast.LENGTH_SHORT).show()
                }

                override fun onBusinessError(exception: BaseException) {
                    Toast.makeText(activity, exception.safeMessage, Toast.LENGTH_SHORT).show()
                }
            }

        repository.getFavorites(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { resumeDelegate() }
            .doFinally { pauseDelegate() }
            .subscribe(observer)


        // Tracking the observer lets onDestroyView dispose it, so its callbacks stop once the view
        // is destroyed.
        disposables.add(observer)
    }

    /**
     * Cancels the queued auto prints and the pending favourite request before the base class tears
     * down the view.
     */
    override fun onDestroyView() {
        autoPrintHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        super.onDestroyView()
    }

    fun markAsFavourite() {
        // Builds the request from the transaction id and the localized favourite string.
        saveFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)))
    }


    /**
     * The host must be a BaseActivity; any other host, or a detached fragment, makes the cast
     * throw.
     */
    fun openSettings() {
        BiometricHelper.openSettings(
            activity as BaseActivity
        )
    }

    fun goBack() {
        // Does nothing when the fragment is not attached.
        activity?.onBackPressed()
    }
}
