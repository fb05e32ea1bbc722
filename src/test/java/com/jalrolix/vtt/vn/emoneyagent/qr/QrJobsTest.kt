/*
 * Robolectric tests for everything that starts at the QR scanner. scan() opens QrPaymentActivity,
 * hands its scanner view a decoded string as if the camera had read it, and returns the intent the
 * scanner started; each test then launches that intent's target and goes on through the next
 * screen. setUp logs in afresh before every test. The cases cover a merchant payment, a USSD code,
 * a KHQR that prefills a transfer, linking a QR, cross-border payments guarded by permission,
 * location settings and a geocoder shadow, and saving the agent's own QR to Pictures.
 */
package com.jalrolix.vtt.vn.emoneyagent.qr

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.QrCodeScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import standin.QrRoutes
import java.math.BigDecimal
import java.util.Locale

class QrJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The fragment in R.id.container, which holds the step each flow is on.
     */
    private fun screen(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

    /** Opens the scanner as Home or Profile does and hands its camera view a decoded text. */
    private fun scan(text: String, link: Boolean = false): Intent {
        // Camera permission is granted before launch, so the scanner view gets created.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val intent = Intent(app, QrPaymentActivity::class.java)
        // Scanning to link a QR passes createArgs(true) under ExtrasArguments.
        if (link) intent.putExtra("ExtrasArguments", QrPaymentActivity.createArgs(true))
        val scanner = launch<QrPaymentActivity>(intent)
        waitFor("scanner") { scanner.findViewById<View>(R.id.scannerView) != null }
        scanner.findViewById<QrCodeScannerView>(R.id.scannerView).onDecoded(text)
        // The scan is handled once the scanner finishes or has started another activity, and
        // startedBy must then return that intent.
        waitFor("next screen") { scanner.isFinishing || org.robolectric.Shadows.shadowOf(scanner).peekNextStartedActivity() != null }
        return startedBy(scanner)!!
    }

    @Before
    fun setUp() {
        server.accounts[AGENT]!!.deviceId = null // each test is a fresh install
        login()
        server.accounts[AGENT]!!.otpType = 0 // SMS retriever: see needs/lead.md
    }

    @Test
    fun merchantQrPaymentPaysTheReceipt() {
        // The built merchant QR has to resolve to a merchant that the fake server knows.
        val a = launch<QrPaymentInformationActivity>(scan(QrRoutes.merchantQr("10001", "12", 0, "Invoice 77")))
        waitFor("merchant") { texts(a.window.decorView).any { it.contains("Lucky Mart") } }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("5%")) // the merchant's discount
        val before = server.accounts[AGENT]!!.usd
        // The first shown Button starts the payment, and the PIN is asked before the confirmation.
        tap(views(a.window.decorView, Button::class.java).first { it.isShown })
        pin(a)
        waitFor("confirmation") { screen(a) is ConfirmationFragment }
        assertShows(a, "1 USD = 4,100 KHR")
        // On this confirmation the confirm button's label is the change_device_confirm_button
        // string.
        click(screen(a)!!.requireView(), a.getString(R.string.change_device_confirm_button))
        waitFor("success") { screen(a) is SuccessTransactionFragment }
        val t = server.transactions.last()
        // The agent's balance is before minus totalAmount plus commission: 100 − 12 + 0.60 gives
        // 88.60.
        assertEquals(0, before.subtract(BigDecimal(t["totalAmount"].asString)).add(BigDecimal(t["commission"].asString)).compareTo(server.accounts[AGENT]!!.usd))
        click(screen(a)!!.requireView(), a.getString(R.string.back_to_home))
        // Going back to home finishes with result code 123.
        assertEquals(123, org.robolectric.Shadows.shadowOf(a).resultCode)
    }

    @Test
    fun ussdQrOpensTheDialer() {
        val a = launch<QrPaymentInformationActivity>(scan("*199*5#"))
        // A USSD code is not paid; the screen starts ACTION_DIAL with the scanned code as the
        // URI's scheme-specific part.
        val dial = startedBy(a)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("*199*5#", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun khqrPrefillsTheEmoneyTransfer() {
        val intent = scan(QrRoutes.khqr("0961112223", "Keo Vanna", "3", 0))
        val a = launch<EmoneyTransferActivity>(intent)
        // The scanned receiver and amount fill the transfer form, and the amount field is locked
        // because the QR fixed it.
        assertEquals("0961112223", a.layoutTransferHandler.getHost()!!.phoneNumber)
        assertEquals("3", a.layoutTransferHandler.getAmountField().getText())
        assertFalse(a.layoutTransferHandler.getAmountField().isActive())
    }

    @Test
    fun linkQrLinksTheScannedCode() {
        // A QR for the agent's own number with no amount, scanned in link mode.
        val qr = QrRoutes.khqr(AGENT, "Sok Dara", null, 0)
        val a = launch<LinkQRActivity>(scan(qr, link = true))
        // The spinner disappearing marks the end of the load of the QR's image.
        waitFor("the QR's image") { spinner(a) == null }
        tap(views(a.window.decorView, Button::class.java).single { it.text == a.getString(R.string.account_link_qr) }) // the title says it too
        waitFor("linked") { screen(a) is LinkQRSuccessFragment }
        assertShows(a, "QR code linked")
        click(screen(a)!!.requireView(), a.getString(R.string.close_button_title))
        assertTrue(a.isFinishing)
    }

    /** Every place is in Cambodia (the guard of the cross-border transfer geocodes the fix). */
    @Implements(Geocoder::class)
    class CambodiaGeocoder {
        /**
         * Returns one Address with country code KH for any coordinates and any maxResults.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) = listOf(Address(Locale.US).apply { countryCode = "KH" })
    }

    @Test
    @Config(shadows = [CambodiaGeocoder::class])
    fun crossBorderQrTransferPaysAbroad() {
        // A null amount leaves the amount for the agent to type below.
        val a = launch<CrossborderTransferActivity>(scan(QrRoutes.crossBorderQr("010753600031508", "Siam Coffee", "INV9", null)))
        val form = screen(a) as CrossborderTransactionFragment
        val location = org.robolectric.Shadows.shadowOf(a.getSystemService(LocationManager::class.java))
        // GPS is turned off so that the flow has to go through the location-settings prompt.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // no permission yet: the explanation, then the system prompt, answered "allow"
        ok()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The fragment's callback is called directly with request code 100 and a grant, in place
        // of the system prompt's answer.
        form.onRequestPermissionsResult(100, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        // location off: the settings screen, and back with it on, the live fix must be in Cambodia
        ok()
        val settings = startedBy(a)!!
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Returns from settings with RESULT_OK after GPS was turned on, then supplies a fix for
        // the shadow geocoder to place in KH.
        org.robolectric.Shadows.shadowOf(a).receiveResult(settings, android.app.Activity.RESULT_OK, null)
        location.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 11.56; longitude = 104.92 })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // getShownDialogs keeps every dialog shown in the test, so exactly two alerts means the
        // two accepted above and no further warning.
        assertEquals(2, alerts().size)

        val before = server.accounts[AGENT]!!.khr
        type(all(form.requireView()).filterIsInstance<CurrencyEditText>().single(), "100")
        click(form.requireView(), "Submit")
        // The PIN is asked in a child dialog found by its tag, and each digit is clicked by its
        // label on the keypad.
        waitFor("PIN dialog") { form.childFragmentManager.findFragmentByTag("PinCodeInputDialog")?.view != null }
        val keypad = form.childFragmentManager.findFragmentByTag("PinCodeInputDialog")!!.requireView()
        AGENT_PIN.forEach { click(keypad, it.toString()) }
        waitFor("confirmation") { screen(a) is ConfirmationFragment }
        // Captured before confirming, because the success screen replaces this fragment.
        val confirmation = texts(screen(a)!!.requireView())
        click(screen(a)!!.requireView(), a.getString(R.string.change_device_confirm_button))
        waitFor("success") { screen(a) is SuccessTransactionFragment }
        val t = server.transactions.last()
        assertEquals("TRANSFER_CROSS_BORDER", t["transType"].asString)
        // Each amount from the server's transaction record, with the rate, must appear verbatim
        // among the confirmation's texts.
        listOf(t["transAmount"].asString, t["receiveAmount"].asString, "1 THB = 116 KHR", t["fee"].asString, t["totalAmount"].asString)
            .forEach { assertTrue("'$it' not in $confirmation", it in confirmation) }
        // The balance is checked in KHR, the currency this transfer is paid from.
        assertEquals(0, before.subtract(BigDecimal(t["totalAmount"].asString)).add(BigDecimal(t["commission"].asString)).compareTo(server.accounts[AGENT]!!.khr))
        assertShows(a, "Siam Coffee")
        assertShows(a, "1 THB = 116 KHR")
        assertTrue(texts(a.window.decorView).none { it.startsWith("Secret code") || it == a.getString(R.string.send_to_customer) }) // no code, no line, nothing to send
    }

    @Test
    @Config(shadows = [CambodiaGeocoder::class])
    fun crossBorderQrWithAFixedDecimalAmountIsPaid() {
        // With permission and GPS ready before the scan, no alert comes up and Submit can be
        // pressed at once.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        org.robolectric.Shadows.shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The QR fixes the amount at 12.50, so nothing is typed before Submit.
        val a = launch<CrossborderTransferActivity>(scan(QrRoutes.crossBorderQr("010753600031508", "Siam Coffee", "INV10", "12.50")))
        val form = screen(a) as CrossborderTransactionFragment
        click(form.requireView(), "Submit")
        waitFor("PIN dialog") { form.childFragmentManager.findFragmentByTag("PinCodeInputDialog")?.view != null }
        val keypad = form.childFragmentManager.findFragmentByTag("PinCodeInputDialog")!!.requireView()
        AGENT_PIN.forEach { click(keypad, it.toString()) }
        waitFor("confirmation") { screen(a) is ConfirmationFragment }
        // The fixed amount must be shown with both of its decimals.
        assertShows(a, "12.50")
    }

    /**
     * All AlertDialogs shown so far in the test, oldest first.
     */
    private fun alerts() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    /**
     * Presses the positive button of the latest alert, then idles the main looper so the handlers
     * it posts run.
     */
    private fun ok() {
        tap(alerts().last().getButton(AlertDialog.BUTTON_POSITIVE))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }


    @Test
    fun myQrIsSavedToPictures() {
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val scanner = launch<QrPaymentActivity>()
        click(scanner.window.decorView, scanner.getString(R.string.account_my_qr))
        val a = launch<MyQrCodeActivity>(startedBy(scanner))
        waitFor("QR image") { a.findViewById<android.widget.ImageView>(R.id.img_my_qr).drawable != null }
        val shown = (a.findViewById<android.widget.ImageView>(R.id.img_my_qr).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // Decoding the bitmap on screen must give text that contains the agent's number.
        assertTrue(QrCodeScannerView(a).decode(shown)!!.contains(AGENT))
        // External storage is reported as mounted before sharing, which writes the image.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        click(a.window.decorView, a.getString(R.string.share))
        // The image is saved through the content resolver; the last insert must use a MyEmoneyQR_
        // display name and the Pictures relative path.
        val saved = org.robolectric.Shadows.shadowOf(a.contentResolver).insertStatements.last().contentValues
        assertTrue(saved.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME).startsWith("MyEmoneyQR_"))
        assertEquals(Environment.DIRECTORY_PICTURES, saved.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH))
    }
}
