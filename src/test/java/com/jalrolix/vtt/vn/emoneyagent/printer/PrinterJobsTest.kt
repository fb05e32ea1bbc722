/*
 * Robolectric tests that drive the Bluetooth printer flow through the real screens: finding and
 * connecting a shadow printer, storing its address and auto-print settings, and reading the bytes
 * the app writes to the printer socket after a top-up. The @Before method grants location
 * permissions, enables the shadow adapter, clears the agent's deviceId on the fake server and logs
 * in, so every test starts signed in with Bluetooth on. printed() reads PrinterHelper's socket, so
 * connectPrinter() has to run first in the same test.
 */
package com.jalrolix.vtt.vn.emoneyagent.printer

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import android.widget.Button
import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigStore
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth.PrinterHelper
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream

class PrinterJobsTest : AppTest() {

    /**
     * A getter, so the application is fetched from Robolectric on each access instead of being
     * captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * Collects the text of every TextView under v, depth first in child order, so buttons and edit
     * texts count too; other leaf views add nothing. A row holding a name TextView and an
     * ImageView yields just the name.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Before
    fun bluetooth() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Clearing deviceId on the fake server's agent account lets login() run as it would on a
        // fresh install.
        server.accounts[AGENT]!!.deviceId = null
        login()
    }

    /** Opens the printer screen as Profile's PRINTER row does, finds the printer and taps it. */
    private fun connectPrinter(): PrinterConfigurationActivity {
        val a = launch<PrinterConfigurationActivity>()
        // The list must show this device's name, and the first test expects PrinterConfigStore to
        // remember this address.
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("Printer58")
        // Sends the discovery result as the system would; the activity has to be launched first,
        // because a receiver only gets broadcasts sent after it is registered.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        val list = a.findViewById<RecyclerView>(ViewIdResources.rcAllDevices)
        waitFor("device listed") { list.childCount > 0 }
        assertTrue(texts(list).contains("Printer58"))
        // Tapping the first row starts the connection, and waitFor polls until PrinterHelper
        // reports it connected.
        tap(list.getChildAt(0))
        waitFor("connected") { PrinterHelper.isPrinterConnected(a) }
        return a
    }

    /** Everything the app has written to the printer's socket so far. */
    private fun printed(until: (String) -> Boolean): String {
        // The shadow socket exposes the bytes written to its output as this sink. Each poll drains
        // what is available into out and builds up the printout across polls. ISO_8859_1 maps each
        // byte to one char, so any byte sequence decodes without replacement. Bytes that an
        // earlier call already drained are not read again, so a later call sees only what arrived
        // after that call.
        val sink = shadowOf(PrinterHelper.socket!!).outputStreamSink
        val out = ByteArrayOutputStream()
        waitFor("printout") {
            while (sink.available() > 0) out.write(sink.read())
            until(String(out.toByteArray(), Charsets.ISO_8859_1))
        }
        return String(out.toByteArray(), Charsets.ISO_8859_1)
    }

    @Test
    fun printerIsFoundConnectedAndAutoPrintIsSet() {
        val a = connectPrinter()
        assertEquals("00:11:22:33:44:55", PrinterConfigStore(a).loadDevice()!!.address)

        val auto = a.findViewById<SwitchCompat>(ViewIdResources.switchCompatButton)
        // The auto-print switch is on right after a connection, and one tap turns it off in the
        // store at once.
        assertTrue(auto.isChecked)
        tap(auto)
        assertFalse(PrinterConfigStore(a).isAutoPrintEnabled())
        click(a.window.decorView, a.getString(R.string.all_agent_copies))
        assertTrue(PrinterConfigStore(a).loadAutoPrintConfigs().all { it.agentAvailablePrint })
        // The store holds exactly these eighteen service ids in this order; 5 and 18 are not among
        // them.
        assertEquals(listOf(1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20), PrinterConfigStore(a).loadAutoPrintConfigs().map { it.id })
    }

