/*
 * Drives fingerprint login end to end under Robolectric. The before-step gives the shadow device a
 * detected sensor, one enrolled fingerprint and a secure keyguard. The after-step switches
 * biometric login off again through the agent repository, so each test starts with the flag off.
 * One test logs in with phone and PIN, accepts the dialog offering fingerprint login, and makes
 * the shadow sensor report success; it then expects MainActivity and a stored flag. The other
 * turns the flag on for a logged-in session and lets a minute pass after a user interaction so the
 * lock prompt appears; its cancel button must lead to LoginActivity and clear the access token.
 */
package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.widget.Button
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadow.api.Shadow
import java.security.Security

class FingerprintJobTest : AppTest() {

    /**
     * Reaches the Robolectric shadow behind the context's FingerprintManager, so a test can set
     * sensor state and trigger authentication outcomes.
     */
    private fun sensor(context: Context): ShadowFingerprintManager =
        Shadow.extract(context.getSystemService(FingerprintManager::class.java))

    @Before
    fun fingerprintDevice() {
        // Adds the BouncyCastle provider only when none named "BC" is registered, so running this
        // setup before every test in one JVM does not register it twice.
        if (Security.getProvider("BC") == null) Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
        val app = RuntimeEnvironment.getApplication()
        sensor(app).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        // Detected hardware, an enrolled fingerprint and a secure keyguard together form the
        // device state the fingerprint path checks; every test in this class starts with it.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
    }

    @org.junit.After
    fun fingerprintOff() = RepositoryProvider.getAgentRepository2().setBiometricLoginEnabled(false)

    @Test
    fun enableFingerprintAtLoginThenLogInWithIt() {
        // Starting with the flag off makes the login flow offer fingerprint login instead of
        // skipping the offer.
        RepositoryProvider.getAgentRepository2().setBiometricLoginEnabled(false)
        val login = launch<LoginActivity>()
        type(login.findViewById<EditText>(R.id.phoneEditText), AGENT)
        type(login.findViewById<EditText>(R.id.pinEditText), AGENT_PIN)
        tap(login.findViewById<Button>(R.id.loginButton))
        waitFor("offer of fingerprint login") { ShadowDialog.getLatestDialog() is MaterialDialog }
        tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE))
        // Runs the main looper's queued work from the positive button before the sensor reports
        // success.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        sensor(login).authenticationSucceeds()
        var next: android.content.Intent? = null
        // The block keeps the intent it saw, so the intent that ended the wait is the one checked
        // below.
        waitFor("main") { next = startedBy(login); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(RepositoryProvider.getAgentRepository2().isBiometricLoginEnabled)
    }

    @Test
    fun idleMinuteAsksForTheFingerprintAndCancelLogsOut() {
        // What the startup provider does on a device: start the process lifecycle that the lock reads.
        androidx.lifecycle.ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java)
            .invoke(null, RuntimeEnvironment.getApplication())
        login()
        RepositoryProvider.getAgentRepository2().setBiometricLoginEnabled(true)
        val main = launch<MainActivity>()
        main.onUserInteraction()
        // 61 seconds is just past one minute counted from the interaction above; idleFor advances
        // the looper clock and runs every task that falls due.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        main.fragmentManager.executePendingTransactions()
        // The non-null assertion fails the test here if no fragment with that tag was added after
        // the idle minute.
        val prompt = main.fragmentManager.findFragmentByTag("myFragment")!!
        // Cancel on the prompt
        val buttons = ArrayList<android.view.View>()
        prompt.view!!.findViewsWithText(buttons, main.getString(R.string.cancel_vietnam), android.view.View.FIND_VIEWS_WITH_TEXT)
        // single() also asserts that exactly one view in the prompt carries the cancel text.
        tap(buttons.single())
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        waitFor("logged out") { !RepositoryProvider.getAgentRepository2().hasAccessToken() }
    }
}
