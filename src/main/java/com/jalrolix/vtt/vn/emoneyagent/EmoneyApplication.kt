/*
 * Application class that tracks the resumed activity, sets up locales, push topics and analytics,
 * and locks the app behind a fingerprint prompt after a minute in the background or a minute
 * without restartInactivityTimer being called. Process lifecycle events drive backgroundTimer,
 * which sets lockOnResume. onActivityResumed then calls tryFingerprintLogin, which checks the
 * agent repository before building Keystore keys and ciphers and showing FingerprintDialogFragment
 * on currentActivity. The dialog answers through the Listener callbacks, and a cancel or failed
 * scan leads to navigateToLogin, which logs out and starts LoginActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.franmontiel.localechanger.LocaleChanger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.FingerprintDialogFragment
import com.jalrolix.vtt.vn.emoneyagent.util.biometric.FingerprintMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Registered in onCreate as its own activity lifecycle callback, as the dialog listener and as a
 * process lifecycle observer, so all three event streams meet in this object's state.
 */
open class EmoneyApplication : Application(),
    Application.ActivityLifecycleCallbacks,
    FingerprintDialogFragment.Listener,
    LifecycleObserver {

    /**
     * Holds subscriptions added through addDisposable, such as the logout call made in
     * navigateToLogin.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set on every activity resume and cleared only when that same activity is destroyed;
     * showFingerprintDialog attaches the dialog to it.
     */
    private var currentActivity: Activity? = null
    private lateinit var keyStore: KeyStore
    private lateinit var keyGenerator: KeyGenerator
    private var fingerprintDialog: FingerprintDialogFragment? = null
    /**
     * Handed to LocaleChanger in onCreate as the languages the app can switch between.
     */
    private val supportedLocales = listOf(
            Locale("en", "US"),
            Locale("km", "KH"),
            Locale("zh", "CN"),
            Locale("vi", "VN")
    )

    private var inactivityTimer: CountDownTimer? = null

    private var backgroundTimer: CountDownTimer? = null

    /**
     * Set by backgroundTimer when the process is still only CREATED a minute after a stop, and
     * reset at the start of tryFingerprintLogin, so one lock yields at most one prompt.
     */
    private var lockOnResume = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installed right after the base context is attached so secondary dex files are loadable
        // before onCreate runs.
        MultiDex.install(this)
    }

    override fun cancelFingerprint(cancelled: Boolean) {
        // A false flag does nothing; a true one dismisses the stored dialog before going to login.
        if (cancelled) {
            fingerprintDialog?.dismissAllowingStateLoss()
            navigateToLogin()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

        // Prompts only when a background lock is pending and the process state name reads STARTED
        // as this activity resumes; the test compares against the Lifecycle.State enum name as a
        // string.
        if(getLifecycleState() == "STARTED" && lockOnResume) {
            tryFingerprintLogin()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying an older activity after a newer one has resumed leaves the
        // newer reference in place.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Log.e("JaneDoe", "backgrounded *** ${getLifecycleState()}")
        // Lock on next resume if the app is still in the background after a minute
        backgroundTimer?.cancel()
        // Any earlier timer is cancelled just above, so each stop restarts the full 60000 ms; the
        // 1000 ms ticks do nothing.
        backgroundTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onFinish() {

                // Example: backgrounded at 0 s and back at 30 s, the state at 60 s is STARTED or
                // RESUMED, so nothing is set; back at 90 s, the flag was set at 60 s and the next
                // resume prompts.
                if(getLifecycleState() == "CREATED") {
                    lockOnResume = true
                }
            }

            override fun onTick(p0: Long) {
            }

        }.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Log.e("JaneDoe", "foregrounded *** ${getLifecycleState()}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the change to LocaleChanger so it can keep the locale chosen from
        // supportedLocales.
        LocaleChanger.onConfigurationChanged()
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion accessors work for anything later in startup; reading them
        // before onCreate throws because they are lateinit.
        instance = this

        this.registerActivityLifecycleCallbacks(this)
        LocaleChanger.initialize(applicationContext, supportedLocales)

        listOf("emoney", "emoney-customer", "android")
            .forEach { FirebaseMessaging.getInstance().subscribeToTopic(it) }

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

        // Wires the ON_STOP and ON_START handlers, which drive backgroundTimer and lockOnResume.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun tryFingerprintLogin(){
        // Cleared before the checks, so a pending lock is consumed even when no prompt follows.
        lockOnResume = false

        val agentRepository = RepositoryProvider.getAgentRepository2()

        val hasAccessToken = agentRepository.hasAccessToken()
        val biometricLoginEnabled = agentRepository.isBiometricLoginEnabled
        // Without a stored access token, or with biometric login off, it returns with no dialog
        // and no move to the login screen.
        if (!hasAccessToken || !biometricLoginEnabled) {
            return
        }

        initFingerprintAuth()
    }

    override fun cancelFingerprintFailed(cancelled: Boolean) {
        if (cancelled) {
            // Unlike cancelFingerprint, this path goes to login without dismissing
            // fingerprintDialog.
            navigateToLogin()
        }
    }

    override fun onFingerprintResult(success: Boolean, cryptoObject: FingerprintManager.CryptoObject?) {
        // A newly enrolled fingerprint answers without a scan, so the agent logs in again.
        if (!success) {
            navigateToLogin()
        }
    }

    override fun onFingerprintError() {
    }

    /**
     * Each call cancels the previous countdown, so the prompt comes only after 60 s with no
     * further call; if the process is not RESUMED at that moment, the timeout is dropped and not
     * retried.
     */
    fun restartInactivityTimer() {
        inactivityTimer?.cancel()

        inactivityTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onFinish() {
                if (getLifecycleState() == "RESUMED") {
                    tryFingerprintLogin()
                }
            }

            override fun onTick(p0: Long) {
            }
        }.start()
    }

    /**
     * Returns true when the key can encrypt, and false only when the Keystore reports the key
     * permanently invalidated. A missing alias makes getKey return null, the non-null cast throws,
     * and the final rethrow passes that on.
     */
    private fun initCipherForKey(cipher: Cipher, keyName: String) : Boolean {

            try {
                keyStore.load(null)
                val secretKey = keyStore.getKey(keyName, null) as SecretKey
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                return true
            } catch (e: Exception) {
                // Checked before the InvalidKeyException branch, which it extends; in the other
                // order an invalidated key would become a RuntimeException instead of the
                // re-enrollment mode.
                if (e is KeyPermanentlyInvalidatedException) {
                    return false
                } else if (e is KeyStoreException
                    || e is CertificateException
                    || e is UnrecoverableKeyException
                    || e is IOException
                    || e is NoSuchAlgorithmException
                    || e is InvalidKeyException) {
                    throw RuntimeException("Failed to init Cipher", e)
                }
                throw e
            }
        }

    /**
     * Starts logout and opens LoginActivity at once without waiting for the reply, so the
     * observer's cleanup may run after the login screen is up.
     */
    fun navigateToLogin() {

        val agentRepository
                = RepositoryProvider.getAgentRepository2()
        val homeViewModel =
                RepositoryProvider.getHomeRepository()

        // doOnSuccess runs before observeOn, so onLogout executes on the upstream scheduler, not the
        // main thread.
        val observer = agentRepository.logout()
                .doOnSuccess { homeViewModel.onLogout() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .doFinally {
                }
                .subscribeWith(object : BusinessObserver<BaseResponse>() {
                    override fun onBusinessError(exception: BaseException) {
                        homeViewModel.clearPushToken()
                        homeViewModel.clearLastLoginPin()
                    }

                    override fun onSuccess(o: BaseResponse) {

                        // After a successful logout the push token and last PIN are kept only
                        // while biometric login is enabled; a business error clears them
                        // regardless.
                        if(!agentRepository.isBiometricLoginEnabled) {
                            homeViewModel.clearPushToken()
                            homeViewModel.clearLastLoginPin()
                        }
                    }
                })
        addDisposable(observer)

        val intent = Intent(this, LoginActivity::class.java)
                .apply {
                    // The application context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        startActivity(intent)
    }

    private fun prepareFingerprintKeys(cipher: Cipher, cipherNotInvalidated: Cipher) {
        // Each alias is generated only when it is missing, so an existing key is kept.
        keyStore.load(null)
        if (!keyStore.containsAlias("default_key")) {
            generateFingerprintKey("default_key")
        }
        if (!keyStore.containsAlias("key_not_invalidated")) {
            generateFingerprintKey("key_not_invalidated", false)
        }

        showFingerprintDialog(cipherNotInvalidated, "default_key")
    }

    private fun initFingerprintAuth() {
        // Must run first because keyStore and keyGenerator are lateinit; they are fetched again on
        // every prompt.
        initKeyStore()
        val (cipher, cipherNotInvalidated) = createCiphers()

        prepareFingerprintKeys(cipher, cipherNotInvalidated)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Calls that pass only the key name take the default for invalidatedByBiometricEnrollment
     * declared on the Listener interface. The key is AES with CBC and PKCS7 padding and requires
     * user authentication before use.
     */
    override fun generateFingerprintKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
            try {
                keyStore.load(null)
                val builder = KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)


                // The enrollment-invalidation setting exists only from API 24; below that the
                // argument is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder
                        .setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
                }
                keyGenerator.init(builder.build())
                keyGenerator.generateKey()

            } catch (e: Exception) {
                if (e is NoSuchAlgorithmException
                        || e is InvalidAlgorithmParameterException
                        || e is CertificateException
                        || e is IOException) {
                    throw RuntimeException(e)
                }
                throw e
            }

    }

    /**
     * Two separate instances of the same transformation, so each can be initialized against its
     * own key without shared state.
     */
    private fun createCiphers(): Pair<Cipher, Cipher> {
        try {
            return Pair(
                Cipher.getInstance("AES/CBC/PKCS7Padding"),
                Cipher.getInstance("AES/CBC/PKCS7Padding")
            )

        } catch (e: Exception) {
            if (e is NoSuchAlgorithmException || e is NoSuchPaddingException) {
                throw RuntimeException("Failed to get an instance of Cipher", e)
            }
            throw e
        }
    }

    private fun initKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: Exception) {
            if (e is NoSuchAlgorithmException || e is NoSuchProviderException) {
                throw RuntimeException("Failed to get an instance of KeyGenerator", e)
            }
            throw e
        }
    }

    private fun showFingerprintDialog(cipher: Cipher, keyName: String) {
        val fragment = FingerprintDialogFragment()
        // The CryptoObject wraps the cipher before initCipherForKey initializes that same
        // instance.
        fragment.setCryptoObject(FingerprintManager.CryptoObject(cipher))
        fragment.setListener(this)
        // The mode set here decides whether the dialog asks for a scan or reports re-enrollment.
        if (initCipherForKey(cipher, keyName)) {
            fragment.setMode(FingerprintMode.FINGERPRINT)
        } else {
            // The key was invalidated because a new fingerprint was enrolled
            fragment.setMode(FingerprintMode.NEW_FINGERPRINT_ENROLLED)
        }
        // Uses the platform fragment manager of the last resumed activity; fingerprintDialog keeps
        // the fragment so cancelFingerprint can dismiss it.
        fragment.show(currentActivity?.fragmentManager, "myFragment")
        fingerprintDialog = fragment
    }

    companion object {

        /**
         * Returns the Lifecycle.State name, such as CREATED after the last activity stops or
         * RESUMED while one is in front, which the timers compare as strings.
         */
        fun getLifecycleState() : String {
            return ProcessLifecycleOwner.get().lifecycle.currentState.name
        }

        lateinit var instance: EmoneyApplication
            private set
        lateinit var firebaseAnalytics: FirebaseAnalytics
            private set

        /**
         * JvmName gives Java callers instanceOf, avoiding a clash with the getter generated for
         * instance.
         */
        @JvmName("instanceOf")
        fun getInstance(): EmoneyApplication = instance

        /**
         * This property and getContext both read instance, so both fail before onCreate has set
         * it.
         */
        val appContext: Context
            get() = instance.applicationContext

        fun getContext(): Context = instance.applicationContext

    }

}
