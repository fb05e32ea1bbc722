/*
 * Finds nearby Bluetooth devices, opens an RFCOMM connection to a chosen printer, and sends
 * finished transactions to the matching receipt printer. Discovery runs through a broadcast
 * receiver that startDiscovery registers and stopDiscovery unregisters, and it pushes each named
 * device into devices. connect looks up the remote device and runs ConnectTask off the main
 * thread, which replaces the shared companion socket and reports the device, or null on failure,
 * through connectionResults. printReceipt picks a receipt class by the calling activity's type
 * and, for automatic printing, first checks the stored auto-print configuration, while
 * isPrinterConnected combines the shared socket state with the saved device.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneyagent.data.model.DeviceModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashOutActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigStore
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.AgentCashOutReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.BillPaymentReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.CashInReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.CashOutReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.ExchangeDataReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.ExchangeMoneyReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.MobileBillReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.PhoneTopupReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.PinCodeReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.QrCodePaymentReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.RequestCashReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.ShowroomTransferReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.TransferLocalBankReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.TransferProviderReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.receipt.TransferReceipt
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import java.io.IOException
import java.util.UUID

/**
 * The socket lives in the companion rather than in the instance, so every PrinterHelper and every
 * printReceipt call share whichever connection was opened last.
 */
