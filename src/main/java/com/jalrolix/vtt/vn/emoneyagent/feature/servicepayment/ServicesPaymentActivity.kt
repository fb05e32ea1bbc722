/*
 * Runs the service bill payment flow: it loads payable services by type, lets the user filter
 * them, opens a payment form for a chosen service or a custom payment, then moves through
 * confirmation and PIN entry to the success screen. In onStart, intent extras decide whether a
 * preselected service opens directly or the presenter loads the list for "all", "microfinace",
 * "electric" or "water". The presenter reports back through onServiceList, onServiceResponse and
 * onError, and the search adapter holds those results while the ServiceFilter query drives its
 * filter. serviceType and hasServiceShown, shared across methods, pick each step's title and
 * fragment.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment

import android.os.Bundle
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.Marker
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicesPaymentBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.adapter.ServiceSearchAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard

import io.reactivex.functions.Action

import kotlinx.android.synthetic.main.activity_services_payment.*

class ServicesPaymentActivity : TransferBaseActivity(), Marker, ServicesPaymentView, PinCodeListener {

    // Set by showPinDialog and never cleared, so onPinEntered acts only after a dialog has been
    // shown at least once.
    private var pinDialog: PinCodeConfirmDialog? = null

    lateinit var presenter: ServicesPaymentPresenter

    // Service passed in the intent; when present the list load is skipped, its form opens directly
    // and back closes the activity.
    private var selectedService: Service? = null
    
    // Required by openService, which throws if it is still null; filled from the intent or later
    // by onServiceResponse.
    private var serviceResponse: ServiceResponse? = null

    // True once openService has shown a service form, false after showCustomPayment; it chooses
    // titles and is handed to the confirm fragment.
    private var hasServiceShown: Boolean = false

    private val serviceFilter = ServiceFilter()

    // Exposes serviceFilter to the layout that initView binds to this activity.
    fun updatePanelPadding() = serviceFilter

    private val adapter = ServiceSearchAdapter()

    // Returns the search adapter; ServiceFilter reaches the adapter's filter through it.
    fun registerSmsReceiver() = adapter

    inner class ServiceFilter : BaseObservable() {
        /**
         * Each new query is stored, mirrored into queryText, announced to data binding, then the
         * adapter filter runs with it through the presenter's runAction.
         */
        var query: String = ""
            set(value) {
                field = value
                queryText.set(value)
                // data binding id of query
                notifyPropertyChanged(4)
                presenter.runAction(Action { registerSmsReceiver().filter.filter(value) })
            }
    }

    // Starts as "all" but is overwritten in onStart from the intent when no service is
    // preselected; a missing or unmatched type loads nothing.
    private var serviceType: ObservableField<String> = ObservableField("all")

    /** The search text as the layout shows it; the form's container shows while it is empty. */
    val queryText: ObservableField<String> = ObservableField("")

    private fun initView() {
        presenter = ServicePaymentPresenter(this)
        // Binds the layout and hands it this activity, so bindings can reach serviceFilter,
        // queryText and getServiceType.
        val view: ServicesPaymentBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_services_payment)
        view.setActivity(this)

    }

    fun getServiceType(): ObservableField<String> {
        return serviceType
    }

       
    fun showCustomPayment() {
        // The last argument is true only when no service came in the intent.
        replaceFragment(R.id.container, ServicePaymentFragment.newInstance(), selectedService == null)
        getTitle2().set(getString(R.string.custom_payment))
        
        // Marks the form as a custom payment, so navigateToPayment uses the custom payment title
        // for type "all".
        hasServiceShown = false
    }

    override fun onPinEntered(pinCode: String) {
        // With no dialog ever shown the PIN is ignored; otherwise it reaches only a
        // ServicePaymentConfirmFragment that currently sits in the container.
        pinDialog?.let {
            pinDialog?.dismiss()
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            (fragment as? ServicePaymentConfirmFragment)?.submitPincode(pinCode)
        }
    }

    fun showPinDialog() {
        pinDialog = PinCodeConfirmDialog(this).also { it.show(supportFragmentManager, "PinCodeInputDialog") }
    }

    fun clearTitle() {
        getTitle2().set("")
    }

    fun extractPinCode(title: String) {
        getTitle2().set(title)
    }

    override fun onBackPressed() {
        // A preselected service means there is no list behind the form, so back ends the activity.
        if (selectedService != null) {
            finish()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initView runs before super.onCreate, so the presenter and binding already exist during
        // it; the title then starts empty.
        initView()
        super.onCreate(savedInstanceState)
        extractPinCode("")
    }

    override fun onStart() {
        super.onStart()
        // Extras are re-read on every onStart, so returning to this screen repeats the load; a
        // preselected service is opened only once. Keys must match the sender's spelling exactly.
        selectedService = intent.getSerializableExtra("SERIVICE_ITEM_SELECTED") as? Service
        serviceResponse = intent.getSerializableExtra("SERVICE_RESPONSE") as? ServiceResponse
        if (selectedService != null) {
            // hasServiceShown keeps the form from being replaced again when onStart runs after the
            // screen returns.
            if (!hasServiceShown) openService(selectedService!!)
        } else {
            adapter.setExtra(this)
            serviceType.set(intent.getStringExtra("SERVICE_PAYMENT_TYPE"))
            when (serviceType.get()) {
                "all" -> {
                    presenter.loadAll()
                }

                "microfinace" -> {
                    presenter.loadMicrofinance()
                }

                "electric" -> {
                    presenter.loadElectricity()
                }

                "water" -> {
                    presenter.loadWater()
                }
            }
        }

    }

    override fun onServiceList(services: List<Service>) {
        adapter.setRawServices(services)
    }

    override fun onServiceResponse(result: ServiceResponse) {
        if("all" == serviceType.get()){
            // The custom payment row appears only for type "all", once results have arrived.
            this.ln_custom_payment_service.visibility = View.VISIBLE
        }
        hideKeyboard()
        serviceResponse = result
        adapter.replaceItems(result.services)
    }

    override fun onError(error: BaseException) {
        handleException(error)
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun getModel() {
        pauseDelegate()
    }

    fun navigateToPayment(info: Transaction, showResult: Boolean) {
        // True leads to the success screen, false to the confirm screen; each branch stamps
        // info.servicePaymentType with the current type, and an unmatched type navigates nowhere.
        if (showResult) {
            when (serviceType.get()) {
                "microfinace" -> {
                    info.servicePaymentType = "microfinace"
                    val serviceName = getString(R.string.account_services_payment)
                    nextScreen(serviceName, SuccessTransactionFragment.newInstance(info))
                }

                "electric" -> {
                    info.servicePaymentType = "electric"
                    val serviceName = getString(R.string.account_services_electricity_bill)
                    nextScreen(serviceName, SuccessTransactionFragment.newInstance(info))
                }

                "all" -> {
                    info.servicePaymentType = "all"
                    // Example: after showCustomPayment hasServiceShown is false, so type "all"
                    // titles the step custom_payment; after openService it is true and the title
                    // is account_services_payment.
                    if(hasServiceShown){
                        val serviceName = getString(R.string.account_services_payment)
                        nextScreen(serviceName, SuccessTransactionFragment.newInstance(info))
                    }else{
                        val serviceName = getString(R.string.custom_payment)
                        nextScreen(serviceName, SuccessTransactionFragment.newInstance(info))
                    }
                }

                "water" -> {
                    info.servicePaymentType = "water"

                    val serviceName = getString(R.string.account_services_water_bill)
                    nextScreen(serviceName, SuccessTransactionFragment.newInstance(info))
                }
            }
        } else {
            when (serviceType.get()) {
                "microfinace" -> {
                    info.servicePaymentType = "microfinace"
                    val serviceName = getString(R.string.account_services_payment)
                    nextScreen(serviceName, ServicePaymentConfirmFragment.newInstance(info, serviceType.get()!!, hasServiceShown))
                }

                "electric" -> {
                    info.servicePaymentType = "electric"
                    val serviceName = getString(R.string.account_services_electricity_bill)
                    nextScreen(serviceName, ServicePaymentConfirmFragment.newInstance(info, serviceType.get()!!, hasServiceShown))
                }

                "all" -> {
                    info.servicePaymentType = "all"
                    if(hasServiceShown){
                        val serviceName = getString(R.string.account_services_payment)
                        nextScreen(serviceName, ServicePaymentConfirmFragment.newInstance(info, serviceType.get()!!, hasServiceShown))
                    }else{
                        val serviceName = getString(R.string.custom_payment)
                        nextScreen(serviceName, ServicePaymentConfirmFragment.newInstance(info, serviceType.get()!!, hasServiceShown))
                    }
                }

                "water" -> {
                    info.servicePaymentType = "water"

                    val serviceName = getString(R.string.account_services_water_bill)
                    nextScreen(serviceName, ServicePaymentConfirmFragment.newInstance(info, serviceType.get()!!, hasServiceShown))
                }
            }
        }
    }

    fun openService(service: Service) {
        hideKeyboard()
        // Both !! assume serviceResponse and serviceType are already set; opening a service before
        // either is known throws.
        replaceFragment(R.id.container, ServicePaymentFragment.newInstance(service, serviceResponse!!, serviceType.get()!!), selectedService == null)
        when (serviceType.get()) {
            "microfinace" -> {
                getTitle2().set(getString(R.string.account_services_payment))
            }

            "electric" -> {
                getTitle2().set(getString(R.string.account_services_electricity_bill))
            }

            "all" -> {
                if(hasServiceShown){
                    getTitle2().set(getString(R.string.account_services_payment))
                }else{
                    getTitle2().set(getString(R.string.account_services_payment))
                }
                
            }

            "water" -> {
                getTitle2().set(getString(R.string.account_services_water_bill))
            }
        }

        // Set last; later navigateToPayment calls and onStart read it to treat the current form as
        // a listed service.
        hasServiceShown = true
    }

}
