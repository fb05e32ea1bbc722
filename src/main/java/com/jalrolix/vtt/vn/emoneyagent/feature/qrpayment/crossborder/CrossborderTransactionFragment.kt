/*
 * Shows a cross-border QR payment form whose amount, bill id and note are filled from the QR info
 * passed in the arguments, and whose continue button is re-evaluated whenever the amount changes.
 * On view creation it also loads recent cross-border transactions into an adapter and starts a
 * location check chain. That chain runs from permission to an internet notice, then a GPS check,
 * then reverse-geocoding of the last fix and later network updates against COUNTRY_CODE, and any
 * other country sends the user back. A PIN dialog passes the QR code, the comma-free amount, the
 * note and the PIN to the presenter, and a successful transfer opens a confirmation screen.
 * Favourite toggles on list rows go through the list view model and are mirrored in the adapter
 * through transactionItem.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.IOException
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.CrossBorderBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.util.helper.NetworkUtils
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CrossborderTransactionFragment : BaseFragment(), CrossborderView,
    TransactionListViewModel.TransactionListView,
    LocationListener {

    /**
     * These observable fields are read by the layout bound in onCreateView, which receives this
     * fragment itself as its view model.
     */
    val billId: ObservableField<String> by lazy { ObservableField<String>() }

    val amount: ObservableField<String> by lazy { ObservableField<String>() }

    val content: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Only updateContinueButton changes this, so it stays false until onViewCreated evaluates the
     * initial amount.
     */
    val shouldEnableContinueButton: ObservableBoolean by lazy { ObservableBoolean(false) }

    val isHasDecimal: ObservableBoolean by lazy { ObservableBoolean(true) }

    /**
     * Set to true when the QR carries no amount or a zero amount, and this also switches on the
     * no-decimal rule in updateContinueButton.
     */
    val isAmountEditable: ObservableBoolean by lazy { ObservableBoolean(true) }

    /**
     * These request codes are matched again in onRequestPermissionsResult and onActivityResult to
     * route the results.
     */
    private val PERMISSION_LOCATION_REQUEST_CODE = 100
    private val SETTINGS_GPS_REQUEST_CODE = 101
    /**
     * Compared with the country code of the geocoder's first address, and any different value
     * shows the dialog that leaves the screen.
     */
    private val COUNTRY_CODE = "KH"

    private lateinit var presenter: TransferPresenter
    private var dataList = mutableListOf<Any>()

    lateinit var adapter: TransactionAdapter<CrossborderTransactionFragment>

    private var qrInfoResponse: QrInfoResponse? = null
    /**
     * Read from the arguments in onViewCreated, and a null value is sent as an empty string when
     * transferring.
     */
    var qrCode: String? = null
        private set

    lateinit var itemRecentTransactionHandler: TransactionListViewModel
    /**
     * Holds the row last sent to setFavorite so that showFavoriteStatus can move or remove it;
     * being lateinit, it throws if a status arrives before any favourite action.
     */
    lateinit var transactionItem: Transaction

    /**
     * Strips grouping commas only, so "12,345.50" becomes "12345.50" while every other character
     * passes through.
     */
    private fun removeCommas(amount: String): String {
        // Remove commas
        return amount.replace(",", "")
    }

    /**
     * The isInitialized guard covers a fragment destroyed before onViewCreated assigned
     * locationManager; presenter is assigned earlier, in onAttach.
     */
    override fun onDestroy() {
        if (::locationManager.isInitialized) locationManager.removeUpdates(this)
        presenter.dispose()
        super.onDestroy()
    }

    /**
     * Passes an empty string to the host's extractPinCode on every start, and the cast requires
     * the host to be CrossborderTransferActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as CrossborderTransferActivity).extractPinCode("")
    }

    /**
     * The view-model hooks map to the base fragment's delegate pause and resume helpers.
     */
    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    /**
     * Replaces the adapter rows and logs the list as JSON under the tag listTransaction.
     */
    override fun showTransactions(list: List<Transaction>) {
        adapter.setTransactions(list)
        Log.d("listTransaction", Gson().toJson(list))
    }

    override fun showTransactionDetail(transaction: Transaction) {

    }

    /**
     * A row with isFavorited 0 is sent with the favourite string and any other value with the
     * delete string, both with true as the second argument, and the row is remembered for
     * showFavoriteStatus.
     */
    override fun showDeleteConfirm(transaction: Transaction) {
        if (transaction.isFavorited == 0) {
            itemRecentTransactionHandler.setFavorite(
                FavoriteRequest(transaction.transId, getString(R.string.favourite)), true
            )
        } else {
            itemRecentTransactionHandler.setFavorite(
                FavoriteRequest(transaction.transId, getString(R.string.delete)), true
            )
        }
        transactionItem = transaction
    }

    /**
     * Unlike showDeleteConfirm, this always sends the delete string and passes false.
     */
    override fun showEditTransaction(transaction: Transaction) {
        itemRecentTransactionHandler.setFavorite(
            FavoriteRequest(transaction.transId, getString(R.string.delete)), false
        )
        transactionItem = transaction
    }

    /**
     * Result of setFavorite: true moves the remembered row to the top and false removes it from
     * the adapter.
     */
    override fun showFavoriteStatus(favorite: Boolean) {
        if (favorite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    override fun onAttach(context: Context) {
        // The presenter is created before super.onAttach, so every later callback, including
        // onDestroy, finds it set.
        presenter = CrossborderTransferPresenter(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val dataBinding: CrossBorderBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_crossborder_transaction, container, false
        )


        dataBinding.setViewModel(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val crossborderTransaction =
            arguments?.getSerializable("QR_INFO") as QrInfoResponse?
        qrInfoResponse = crossborderTransaction
        qrCode = arguments?.getString("QR_CODE")

        crossborderTransaction?.run {
            if (this.transactionAmount.isNullOrEmpty()) {
                amount.set("")
            } else if (this.transactionAmount.toDouble() == 0.0) {
                amount.set("0")
            } else amount.set(this.transactionAmount)
            billId.set(this.billerId)
            content.set("")
            isAmountEditable.set(
                this.transactionAmount.isNullOrEmpty() || this.transactionAmount.toDouble() == 0.0
            )
            isHasDecimal.set(true)
        }
        // Called directly because the amount listener is attached only later, in
        // bindAmountObservables, so the initial values would not be evaluated otherwise.
        updateContinueButton()
        // The view model reports back through this fragment's TransactionListView methods, and the
        // cast requires a BaseActivity host.
        itemRecentTransactionHandler = TransactionListViewModel(this, activity as BaseActivity)
        adapter = TransactionAdapter(
            R.layout.view_crossborder_transaction_header,
            R.layout.view_crossborder_recent_transaction,
            itemRecentTransactionHandler,
            this
        )
        // Requests the cross-border transaction type, and the results arrive in showTransactions.
        itemRecentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("TRANSFER_CROSS_BORDER"))

        bindAmountObservables()
        // Both location clients are assigned before checkLocationPermission because the chain it
        // starts uses them, locationManager in checkGpsEnabled and the fused client in
        // checkCountryFromLastLocation.
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
        checkLocationPermission()
    }

    override fun onTransferSuccess(transaction: Transaction) {
        // The confirmation screen is tagged crossborder_info both on the fragment and in the
        // host's nextScreen call.
        val confirmationFragment = ConfirmationFragment.newInstance(transaction)
        confirmationFragment.screenTag = "crossborder_info"
        (activity as CrossborderTransferActivity).nextScreen(
            "", confirmationFragment, true, "crossborder_info"
        )
    }

    override fun onTransferError(t: BaseException) {
        handleBaseException(t)
    }

    private lateinit var locationManager: LocationManager
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * When permission is granted the GPS check continues. When it is denied and a rationale is
     * offered, the screen is left; when it is denied without one, no branch runs and the screen
     * stays open without location checks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                checkGpsEnabled()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                activity?.onBackPressed()
            }
        }
    }


    /**
     * When returning from location settings with GPS still off, the dialog is shown again, which
     * can loop back here. Otherwise, with permission, network-provider updates start with a 400 ms
     * minimum interval and a 1000 m minimum distance, and they feed onLocationChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SETTINGS_GPS_REQUEST_CODE) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showLocationNotFoundDialog()
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        400L,
                        1000f,
                        this
                    )
                }
            }
        }
    }

    /**
     * Flushes batched locations and then reads the last known fix. A null fix, an IOException from
     * the geocoder or an empty address list ends silently, and only a different country code shows
     * the dialog. Its callers reach it after permission has been found or granted.
     */
    @SuppressLint("MissingPermission")
    private fun checkCountryFromLastLocation() {
        fusedLocationProviderClient.flushLocations()
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                val geocode = Geocoder(context)
                val list = try {
                    geocode.getFromLocation(location.latitude, location.longitude, 1)
                } catch (e: IOException) {
                    return@addOnSuccessListener
                }
                if (list.isNotEmpty()) {
                    if (list[0].countryCode != COUNTRY_CODE) {
                        showNotInThailandDialog()
                    }
                }
            }
        }
    }

    /**
     * This only informs the user and blocks nothing; checkGpsEnabled carries on with the location
     * checks right after it.
     */
    private fun checkInternetConnection() {
        if (!NetworkUtils.isConnected(requireContext())) {
            val builder = AlertDialog.Builder(requireContext()).setTitle("No Internet Connection")
                .setMessage("No internet connection, please check your network and try again. Thank you!")
                .setPositiveButton("Ok", null)
            val alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Start of the location chain: a missing permission is first explained, with the request made
     * on Ok, while an existing permission goes straight to the GPS check.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showLocationPermissionDialog()
        } else {
            checkGpsEnabled()
        }
    }

    private fun requestLocationPermissionInternal() {
        // The fragment's own requestPermissions is used, so the result is delivered to this
        // fragment's onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_LOCATION_REQUEST_CODE
        )
    }

    private fun showLocationPermissionDialog() {
        val builder = AlertDialog.Builder(requireContext()).setTitle("Location Permission")
            .setMessage("Location permission is needed").setPositiveButton(
                "Ok"
            ) { dialog, which -> requestLocationPermissionInternal() }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    //present if gps is off
    private fun showLocationNotFoundDialog() {
        // Ok opens the system location settings with SETTINGS_GPS_REQUEST_CODE so the result
        // returns to onActivityResult, while Cancel leaves the screen.
        val builder = AlertDialog.Builder(requireContext()).setTitle("Location Not Found")
            .setMessage("Please turn on your location service.").setPositiveButton(
                "Ok"
            ) { dialog, which ->
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), SETTINGS_GPS_REQUEST_CODE
                )
            }.setNegativeButton(
                "Cancel"
            ) { dialog, which -> activity?.onBackPressed() }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    //show dialog if it is in other country
    private fun showNotInThailandDialog() {
        // Touching outside does not dismiss it, and Ok leaves the screen; it can appear once per
        // location update that resolves to another country.
        val builder = AlertDialog.Builder(requireContext()).setTitle(
            "Notification"
        ).setMessage("You are not in Thailand").setPositiveButton("Ok") { dialog, which ->
            activity?.onBackPressed()
        }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Runs the same geocoder check as checkCountryFromLastLocation for each network update,
     * ignoring an IOException or an empty result.
     */
    override fun onLocationChanged(location: Location) {
        val geocode = Geocoder(context)
        val list = try {
            geocode.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            return
        }
        if (list.isNotEmpty()) {
            if (list[0].countryCode != COUNTRY_CODE) {
                showNotInThailandDialog()
            }
        }
    }

    /**
     * These provider callbacks are required by LocationListener and are left empty.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    /**
     * On PIN entry, any dialog tagged PinCodeInputDialog is dismissed and the transfer is built. A
     * missing qrCode becomes "", a null amount becomes "0", and commas are stripped, so "1,500" is
     * sent as "1500". The trimmed note, or "", is sent with bill id 1 and the PIN.
     */
    fun showPinCodeDialog3() {
        val dialog = PinCodeConfirmDialog(object : PinCodeListener {
            override fun onPinEntered(pinCode: String) {
                val existedPinCodeInputDialog =
                    childFragmentManager.findFragmentByTag("PinCodeInputDialog")
                if (existedPinCodeInputDialog != null) {
                    (existedPinCodeInputDialog as PinCodeConfirmDialog).dismiss()
                }
                val qrCode = qrCode ?: ""

                val _amount = (amount.get() ?: "0")

                val amount = removeCommas(_amount)
                val billId = 1
                val comment = content.get()?.trim() ?: ""
                presenter.transfer(qrCode, amount, billId, comment, pinCode)
            }
        })

        // This tag must match the lookup in onPinEntered so that the dialog can be found and
        // dismissed.
        dialog.show(
            childFragmentManager,
            "PinCodeInputDialog"
        )
    }

    private fun checkGpsEnabled() {
        // The internet notice does not stop the flow, and the country check runs only when the GPS
        // provider is reported as enabled.
        checkInternetConnection()
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showLocationNotFoundDialog()
        } else {
            checkCountryFromLastLocation()
        }
    }

    private fun bindAmountObservables() {
        observeFields(amount)
    }

    private fun observeFields(vararg fields: ObservableField<*>) {
        // Each field gets a callback that reruns updateContinueButton on any change, and
        // bindAmountObservables passes only amount.
        fields.forEach { field ->
            field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updateContinueButton()

                }
            })
        }
    }

    private fun updateContinueButton() {
        val amountValue = amount.get()

        // In an editable amount any "." disables Continue, so only whole amounts pass there.
        // Commas are stripped before parsing, so "1,500" gives 1500.0 and enables, while "0"
        // keeps it disabled. A fixed QR amount may carry decimals.
        val enabled = !(amountValue.isNullOrBlank() ||
                (isAmountEditable.get() && amountValue.contains(".")))
        if (enabled) {
            val value = removeCommas(amountValue!!).toDouble()
            shouldEnableContinueButton.set(value >= 1)
        } else shouldEnableContinueButton.set(false)
    }

    companion object {
        /**
         * The keys QR_CODE and QR_INFO must match the ones read in onViewCreated, and the
         * QrInfoResponse travels as a Serializable.
         */
        fun newInstance(
            qrCode: String,
            qrInfoResponse: QrInfoResponse
        ): CrossborderTransactionFragment {
            val fragment = CrossborderTransactionFragment()
            val bundle = Bundle()
            bundle.putString("QR_CODE", qrCode)
            bundle.putSerializable("QR_INFO", qrInfoResponse)
            fragment.arguments = bundle
            return fragment
        }
    }
}
