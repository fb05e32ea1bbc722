/*
 * Hosts the PIN-code purchase screen. A TelecomViewModel header collects network, amount and
 * denomination, and a recent-transaction list comes from TransactionListViewModel; both share one
 * TransactionAdapter. onSubmit stores the choice and opens the PIN dialog, onPinEntered passes
 * that choice with the PIN to the presenter, and the presenter's reply opens
 * TransactionConfirmFragment. The presenter's dispose and getModel calls map to resumeDelegate and
 * pauseDelegate. Intent extras built by buildArgs supply the discount config and the telecom list.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.PinCodeActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter
import kotlinx.android.synthetic.main.activity_pincode.*

class PinCodeActivity : TransferBaseActivity(), TelecomViewModel.PaymentListener, PinCodeView,
    TransactionListViewModel.TransactionListView {
    private lateinit var presenter: PinCodePresenter
    private var transferInfo: VietnamTransferInfo? = null
    private lateinit var layoutPincodeHandler: TelecomViewModel
    lateinit var adapter: TransactionAdapter<TelecomViewModel>
    // Built with this activity passed for both arguments; onDestroy disposes it.
    private val transactionListController: TransactionListViewModel = TransactionListViewModel(this, this)
    // The row last sent in a favourite request; showFavoriteStatus moves or removes this row, so
    // it must be assigned before a status arrives.
    lateinit var transactionItem: Transaction
    private  var telecomList: List<Telecom>? = null

    var progressObservable = ObservableBoolean()

    /** Read by the binding for the discount group; on while a discount text is shown. */
    val showPinCodeDiscount = ObservableBoolean()

    // These hold the choice from onSubmit until onPinEntered sends it; they stay empty and zero
    // until the first submit.
    private var network = ""
    private var money = ""
    private var denomination = 0

    // Called by the presenter when its request stream ends.
    override fun getModel(){
        pauseDelegate()
    }

    override fun showError(error : BaseException){
        handleException(error)
    }

    // Called by the presenter when its request is subscribed.
    override fun dispose(){
        resumeDelegate()
    }

    override fun onCreate(savedInstanceState : Bundle?){
        // Presenter and title are set before super.onCreate, so both exist while the base class's
        // onCreate runs.
        presenter = PinCodePresenterImpl(this)
        getTitle2().set(getString(R.string.pin_code))
        super.onCreate(savedInstanceState)
        (DataBindingUtil.setContentView(this, R.layout.activity_pincode) as PinCodeActivityBinding).apply {
            setActivity(this@PinCodeActivity)
        }

        // Keys match buildArgs. A missing bundle leaves transferInfo and telecomList null, and
        // TelecomViewModel then receives the null list.
        val extras = intent.getBundleExtra("ExtrasArguments")
        transferInfo = extras?.getParcelable("PINCODE_DISCOUNT_DESC")
        telecomList = extras?.getParcelableArrayList("TELECOM_LIST")
        layoutPincodeHandler = TelecomViewModel(this, telecomList)
        layoutPincodeHandler.setListener(this)
        adapter = TransactionAdapter(R.layout.item_pincode_header, R.layout.item_pincode_recent_transaction, transactionListController, layoutPincodeHandler)


        // The discount shows only when appConfigs has a non-empty value for the key. For example,
        // "<b>5%</b> off" becomes "5% off" once the HTML is stripped, newlines are removed and the
        // ends are trimmed. Otherwise the discount view is hidden directly and showPinCodeDiscount
        // stays false.
        if (transferInfo?.appConfigs?.get("PINCODE_DISCOUNT_DESC")?.isNotEmpty() == true) {
                val _title =Html.fromHtml(transferInfo?.appConfigs?.get("PINCODE_DISCOUNT_DESC")).toString().replace("\n","")
                tvPinCodeDiscount.text = _title.trim()
                showPinCodeDiscount.set(true)
        } else {
            viewPinCodeDiscount.visibility = View.GONE
        }

        // Loads recent rows of type TELCO_PINCODE; showTransactions replaces the adapter's rows
        // with the list it receives.
        transactionListController.loadRecentTransactions(RecentTransactionRequest("TELCO_PINCODE"))
    }

    override fun onDestroy() {
        // Disposes the list controller's requests before the activity is torn down.
        transactionListController.dispose()
        super.onDestroy()
    }

    // Sends the request with the favourite label and flag true; a true status then moves the row
    // to the top.
    override fun showDeleteConfirm(transaction: Transaction){
        val request = FavoriteRequest(transaction.transId,getString(R.string.favourite))
        transactionListController.setFavorite(request, true)
        transactionItem = transaction
    }

    // Sends the request with the delete label and flag false; a false status then removes the row.
    override fun showEditTransaction(transaction: Transaction){
        val request = FavoriteRequest(transaction.transId,getString(R.string.delete))
        transactionListController.setFavorite(request, false)
        transactionItem = transaction
    }

    override fun showFavoriteStatus(isFavorite: Boolean){
        if(isFavorite) adapter.moveToTop(transactionItem) else adapter.removeTransaction(transactionItem)
    }

    // Copies a recent row's values into the header through applyTransaction.
    override fun showTransactionDetail(transaction: Transaction){
        layoutPincodeHandler.applyTransaction(transaction)
    }

    override fun showTransactions(transactions: List<Transaction>){
        adapter.setTransactions(transactions)
    }

    // Stores the choice before opening the PIN dialog, since onPinEntered reads these fields
    // rather than taking them as arguments.
    override fun onSubmit(network: String, money: String, denomination: Int) {
        progressObservable.set(true)
        this.network = network
        this.money = money
        this.denomination = denomination
        showPinCodeDialog()
    }

    override fun onPinEntered(pinCode: String) {
        // The base class handles the PIN first, then the purchase is requested with the stored
        // choice.
        super.onPinEntered(pinCode)
        presenter.requestPinCode(network, money, pinCode, denomination)
    }

    override fun showTransaction(transactions: Transaction) {
        // Opens TransactionConfirmFragment for the transaction the presenter built.
        nextScreen("", TransactionConfirmFragment.newInstance(transactions), true)
    }

    companion object ArgsBuilder {
        /**
         * Keys here must match the reads in onCreate. The list is copied into an ArrayList because
         * Bundle.putParcelableArrayList takes one; a null list is left out, so onCreate reads
         * null.
         */
        fun buildArgs(info: VietnamTransferInfo, telecomList: List<Telecom>?): Bundle {
            val args = Bundle()
            args.putParcelable("PINCODE_DISCOUNT_DESC", info)
            if (telecomList != null) {
                val arrayList = ArrayList<Telecom>(telecomList)
                args.putParcelableArrayList("TELECOM_LIST", arrayList)
            }
            return args
        }
    }

}
