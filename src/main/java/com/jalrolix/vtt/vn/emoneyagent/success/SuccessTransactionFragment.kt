/*
 * Shows the result screen for a finished transaction, and offers follow-up actions from it: print
 * a receipt, save the transaction as a favourite, text the private code, go home or leave the
 * flow. The Factory builds the fragment with its arguments. onAttach reads those arguments into
 * the transaction and the exchange-rate strings, which onCreateView hands to the data binding
 * together with this fragment as its handler. Printing first checks for a connected printer. If
 * none is connected, it can open the printer setup screen and print again when that screen
 * returns. The auto-print callbacks and the favourite request are cancelled in onDestroyView.
 */
package com.jalrolix.vtt.vn.emoneyagent.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentSuccessTransactionBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigStore
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.PrinterHelper
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applySchedulers
import com.jalrolix.vtt.vn.emoneyagent.util.extension.flagNoHistory
import com.jalrolix.vtt.vn.emoneyagent.util.extension.launchSmsIntent
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class SuccessTransactionFragment : BaseFragment() {

    lateinit var transaction: Transaction
    /**
     * Keeps the last print flag so that onActivityResult can repeat the same print after printer
     * setup.
     */
    private var printRequested = false
    private var viewCache: HashMap<Int, View>? = null

    private val disposables = CompositeDisposable()

    /**
     * Tied to the main looper, so the delayed auto-print callbacks run on the UI thread.
     */
    private val autoPrintHandler = Handler(Looper.getMainLooper())
    private val remoteRepository: AgentRepository = RepositoryLocator.agentRepository
    private val sessionRepository: AgentRepository2 = RepositoryLocator.agentRepository2

    private var exchangeRateDisplay = ""
    private var exchangeRate = ""

    /**
     * Sends this transaction's id with the localised favourite label; submitFavorite shows the
     * outcome as a toast.
     */
    fun markAsFavorite() {
        submitFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)))
    }

    fun getExchangeRate() = exchangeRate

    fun getExchangeRateDisplay() = exchangeRateDisplay

    fun getUserMsisdn() = sessionRepository.userInfo?.msisdn

    fun returnToHome() {
        // When hosted by the QR payment screen, it returns a result intent with an empty QR_RESULT
        // extra and stops here, even if delegate is null.
        if (activity is QrPaymentInformationActivity) {
            delegate?.apply {
                val intent = Intent()
                intent.putExtra("QR_RESULT", "")
                setResultAndFinish(intent, 123)
            }
            return
        }

        // For cash-out, it sets the withdraw screen's initial tab to 1 before the home screen
        // opens.
        if (transaction.transType == "CASH_OUT")
            WithdrawMoneyActivity.setInitialTab(1)
        // CLEAR_TOP brings the home screen below this flow back to the front.
        startActivity(Intent(activity, MainActivity::class.java).flagNoHistory())
    }

    fun sendPrivateCode() {
        activity?.let {
            it.launchSmsIntent(
                transaction.receiverMsisdn,
                getString(R.string.receives_code_x_go_to_nearest_emoney_agent_to_get_cash, transaction.privateCode)
            )
        }
    }

    fun exitFlow() {
        // Vietnam transfers and the QR host open the home screen; every other flow sets result
        // 1000 on its host activity and finishes it.
        if (transaction.transType == "TRANSFER_VN" || activity is QrPaymentInformationActivity)
            startActivity(Intent(activity, MainActivity::class.java))
        else {
            activity?.setResult(1000)
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The transaction argument is required: if it is missing, the !! throws, so the fragment
        // must be built through Factory.newInstance.
        transaction = arguments?.getParcelable<Transaction>("SuccessTransaction")!!
        if (arguments?.getString("exchangerate") != null)
            exchangeRate = arguments?.getString("exchangerate")!!
        // exchangeRateDisplay stays empty for any type other than TRANSFER_VN.
        if (transaction.transType == "TRANSFER_VN") {
            if (TextUtils.isEmpty(transaction.exchangeRate)) {
                exchangeRateDisplay = "--"
            } else {
                // Currency codes: 0 = USD, 1 = KHR, 2 = VND
                exchangeRateDisplay = when {
                    transaction.currency == 0 && transaction.receiverCurrency == 2 -> String.format("1USD = %sVND", transaction.exchangeRate)
                    transaction.currency == 1 && transaction.receiverCurrency == 0 -> String.format("1KHR " + "= %sUSD", transaction.exchangeRate)
                    transaction.currency == 1 && transaction.receiverCurrency == 2 -> String.format("1KHR " + "= %sVND", transaction.exchangeRate)
                    else -> ""
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSuccessTransactionBinding>(inflater, R.layout.fragment_success_transaction, container, false)
        // Binds this fragment as the handler, which makes its public methods and getters available
        // to the layout.
        binding.setTransaction(transaction)
        binding.setHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Auto-print queues two silent prints, at 100 ms with the flag true and at 2000 ms
            // with it false. Being silent, neither opens the setup screen when no printer is
            // connected.
            if (PrinterConfigStore(it).isAutoPrintEnabled()) {
                autoPrintHandler.postDelayed({
                    printReceipt(true, true)
                }, 100)
                autoPrintHandler.postDelayed({
                    printReceipt(false, true)
                }, 2000)
            }
        }
    }

    /**
     * With no printer and silent false, it opens printer setup with request code 101 instead of
     * printing.
     */
    fun printReceipt(printRequested: Boolean, silent: Boolean) {
        this.printRequested = printRequested
        if (PrinterHelper.isPrinterConnected(activity)) {
            PrinterHelper.printReceipt(activity, printRequested, silent, transaction)
        } else {
            if (!silent) {
                val printerConfigurationIntent = Intent(context, PrinterConfigurationActivity::class.java)
                printerConfigurationIntent.putExtra("IS_FROM_SUCCESS_SCREEN", true)
                this.startActivityForResult(printerConfigurationIntent, 101)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // It prints again only when setup finishes with resultCode 100. The retry is not silent,
        // so setup opens again if the printer is still not connected.
        if (requestCode == 101 && resultCode == 100) {
            printReceipt(printRequested, false)
        }
    }

    private fun submitFavorite(body: FavoriteRequest) {
        val favoriteObserver = object : BusinessObserver<RecentTransactionResponse>() {
            override fun onSuccess(value: RecentTransactionResponse) = Toast.makeText(activity, getString(R.string.successfully), Toast.LENGTH_SHORT).show()

            override fun onBusinessError(error: BaseException) {
                Toast.makeText(activity, error.safeMessage, Toast.LENGTH_SHORT).show()
            }
        }
        // resumeDelegate runs on subscribe and pauseDelegate when the stream ends for any reason,
        // including disposal. This pairs the two calls around every request.
        remoteRepository.getFavorites(body)
                .compose(applySchedulers())
                .doOnSubscribe { resumeDelegate() }
                .doFinally { pauseDelegate() }
                .subscribeWith(favoriteObserver)
        // Registered so that onDestroyView can dispose of a pending request, which drops any toast
        // that would follow.
        disposables.add(favoriteObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every queued auto-print, so neither print fires after the view is
        // gone.
        autoPrintHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    companion object Factory {
        fun newInstance(transaction: Transaction): SuccessTransactionFragment {
            val bundle = Bundle()
            bundle.putParcelable("SuccessTransaction", transaction)
            val fragment = SuccessTransactionFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Adds the exchangerate string that onAttach copies into exchangeRate.
         */
        fun newInstance(transaction: Transaction, exchangeRate: String): SuccessTransactionFragment {
            val bundle = Bundle()
            bundle.putParcelable("SuccessTransaction", transaction)
            bundle.putString("exchangerate", exchangeRate)
            val fragment = SuccessTransactionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