class PrinterHelper(
    private val context: Context
) {
    /**
     * Stays null until connect runs; stopDiscovery falls back to the default adapter when it is
     * still null.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Must be assigned by connect before ConnectTask runs, because doInBackground reads it and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mBluetoothDevice: BluetoothDevice
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord; the connection only
     * succeeds if the remote printer offers a service under this same UUID.
     */
    private val serviceUuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    /**
     * Receives discovered devices one at a time and keeps only the latest, so an observer that
     * needs a full list must collect each value itself.
     */
    val devices: MutableLiveData<DeviceModel> = MutableLiveData()
    /**
     * Read-only view of the adapter that connect stored, used by ConnectTask to cancel discovery.
     */
    val adapter: BluetoothAdapter?
        get() = bluetoothAdapter

    /**
     * Set on the main thread by onPostExecute: the connected DeviceModel on success, null when the
     * connection failed.
     */
    val connectionResults: MutableLiveData<DeviceModel> = MutableLiveData()

    companion object PrinterManager {
        // Shared by all instances; each ConnectTask closes the previous socket before replacing
        // it.
        var socket: BluetoothSocket? = null

        fun isPrinterConnected(context: Context?): Boolean {
            // All three must hold, so a connected socket with no saved device in
            // PrinterConfigStore still yields false.
            return context != null &&
                    socket?.isConnected == true &&
                    PrinterConfigStore(context).loadDevice() != null
        }

        // Auto-print IDs below refer to the entries of the auto-print configuration.
        fun printReceipt(activity: FragmentActivity?, isCustomer: Boolean, autoPrint: Boolean, transaction: Transaction) {
            // A null activity or an activity type not listed here matches no branch, so nothing
            // prints and no error is raised.
            when (activity) {
                is TopUpActivity -> {
                    // With autoPrint false the configuration is skipped and the requested copy
                    // always prints; with autoPrint true the early return leaves the copy
                    // unprinted when its entry disables it.
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 1)) return
                    val phoneTopupReceipt = PhoneTopupReceipt(activity, transaction)
                    if (isCustomer) {
                        phoneTopupReceipt.printCustomerCopy()
                    } else {
                        phoneTopupReceipt.printAgentCopy()
                    }
                }
                is PinCodeActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 2)) return
                    val pinCodeReceipt = PinCodeReceipt(activity, transaction)
                    if (isCustomer) {
                        pinCodeReceipt.printCustomerCopy()
                    } else {
                        pinCodeReceipt.printAgentCopy()
                    }
                }
                is MetfoneBillPaymentActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 4)) return
                    val metfoneBillPaymentReceipt = MobileBillReceipt(activity, transaction)
                    if (isCustomer) {
                        metfoneBillPaymentReceipt.printCustomerCopy()
                    } else {
                        metfoneBillPaymentReceipt.printAgentCopy()
                    }
                }
                is CustomerCashOutActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 14)) return
                    val customerCashOutReceipt = CashOutReceipt(activity, transaction)
                    if (isCustomer) {
                        customerCashOutReceipt.printCustomerCopy()
                    } else {
                        customerCashOutReceipt.printAgentCopy()
                    }
                }
                is CustomerCashInActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 13)) return
                    val cashInReceipt = CashInReceipt(activity, transaction)
                    if (isCustomer) {
                        cashInReceipt.printCustomerCopy()
                    } else {
                        cashInReceipt.printAgentCopy()
                    }
                }
                is ExchangeMoneyActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 3)) return
                    val exchangeMoneyReceipt = ExchangeMoneyReceipt(activity, transaction)
                    // The auto-print check and receipt construction still run for a customer
                    // request here, but nothing is printed.
                    if (isCustomer) {
                        // No customer receipt for ExchangeMoney
                    } else {
                        exchangeMoneyReceipt.printAgentCopy()
                    }
                }
                is QrPaymentInformationActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 15)) return
                    val qrCodePaymentReceipt = QrCodePaymentReceipt(activity, transaction)
                    if (isCustomer) {
                        qrCodePaymentReceipt.printCustomerCopy()
                    } else {
                        qrCodePaymentReceipt.printAgentCopy()
                    }
                }
                is EmoneyTransferActivity -> {
                    // For example, an automatic customer print of a TRANSFER_EMONEY transaction
                    // checks entry 11's customer flag; any other transType, including null, checks
                    // entry 12.
                    val autoPrintId = if (transaction.transType == "TRANSFER_EMONEY") {
                        11
                    } else {
                        12
                    }
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, autoPrintId)) return
                    val transferReceipt = TransferReceipt(activity, transaction)
                    if (isCustomer) {
                        transferReceipt.printCustomerCopy()
                    } else {
                        transferReceipt.printAgentCopy()
                    }
                }
                is LocalBankTransferActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 10)) return
                    val transferLocalBankReceipt = TransferLocalBankReceipt(activity, transaction)
                    if (isCustomer) {
                        transferLocalBankReceipt.printCustomerCopy()
                    } else {
                        transferLocalBankReceipt.printAgentCopy()
                    }
                }
                is ServicesPaymentActivity -> {
                    // Any value other than the two listed strings, including null, uses entry 19.
                    val autoPrintId = when (transaction.servicePaymentType) {
                        "electric" -> 16
                        "water" -> 17
                        else -> 19
                    }
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, autoPrintId)) return
                    val billPaymentReceipt = BillPaymentReceipt(activity, transaction)
                    if (isCustomer) {
                        billPaymentReceipt.printCustomerCopy()
                    } else {
                        billPaymentReceipt.printAgentCopy()
                    }
                }
                is WithdrawMoneyActivity -> {
                    // CASH_OUT transactions get a RequestCashReceipt checked against entry 7;
                    // every other transType gets an AgentCashOutReceipt checked against entry 6,
                    // and neither prints a customer copy.
                    if (transaction.transType == "CASH_OUT") {
                        if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 7)) return
                        val requestCashReceipt = RequestCashReceipt(activity, transaction)
                        if (isCustomer) {
                            // No customer receipt for RequestCash
                        } else {
                            requestCashReceipt.printAgentCopy()
                        }
                    } else {
                        if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 6)) return
                        val agentCashOutReceipt = AgentCashOutReceipt(activity, transaction)
                        if (isCustomer) {
                            // No customer receipt for AgentCashOut
                        } else {
                            agentCashOutReceipt.printAgentCopy()
                        }
                    }
                }
                is VietnamTransferActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 9)) return
                    val showroomTransferReceipt = ShowroomTransferReceipt(activity, transaction)
                    if (isCustomer) {
                        showroomTransferReceipt.printCustomerCopy()
                    } else {
                        showroomTransferReceipt.printAgentCopy()
                    }
                }
                is ExchangeDataDetailActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 8)) return
                    val exchangeDataReceipt = ExchangeDataReceipt(activity, transaction)
                    if (isCustomer) {
                        exchangeDataReceipt.printCustomerCopy()
                    } else {
                        exchangeDataReceipt.printAgentCopy()
                    }
                }
                is ProviderTransferActivity -> {
                    if (autoPrint && !isAutoPrintEnabled(activity, isCustomer, 20)) return
                    val transferProviderReceipt = TransferProviderReceipt(activity, transaction)
                    if (isCustomer) {
                        transferProviderReceipt.printCustomerCopy()
                    } else {
                        transferProviderReceipt.printAgentCopy()
                    }
                }
            }
        }

        // Uses the first config entry with the given id; false when there is none.
        private fun isAutoPrintEnabled(context: Context, isCustomerCopy: Boolean, printId: Int): Boolean {
            // The configuration is reloaded on every call, so a change saved to the store applies
            // to the next print.
            val config = PrinterConfigStore(context).loadAutoPrintConfigs()
            val match = config.firstOrNull { it.id == printId } ?: return false
            // For example, an entry with id 8, customerAvailablePrint true and agentAvailablePrint
            // false lets the customer copy auto-print but blocks the agent copy.
            return if (isCustomerCopy) match.customerAvailablePrint else match.agentAvailablePrint
        }
    }

    /**
     * Devices with a null or empty name or address are dropped, so unnamed devices never reach
     * devices.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val name = device?.name
                val address = device?.address
                if (!name.isNullOrEmpty() && !address.isNullOrEmpty()) {
                    val model = DeviceModel(name, address)
                    devices.value = model
                }
            }
        }
    }

    /**
     * The receiver is registered before discovery starts so the first ACTION_FOUND broadcast is
     * not missed. This uses the default adapter directly, not bluetoothAdapter, and each call
     * registers the receiver again, so calls should pair with stopDiscovery.
     */
    fun startDiscovery() {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        context.registerReceiver(receiver, filter)
        BluetoothAdapter.getDefaultAdapter().startDiscovery()
    }

    /**
     * Swallowing IOException keeps cleanup from throwing a second exception while a failed or
     * replaced socket is being closed.
     */
    private fun closeQuietly(socket: BluetoothSocket) {
        try {
            socket.close()
        } catch (ignored: IOException) {

        }
    }

    /**
     * If the phone has no Bluetooth adapter, nothing happens and connectionResults is not updated.
     * Assigning mBluetoothDevice before execute meets the precondition of doInBackground;
     * getRemoteDevice throws IllegalArgumentException for a malformed address.
     */
    fun connect(device: DeviceModel) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter?.let { adapter ->
            mBluetoothDevice = adapter.getRemoteDevice(device.address)
            ConnectTask(device).execute()
        }
    }

    /**
     * Unregisters the receiver that startDiscovery registered, so it expects a prior
     * startDiscovery call; the fallback lets discovery be cancelled even when connect never set
     * bluetoothAdapter.
     */
    fun stopDiscovery() {
        context.unregisterReceiver(receiver)
        (bluetoothAdapter ?: BluetoothAdapter.getDefaultAdapter())?.cancelDiscovery()
    }

    /**
     * device is mutable so the failure path can clear it, turning the task result into null.
     */
    inner class ConnectTask(private var device: DeviceModel?) : AsyncTask<Void, Void, DeviceModel?>() {

        override fun doInBackground(vararg params: Void?): DeviceModel? {
            try {
                // Closing the old socket first releases the earlier connection before a new one is
                // opened.
                PrinterManager.socket?.let { closeQuietly(it) }
                PrinterManager.socket = mBluetoothDevice.createRfcommSocketToServiceRecord(serviceUuid)
                // Discovery is cancelled before connecting because an active device inquiry slows
                // a Bluetooth connection attempt.
                adapter?.cancelDiscovery()
                // Blocks the background thread until the link is up or an IOException is thrown.
                PrinterManager.socket?.connect()
            } catch (e: IOException) {
                // Unable to connect; close the socket and return.
                PrinterManager.socket?.let { socket ->
                    closeQuietly(socket)
                }
                // Clearing device makes the task return null, which connectionResults observers
                // read as a failed connection.
                device = null
            }
            return device
        }

        /**
         * onPostExecute runs on the main thread, so LiveData.value can be set directly instead of
         * through postValue.
         */
        override fun onPostExecute(result: DeviceModel?) {
            super.onPostExecute(result)
            connectionResults.value = result
        }
    }
}
