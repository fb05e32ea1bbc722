package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyGenParameterSpec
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
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The device's key store is hardware: a plain in-memory one answers as "AndroidKeyStore". */
class FakeAndroidKeyStore : Provider("AndroidKeyStore", 1.0, "in-memory stand-in for the device key store") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    companion object { val keys = HashMap<String, Key>() }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }
}

class FingerprintJobTest : AppTest() {

    private fun sensor(context: Context): ShadowFingerprintManager =
        Shadow.extract(context.getSystemService(FingerprintManager::class.java))

    @Before
    fun fingerprintDevice() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeAndroidKeyStore())
        if (Security.getProvider("BC") == null) Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
        val app = RuntimeEnvironment.getApplication()
        sensor(app).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
    }

    @org.junit.After
    fun fingerprintOff() = RepositoryProvider.getAgentRepository2().setBiometricLoginEnabled(false)

    @Test
    fun enableFingerprintAtLoginThenLogInWithIt() {
        RepositoryProvider.getAgentRepository2().setBiometricLoginEnabled(false)
        val login = launch<LoginActivity>()
        type(login.findViewById<EditText>(R.id.phoneEditText), AGENT)
        type(login.findViewById<EditText>(R.id.pinEditText), AGENT_PIN)
        tap(login.findViewById<Button>(R.id.loginButton))
        waitFor("offer of fingerprint login") { ShadowDialog.getLatestDialog() is MaterialDialog }
        tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        sensor(login).authenticationSucceeds()
        var next: android.content.Intent? = null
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
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        main.fragmentManager.executePendingTransactions()
        val prompt = main.fragmentManager.findFragmentByTag("myFragment")!!
        // Cancel on the prompt
        val buttons = ArrayList<android.view.View>()
        prompt.view!!.findViewsWithText(buttons, main.getString(R.string.cancel_vietnam), android.view.View.FIND_VIEWS_WITH_TEXT)
        tap(buttons.single())
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        waitFor("logged out") { !RepositoryProvider.getAgentRepository2().hasAccessToken() }
    }
}
