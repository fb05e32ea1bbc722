/*
 * Runs a bill-payment screen in one of two modes: against a preset service passed in the
 * arguments, or against a service code the user types in. The user enters a customer code and taps
 * the debit button, which sends a DebitRequest through the presenter. The reply comes back in
 * showDebitResponse, which stores the amount, currency and transId, fills the amount field and
 * locks the code fields. The continue button opens the PIN dialog, and onPinEntered sends a
 * PaymentInfoRequest built from the same fields and stored transId; showTransaction then moves on
 * or shows the message. A TransactionListViewModel loads recent transactions into the adapter and
 * reports favourite changes back through the same view callbacks.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicePaymentFragmentBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.adapter.RecentTransactionAdapter
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText

/**
 * Acts as the view for the presenter, the recent-transaction list model and amount text changes.
 * The layout binding also receives this fragment as its view model.
 */
class ServicePaymentFragment : BaseFragment(), ServicePaymentView,
        TransactionListViewModel.TransactionListView, AmountViewModel2.OnTextChangedListener {

    init {
        // Created with this fragment as its listener; the instance itself is not kept
        AmountViewModel2(this)
    }

    /**
     * Read from the SERVICE_TYPE argument. It picks the screen title ("water", "electric" or
     * other) and decides whether the discount block can show ("all" or "microfinace").
     */
    var serviceType = ""
        private set

    /**
     * When this is null the fragment is in custom-payment mode, and the service code comes from
     * the edtServiceCode field instead.
     */
    override var service: Service? = null
    lateinit var response: ServiceResponse
    private val loadingState = ObservableBoolean(false)
    val adapter = RecentTransactionAdapter()
    /**
     * Holds the last debit reply, so updateLayout can show the fetched amount again instead of
     * hiding the amount area.
     */
    private var debitResponse: DebitResponse? = null
    private val session = RepositoryProvider.provideRepository()

    lateinit var presenter: ServicePaymentPresenter

    /**
     * Comes from the debit reply and goes into the payment request. It stays null if the user pays
     * without fetching a debit first.
     */
    private var transId: String? = null
    /**
     * Two copies of the chosen currency. setCurrency and showDebitResponse write both. The payment
     * request reads amountCurrency in service mode and currency in custom mode, and
     * buildDebitRequest reads currency in custom mode.
     */
    private var amountCurrency: Int? = null
    private var currency: Int = 0

    /**
     * Gate for the automatic continue click in showDebitResponse. It is cleared on attach and on
     * pause, so a reply that arrives after the screen left the foreground does not submit by
     * itself.
     */
    private var submitOnResponse = false

    lateinit var itemTransactionHandler: TransactionListViewModel
    lateinit var transactionItem: Transaction

    val selectedService: Service?
        get() {
            return service
        }

    private val appConfig = RepositoryProvider.provideRepository()
    /**
     * toMutableMap copies the repository's config map, so later changes to that map are not seen
     * here.
     */
    private var transferInfo = VietnamTransferInfo(appConfig.appConfigs.toMutableMap())

    /**
     * Clears the auto-submit flag whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        submitOnResponse = false
    }

    override fun onResume(){
        super.onResume()
        (activity as ServicesPaymentActivity).clearTitle()
    }

    /**
     * Enables the continue button only when both the customer code and the amount are non-blank
     * after trimming. For example, a code of "123" with an amount of "  " leaves it disabled with
     * the grey background.
     */
    fun updateViewState() {
        var code:Boolean = requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).text.toString().trim().isBlank()
        var amount:Boolean = requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).text.toString().trim().isBlank()

        if(code || amount){
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login_disable)
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(false)

        }else{
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login)
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(true)

        }


        // The title follows serviceType only when a preset service exists. Without one, the custom
        // payment title is always used.
        if (service != null) {
            when (serviceType) {
                "water" -> {
                    (activity as? ServicesPaymentActivity)?.getTitle2()?.set(getString(R.string.account_services_water_bill))
                }
                "electric" -> {
                    (activity as? ServicesPaymentActivity)?.getTitle2()?.set(getString(R.string.account_services_electricity_bill))
                }
                else -> {
                    (activity as? ServicesPaymentActivity)?.getTitle2()?.set(getString(R.string.account_services_payment))
                }
            }
        }else{
            (activity as? ServicesPaymentActivity)?.getTitle2()?.set(getString(R.string.custom_payment))

        }
    }

    /**
     * Needs the inflated view, so it runs from onViewCreated. The floating label of the
     * customer-code field depends on the mode.
     */
    fun initViews() {
        if (service != null) {
            updateLayout(true)
            requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).setFloatingLabelText(getString(R.string.account_service_custom))
        } else {
            updateLayout(false)
            requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).setFloatingLabelText(getString(R.string.account_service_payment_code))
        }
        // Microfinance Discount
        if (serviceType == "all" || serviceType == "microfinace") {
            // The discount text comes from the MICROFINANCE_DESC app-config entry. If the entry is
            // missing or empty, the discount row is hidden instead of left blank.
            val discountInfo = transferInfo.appConfigs?.get("MICROFINANCE_DESC")
            if (!discountInfo.isNullOrEmpty()) {
                // The HTML is rendered to plain text, and its newlines are removed so the text
                // shows as one line.
                requireView().findViewById<TextView>(ViewIdResources.tvPaymentDiscount).text = Html.fromHtml(discountInfo).toString().replace("\n", "").trim()
            } else {
                requireView().findViewById<LinearLayout>(ViewIdResources.viewDiscount).visibility = View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(ViewIdResources.viewDiscount).visibility = View.GONE
        }
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.replaceItems(transaction)
    }

    /**
     * This only ever enables the continue button. Clearing the amount does not disable it here;
     * the after-text listeners in updateLayout handle that.
     */
    override fun onTextChanged(amount: String) {
        if (!TextUtils.isEmpty(amount)) {
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(true)
        }

    }

    /**
     * Builds the payment request only once the PIN is known, so the current contents of the code
     * and amount fields at that moment are what gets sent.
     */
    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        presenter.requestPaymentInfo(buildPaymentInfoRequest(pinCode))
    }
    override fun showTransactionDetail(transaction: Transaction) {
        requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).setText(transaction.paymentCode)
    }

    /**
     * Acts on transactionItem, which showDeleteConfirm or showEditTransaction assign. A true
     * result moves that item to the top of the list, and false removes it from the list.
     */
    override fun showFavoriteStatus(isFav: Boolean) {
        if (isFav) {
            val item = transactionItem
            item.isFavorited
            adapter.moveToTop(item)
        }else {
            adapter.removeItem(transactionItem)
        }
    }

    fun onRetry() {
        isActivityStateSaved()
    }


    /**
     * A payment counts as successful only when status is 0 and the code equals "MSG_SUCCESS". Any
     * other combination only shows the server message.
     */
    override fun showTransaction(info: Transaction) {
        if (info.status == 0 && info.code == "MSG_SUCCESS") {
            (activity as ServicesPaymentActivity).navigateToPayment(info, false)
        } else {
            showMessage(info.message)
        }
    }

    /**
     * Clears the amount because it no longer matches the chosen currency. A value of 1 highlights
     * the tvKhr chip, and any other value highlights tvUsd.
     */
    fun setCurrency(@CurrencyType currency: Int) {
        requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).setText("")
        if (currency == 1) {
            requireView().findViewById<TextView>(ViewIdResources.tvUsd).setBackgroundResource(R.drawable.round_topup_amount_unselect)
            requireView().findViewById<TextView>(ViewIdResources.tvKhr).setBackgroundResource(R.drawable.round_topup_amount_select)
        } else {
            requireView().findViewById<TextView>(ViewIdResources.tvKhr).setBackgroundResource(R.drawable.round_topup_amount_unselect)
            requireView().findViewById<TextView>(ViewIdResources.tvUsd).setBackgroundResource(R.drawable.round_topup_amount_select)
        }
        this.currency = currency
        this.amountCurrency = currency
    }

    /**
     * Sends the favourite request with the "favourite" label and true. The item is remembered so
     * that showFavoriteStatus can update it in the adapter.
     */
    override fun showDeleteConfirm(transaction: Transaction) {
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        this.transactionItem = transaction
    }

    /**
     * Same as showDeleteConfirm, but sends the "delete" label and false.
     */
    override fun showEditTransaction(transaction: Transaction) {
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        this.transactionItem = transaction
    }

    /**
     * Reads the arguments before any view exists, so the mode is already decided when initViews
     * runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        // The service fields are filled only when both SERVICE and SERVICE_RESPONSE are present.
        // Otherwise, for example with the empty bundle from the no-argument newInstance, service
        // stays null and the screen runs in custom mode.
        if (args != null && args.getSerializable("SERVICE") != null && args.getSerializable("SERVICE_RESPONSE") != null) {
            service = args.getSerializable("SERVICE") as Service
            response = args.getSerializable("SERVICE_RESPONSE") as ServiceResponse
            // getString works here because newInstance stores a String under this key. If
            // SERVICE_TYPE were missing, the cast to String would throw.
            serviceType = args.getString("SERVICE_TYPE") as String
        }
        // The presenter is created here, before onViewCreated, so the click listeners set later
        // can use it.
        presenter = ServicePaymentPresenter(this)
        submitOnResponse = false
        adapter.setExtra(this)
    }

    override fun dispose() {

        resumeDelegate()
    }

    /**
     * showDebitInfo reads the currency from the reply itself, so calling it before the fields
     * below are updated still highlights the right chip.
     */
    override fun showDebitResponse(value: DebitResponse) {
        this.debitResponse = value
        showDebitInfo()
        amountCurrency =  value.currency
        this.currency = value.currency
        transId = value.transId

        // Clicks continue on its own only when the auto-submit flag is set and the reply carries a
        // non-empty transId.
        if (submitOnResponse && !transId.isNullOrEmpty()) {

            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).performClick()
        }
    }

    override fun getModel() {

        pauseDelegate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory {
        /**
         * Packs the service, its response and the type string under the keys that onAttach reads
         * back.
         */
        fun newInstance(service: Service, response: ServiceResponse, type: String): ServicePaymentFragment {
            val args = Bundle()
            args.putSerializable("SERVICE", service)
            args.putSerializable("SERVICE_RESPONSE", response)
            args.putSerializable("SERVICE_TYPE", type)
            val fragment = ServicePaymentFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Creates the custom-payment variant: with no SERVICE key, onAttach leaves service null.
         */
        fun newInstance(): ServicePaymentFragment {
            val args = Bundle()
            val fragment = ServicePaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binding this fragment as the view model lets the layout read its public fields, such as
     * adapter and selectedService.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ServicePaymentFragmentBinding>(inflater, R.layout.fragment_payment_service, container, false)
        binding.setViewModel(this)
        return binding.root
    }

    /**
     * initViews and updateLayout call requireView, so they must run here and not in onAttach. The
     * recent-transaction request is limited to the "SERVICE_PAYMENT" category.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        val baseActivity = activity as BaseActivity

        itemTransactionHandler = TransactionListViewModel(this, baseActivity)
        itemTransactionHandler.loadRecentTransactions(RecentTransactionRequest("SERVICE_PAYMENT"))
    }

    override fun showError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * In service mode, the currency and code come from the preset service. In custom mode, they
     * come from the fragment's currency and the typed service code. The customer code is read from
     * the field in both modes.
     */
    private fun buildDebitRequest(): DebitRequest {
        val debitRequest = if (service != null && response != null) {
            DebitRequest(service!!.currency, service?.code, requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).text.toString())
        } else {
            DebitRequest(currency, requireView().findViewById<MaterialEditText>(ViewIdResources.edtServiceCode).text.toString(), requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).text.toString())
        }
        return debitRequest
    }

    /**
     * The amount has its separators stripped before sending. session.userInfo is force-unwrapped,
     * so this throws if no user info is loaded.
     */
    private fun buildPaymentInfoRequest(pinCode: String): PaymentInfoRequest {
        val paymentInfoRequest = if (service != null && response != null) {
            PaymentInfoRequest(requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).text.toString().stripAmountSeparators(),
                    amountCurrency,
                    requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).text.toString(),
                    service?.code,
                    transId,
                    session.userInfo!!.msisdn,
                    pinCode)
        } else {
            PaymentInfoRequest(requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).text.toString().stripAmountSeparators(),
                    this.currency,
                    requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).text.toString(),
                    requireView().findViewById<MaterialEditText>(ViewIdResources.edtServiceCode).text.toString(),
                    transId,
                    session.userInfo!!.msisdn,
                    pinCode)

        }
        return paymentInfoRequest
    }

    /**
     * Does nothing when no debit reply is stored. Otherwise it shows and fills the amount, enables
     * continue, and locks both code fields. It also swaps the debit button for the clear button,
     * which is the only way shown here to unlock the code fields again.
     */
    private fun showDebitInfo() {
        debitResponse?.let {
            requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.VISIBLE
            requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).requestFocus()
            requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).setText(it.amount)
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(true)
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login)

            requireView().findViewById<MaterialEditText>(ViewIdResources.edtServiceCode).setEnabled(false)
            requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).setEnabled(false)
            requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIdResources.btnClear).visibility = View.VISIBLE


            // Only the values 1 and 0 change the chips. Any other currency leaves the current
            // highlight as it is.
            if (it.currency == 1) {
                requireView().findViewById<TextView>(ViewIdResources.tvUsd).setBackgroundResource(R.drawable.round_topup_amount_unselect)
                requireView().findViewById<TextView>(ViewIdResources.tvKhr).setBackgroundResource(R.drawable.round_topup_amount_select)
            }

            if (it.currency == 0) {
                requireView().findViewById<TextView>(ViewIdResources.tvKhr).setBackgroundResource(R.drawable.round_topup_amount_unselect)
                requireView().findViewById<TextView>(ViewIdResources.tvUsd).setBackgroundResource(R.drawable.round_topup_amount_select)
            }
        }
    }

    /**
     * Called once from initViews. The isService branch sets up the preset-service header. The
     * service type check then decides whether the amount comes from a debit lookup or is typed in.
     * Every call adds new listeners to the same fields.
     */
    private fun updateLayout(isService: Boolean) {
        if (isService) {
            requireView().findViewById<LinearLayout>(ViewIdResources.lnChangeServices).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIdResources.lnCustom).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIdResources.rlServiceCode).visibility = View.GONE

            // On the first layout debitResponse is still null, so the amount area stays hidden
            // until a debit reply arrives.
            if (debitResponse != null) {
                requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.VISIBLE
                showDebitInfo()
            } else {
                requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.GONE
            }

            requireView().findViewById<TextView>(ViewIdResources.tvServiceName).text = "${service?.code}-${service?.shortName}"
            requireView().findViewById<TextView>(ViewIdResources.tvServiceContent).text = service?.nameByLanguage()
            requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login_disable)
            requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).setEnabled(false)
        }


        // A null service also passes this check, because null != 3 is true. Custom mode therefore
        // also hides the amount until a debit reply arrives. Type 3 instead shows the amount field
        // and hides the debit button.
        if (service?.type != 3) {
            if (debitResponse != null) {
                requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.VISIBLE
                showDebitInfo()
            } else {
                requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.GONE
            }
        } else {

            requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.VISIBLE
            // For type 3 the amount is typed by hand. This listener enables continue only when
            // both the amount and the customer code are non-blank.
            var selectServicesText:AppCompatEditText = requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue)

            selectServicesText.addAfterTextChangedListener {
                val mEdit =  requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).text.toString()
                if(it.trim().isBlank()){
                    requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).setEnabled(false)

                }else{
                    requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).setEnabled(true)
                }

                if(mEdit.trim().isBlank() ||  it.trim().isBlank()){
                    requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login_disable)
                    requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(false)

                }else{
                    requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login)
                    requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(true)

                }
            }
        }

        // Continue starts disabled whatever branch ran above. It becomes enabled only through the
        // text listeners or a debit reply.
        requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(false)
        loadingState.set(true)
        requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).setOnClickListener {
            presenter.requestDebit(buildDebitRequest())

        }
        // Resets both code fields and the amount, unlocks the code fields, and shows the debit
        // button again in place of the clear button.
        requireView().findViewById<TextView>(ViewIdResources.btnClear).setOnClickListener {
            requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).setText("")
            requireView().findViewById<MaterialEditText>(ViewIdResources.edtServiceCode).setText("")
            requireView().findViewById<RelativeLayout>(ViewIdResources.paymentAmountView).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIdResources.btnClear).visibility = View.GONE
            requireView().findViewById<MaterialEditText>(ViewIdResources.edtServiceCode).setEnabled(true)
            requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode).setEnabled(true)

            requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).setText("")

        }


        var editCustomer = requireView().findViewById<MaterialEditText>(ViewIdResources.editCustomerCode)

        // The debit button is enabled only while the customer code is non-blank. Continue also
        // needs a non-blank amount; for example, a code of "55" with an empty amount keeps
        // continue disabled.
        editCustomer.addAfterTextChangedListener{

            val mEdit =  requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue).text.toString()
            if(it.trim().isBlank()){
                requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).setEnabled(false)

            }else{
                requireView().findViewById<TextView>(ViewIdResources.getDebitImageButton).setEnabled(true)
            }
            if(mEdit.trim().isBlank() ||  it.trim().isBlank()){
                requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login_disable)
                requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(false)

            }else{
                requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setBackgroundResource(R.drawable.round_button_login)
                requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setEnabled(true)

            }
        }

        var amountValue = requireView().findViewById<CurrencyEditText>(ViewIdResources.paymentAmountValue)
        amountValue.setEnabled(true)

        // Continue opens the PIN dialog; the payment request is sent from onPinEntered.
        requireView().findViewById<Button>(ViewIdResources.paymentServiceContinueButton).setOnClickListener {
            showPinCodeDialog()
        }

    }

}