    @Test
    fun lowestAutoPrintRowIsReachedOnAPhoneScreen() {
        val a = launch<PrinterConfigurationActivity>()
        // No printer is connected here; idling the main looper lets the RecyclerView lay out its
        // rows.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = a.findViewById<RecyclerView>(ViewIdResources.rcFunctionPrint)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // line fails if the last row cannot be reached on the emulated screen.
        val last = rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView
        val copies = { PrinterConfigStore(a).loadAutoPrintConfigs().last().customerAvailablePrint }
        tap(last.findViewById(ViewIdResources.customerButton))
        val once = copies()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The holder is looked up again because the first change may rebind the row. Expecting
        // !once shows that each tap toggles the flag.
        tap(rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById(ViewIdResources.customerButton))
        assertEquals(!once, copies())
    }

    @Test
    fun topUpReceiptsPrintAutomaticallyAfterTheTransaction() {
        // PrinterHelper keeps the connection after the printer screen finishes, and printed()
        // later reads its socket.
        connectPrinter().finish()
        PrinterConfigStore(app).setAutoPrintEnabled(true)
        // A top-up from the Home tile, through its confirmation and PIN, to the success screen.
        val main = launch<MainActivity>()
        // The promotion container becoming visible is taken as the sign that Home has loaded its
        // data.
        waitFor("home info") { main.findViewById<View>(R.id.promotionContainer).visibility == View.VISIBLE }
        tap(main.findViewById<RecyclerView>(R.id.servicesRV).findViewHolderForAdapterPosition(0)!!.itemView)
        // startedBy(main) is the intent the service tile started; launching it opens the top-up
        // screen.
        val topUp = launch<TopUpActivity>(startedBy(main))
        val fields = all(topUp.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        // The phone number goes into the first visible plain field and the amount 5 into the
        // currency field.
        type(fields.first { it !is CurrencyEditText }, "0961112223")
        type(fields.first { it is CurrencyEditText }, "5")
        click(topUp.window.decorView, topUp.getString(R.string.confirm))
        pin(topUp)
        val step = { topUp.supportFragmentManager.findFragmentById(R.id.container) }
        waitFor("confirmation") { step() is TransactionConfirmFragment && step()!!.view != null }
        typeOtp(step()!!.view)
        tap(all(step()!!.requireView()).filterIsInstance<Button>().last { it.isShown })
        pin(topUp)
        waitFor("success") { step() is TransactionSuccessFragment }
        // Waits for the customer-copy header, then checks for the service title, the transId from
        // the fake server's last transaction, and the phone number.
        val receipt = printed { it.contains("CUSTOMER COPY") }
        val transId = server.transactions.last().get("transId").asString
        assertTrue(receipt, receipt.contains("PHONE TOPUP") && receipt.contains(transId) && receipt.contains("0961112223"))
        // The agent copy follows at 2 s only where the service's agent copy is switched on (off for top-up).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500))
        Thread.sleep(300)
        // With a condition that is always true, printed returns on its first poll with whatever
        // arrived after the customer copy was drained.
        assertFalse(printed { true }.contains("AGENT COPY"))
        // The success screen's agent-copy control, over its word, prints it.
        tap((find(step()!!.requireView(), topUp.getString(R.string.print_agent_copy))!!.parent as ViewGroup).getChildAt(1))
        printed { it.contains("AGENT COPY") }
    }

    @Test
    fun leavingThePrinterScreenWithTheLocationPermissionDenied() {
        // Takes back the permissions that the @Before method granted.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // setup() runs create, start and resume, so the test can drive the rest of the lifecycle
        // itself below.
        val screen = Robolectric.buildActivity(PrinterConfigurationActivity::class.java).setup()
        // The back control is found by its content description instead of an id.
        tap(all(screen.get().window.decorView).first { it.contentDescription == screen.get().getString(R.string.back) })
        assertTrue(screen.get().isFinishing)
        // The test passes only if pausing, stopping and destroying the finishing screen throw
        // nothing while the permission is denied.
        screen.pause().stop().destroy()
    }
}
