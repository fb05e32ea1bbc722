/*
 * Lets the user choose a printer found by PrinterHelper discovery and set which transaction kinds
 * print automatically for the agent and for the customer. onCreate wires up two lists: devices,
 * which is fed by the discovery and connection LiveData, and autoPrintConfigs, which is built in
 * code and then merged with values saved in PrinterConfigStore. Each change to either list is
 * pushed to its adapter and written back to the store. Discovery starts only once location
 * permission is held, and onDestroy stops it only if it was started. When the screen is opened
 * with IS_FROM_SUCCESS_SCREEN, any connection result sets result 100 and closes the screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.binding.PrinterConfigurationBinding2
import com.jalrolix.vtt.vn.emoneyagent.data.model.AutoPrintConfigModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.DeviceModel
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.PrinterHelper
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.ImageRotaionPrint

class PrinterConfigurationActivity : TransferBaseActivity() {
    private lateinit var adapterDevice: DeviceAdapter
    private lateinit var adapterFunction: AutoPrintAdapter
    /**
     * syncConfigs reassigns this field to a sorted copy, so the listeners read the field each time
     * they run and do not hold the old list.
     */
    private var autoPrintConfigs: MutableList<AutoPrintConfigModel> = ArrayList()
    /**
     * This list is shared by the saved-device, discovery and connection paths; the duplicate
     * checks use DeviceModel's equals.
     */
    private var devices: MutableList<DeviceModel> = ArrayList()
    private lateinit var printerManager: PrinterHelper
    private lateinit var printerConfigStore: PrinterConfigStore
    /**
     * Read from the IS_FROM_SUCCESS_SCREEN intent extra in onCreate; it defaults to false.
     */
    private var isFromSuccessScreen = false
    /**
     * Becomes true only after startPrinterScan runs, so onDestroy calls stopDiscovery only when
     * discovery was actually started.
     */
    private var scanning = false

    /**
     * Puts the saved printer at the head of the list, marked connected, only while the socket from
     * PrinterHelper.socket is connected. If nothing is saved, nothing is added.
     */
    private fun startSmsRetriever() {
        if (PrinterHelper.socket != null) {
            val socket = PrinterHelper.socket!!
            if (socket.isConnected) {
                printerConfigStore.loadDevice()?.let { savedDevice ->
                    // 1: connected
                    savedDevice.status = 1
                    // Index 0 keeps the connected printer above the devices that discovery appends
                    // later.
                    devices.add(0, savedDevice)
                    adapterDevice.setDevices(devices)
                }
            }
        }
    }

    private fun connectDevice(device: DeviceModel) {
        printerManager.connect(device)
    }

    private fun setupAutoPrintConfigs() {
        // The ids are added out of order. syncConfigs sorts them, so the screen shows 1, 2, 3, 4,
        // 6, 7, 8 and so on upward; ids 5 and 18 are absent.
        autoPrintConfigs.add(AutoPrintConfigModel(1, getString(R.string.top_up_title)))
        autoPrintConfigs.add(AutoPrintConfigModel(2, getString(R.string.pin_code)))
        autoPrintConfigs.add(AutoPrintConfigModel(8, getString(R.string.account_exchange_data)))
        autoPrintConfigs.add(AutoPrintConfigModel(4, getString(R.string.metfone_payment)))
        autoPrintConfigs.add(AutoPrintConfigModel(15, getString(R.string.qr_code_scan_print)))
        autoPrintConfigs.add(AutoPrintConfigModel(6, getString(R.string.account_request_cash)))
        autoPrintConfigs.add(AutoPrintConfigModel(7, getString(R.string.withdraw_cashout)))
        autoPrintConfigs.add(AutoPrintConfigModel(3, getString(R.string.account_exchange_money)))
        autoPrintConfigs.add(AutoPrintConfigModel(11, getString(R.string.transfer_emoney)))
        autoPrintConfigs.add(AutoPrintConfigModel(12, getString(R.string.non_emoney)))
        autoPrintConfigs.add(AutoPrintConfigModel(9, getString(R.string.transfer_to_bank)))
        autoPrintConfigs.add(AutoPrintConfigModel(10, getString(R.string.transfer_local_bank)))
        autoPrintConfigs.add(AutoPrintConfigModel(13, getString(R.string.customer_cash_in)))
        autoPrintConfigs.add(AutoPrintConfigModel(14, getString(R.string.customer_cash_out)))
        autoPrintConfigs.add(AutoPrintConfigModel(16, getString(R.string.electricity_payment)))
        autoPrintConfigs.add(AutoPrintConfigModel(17, getString(R.string.water_payment)))
        autoPrintConfigs.add(AutoPrintConfigModel(19, getString(R.string.all_services)))
        autoPrintConfigs.add(AutoPrintConfigModel(20, getString(R.string.transfer_to_providers)))
        // This needs adapterFunction to be assigned already, because syncConfigs hands the list to
        // it.
        syncConfigs()
    }

    private fun startPrinterScan() {
        // Each newly discovered device is appended once, and after every addition the whole list
        // is saved as the known-device list, including any connected device that startSmsRetriever
        // inserted.
        printerManager.devices.observe(this, Observer { foundDevice ->
            if (foundDevice != null && !devices.contains(foundDevice)) {
                // A device found in the saved list gets status 2; a device not in that list keeps
                // the status it came with.
                printerConfigStore.loadDeviceList()?.let { savedDevices ->
                    if (savedDevices.contains(foundDevice)) {
                        // 2: known device that is not connected
                        foundDevice.status = 2
                    }
                }
                devices.add(foundDevice)
                adapterDevice.setDevices(devices)
                printerConfigStore.saveDeviceList(ArrayList(devices))
            }
        })
        // A non-null result is saved as the current printer, and every list entry with the same
        // address is marked as connected.
        printerManager.connectionResults.observe(this, Observer { connected ->
            if (connected != null) {
                printerConfigStore.saveDevice(connected)
                for (device in devices) {
                    if (device.address == connected.address) {
                        device.status = 1
                    }
                }
                adapterDevice.setDevices(devices)
            }
            // This check runs even when the result is null, so a caller from the success screen
            // gets result 100 and the screen closes on any connection result.
            if (isFromSuccessScreen) {
                setResult(100)
                finish()
            }
        })
        // The flag is set right after discovery starts, which pairs this call with stopDiscovery
        // in onDestroy.
        printerManager.startDiscovery()
        scanning = true
    }

    private fun setupSwitch() {
        val switchCompat = findViewById<SwitchCompat>(ViewIdResources.switchCompatButton)
        // The saved state is set before the listener is attached, so restoring it does not trigger
        // a write back to the store.
        switchCompat.isChecked = printerConfigStore.isAutoPrintEnabled()
        findViewById<SwitchCompat>(ViewIdResources.switchCompatButton)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        printerConfigStore.setAutoPrintEnabled(true)
                    } else {
                        printerConfigStore.setAutoPrintEnabled(false)
                    }
                }
    }

    private fun syncConfigs() {
        // Saved values override the built-in entries by matching id. Saved ids that are not in the
        // built-in list are ignored, and built-in entries without a saved match keep their flags
        // as constructed.
        printerConfigStore.loadAutoPrintConfigs().forEach { savedConfig ->
            autoPrintConfigs.forEach { config ->
                if (savedConfig.id == config.id) {
                    config.agentAvailablePrint = savedConfig.agentAvailablePrint
                    config.customerAvailablePrint = savedConfig.customerAvailablePrint
                }
            }
        }
        // Example: ids added as 1, 2, 8, 4 come out as 1, 2, 4, 8.
        autoPrintConfigs = autoPrintConfigs.sortedBy { it.id }.toMutableList()
        // The merged and sorted list is written back to the store before it is shown.
        printerConfigStore.saveAutoPrintConfigs(ArrayList(autoPrintConfigs))
        adapterFunction.setConfigs(autoPrintConfigs)
    }

    /**
     * Turns agent printing on for every config, then saves the list and redraws it; the customer
     * flags are left unchanged.
     */
    fun registerSmsReceiver() {
        autoPrintConfigs.forEach { config ->
            config.agentAvailablePrint = true
        }
        printerConfigStore.saveAutoPrintConfigs(ArrayList(autoPrintConfigs))
        adapterFunction.setConfigs(autoPrintConfigs)
    }

    /**
     * Turns customer printing on for every config, then saves the list and redraws it; the agent
     * flags are left unchanged.
     */
    fun updatePanelPadding() {
        autoPrintConfigs.forEach { config ->
            config.customerAvailablePrint = true
        }
        printerConfigStore.saveAutoPrintConfigs(ArrayList(autoPrintConfigs))
        adapterFunction.setConfigs(autoPrintConfigs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getTitle2().set(getString(R.string.printer_configuraion))
        super.onCreate(savedInstanceState)
       // The store and the helper must exist before any of the setup steps below read them.
       printerConfigStore = PrinterConfigStore(this)
        printerManager = PrinterHelper(this)

        val binding =
            DataBindingUtil.setContentView<PrinterConfigurationBinding2>(
                this,
                R.layout.activity_printer_configuration
            )
        // Exposes this activity to the layout binding.
        binding.setActivity(this)

        intent?.let { intent ->
            isFromSuccessScreen = intent.getBooleanExtra("IS_FROM_SUCCESS_SCREEN", false)
        }

        // Tapping a device only asks PrinterHelper to connect; the list updates later, when
        // connectionResults reports back.
        adapterDevice = DeviceAdapter(this, object : DeviceAdapter.OnDeviceClickListener {
            override fun onDeviceClick(item: DeviceModel) {
                connectDevice(item)
            }
        })
        findViewById<RecyclerView>(ViewIdResources.rcAllDevices).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIdResources.rcAllDevices).adapter = adapterDevice

        adapterFunction = AutoPrintAdapter(this, object : AutoPrintAdapter.OnAutoPrintClickListener {
            // A toggle copies the flag from the tapped item into the config with the same id and
            // then saves the whole list; the adapter is not refreshed here.
            override fun onAgentToggle(autoPrintConfigModel: AutoPrintConfigModel) {
                autoPrintConfigs.forEach { config ->
                    if (config.id == autoPrintConfigModel.id) {
                        config.agentAvailablePrint = autoPrintConfigModel.agentAvailablePrint
                    }
                }
                printerConfigStore.saveAutoPrintConfigs(ArrayList(autoPrintConfigs))
            }

            override fun onCustomerToggle(autoPrintConfigModel: AutoPrintConfigModel) {
                autoPrintConfigs.forEach { config ->
                    if (config.id == autoPrintConfigModel.id) {
                        config.customerAvailablePrint = autoPrintConfigModel.customerAvailablePrint
                    }
                }
                printerConfigStore.saveAutoPrintConfigs(ArrayList(autoPrintConfigs))
            }
        })
        findViewById<RecyclerView>(ViewIdResources.rcFunctionPrint).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIdResources.rcFunctionPrint).adapter = adapterFunction

        // Order matters here: the connected printer is inserted before discovery appends anything,
        // and setupAutoPrintConfigs depends on adapterFunction being created above.
        startSmsRetriever()
        setupSwitch()
        setupAutoPrintConfigs()

        // Below API 23, permissions are granted at install time, so the scan starts immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startPrinterScan()
            } else {
                // The answer arrives in onRequestPermissionsResult with the request code BEGIN.
                ActivityCompat.requestPermissions(this, listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).toTypedArray(), BEGIN)
            }
        } else {
            startPrinterScan()
        }
        // The spinner starts whether or not scanning has begun.
        findViewById<ImageRotaionPrint>(ViewIdResources.imgBalanceLoading).startSpinning()
    }

    override fun onDestroy() {
        // Permission may have been denied, so discovery is stopped only if startPrinterScan
        // actually ran.
        if (scanning) printerManager.stopDiscovery()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result, coarse and fine location, is checked. If any is denied, the scan never
        // starts.
        if (requestCode == BEGIN && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startPrinterScan()
        }
    }

    companion object {
        /**
         * The request code that onRequestPermissionsResult matches before it starts the scan.
         */
        private const val BEGIN = 10
    }
}
