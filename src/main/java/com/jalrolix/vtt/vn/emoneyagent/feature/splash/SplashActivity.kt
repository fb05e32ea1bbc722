/*
 * Launch screen that shows the app version and then sends the user onward. If the activity's
 * intent carries a positive notificationId extra, it opens NotificationActivity2 with that data
 * and finishes at once. Otherwise onCreate posts navigateRunnable on handler, and onDestroy
 * removes it so a pending navigation does not run after destruction. onNewIntent repeats the
 * notification check but schedules nothing.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.splash

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.TextView
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setupActivity

class SplashActivity : BaseActivity(), SplashView {
    init {
        // only the lookup is performed, the repository is not kept
        RepositoryLocator.RepositoryProvider.getAgentRepository2()
    }

    /**
     * Handler() binds to the looper of the thread that constructs the activity, so the delayed
     * navigation runs on that thread.
     */
    private val handler = Handler()
    private val navigateRunnable = Runnable { navigateAndFinish(if (RepositoryLocator.RepositoryProvider.getAgentRepository2().deviceLanguage.isEmpty()) LanguageActivity::class.java else LoginActivity::class.java) }

    /**
     * Pauses the delegate.
     */
    override fun getModel() {
        pauseDelegate()
    }

    /**
     * Resumes the delegate that getModel paused.
     */
    override fun dispose() {
        resumeDelegate()
    }

    companion object {
    }

    private lateinit var presenter: SplashPresenter
    /**
     * Reads notification extras from the activity's intent and returns true only after starting
     * the notification screen and finishing; callers stop when it returns true.
     */
    private fun registerSmsReceiver(): Boolean {
        val notifyData = intent
        if (notifyData != null) {
            val notifyParams: HashMap<String, Long> = HashMap()
            if (notifyData.extras != null && notifyData.extras!!.keySet() != null)
                // Only the notificationId and state keys are kept, each parsed through its string
                // form, so 42 or "42" gives 42L; a non-numeric or null value throws here, outside
                // the try below.
                for (key in notifyData.extras!!.keySet()) {
                    if (key == "notificationId")
                        notifyParams[key] = notifyData.extras!!.get(key).toString().toLong()
                    else if (key == "state")
                        notifyParams[key] = notifyData.extras!!.get(key).toString().toLong()
                }

            var notificationId =  notifyParams["notificationId"]
            // A missing, zero or negative id falls through to false, which leaves normal
            // navigation to the caller.
            if(notificationId != null && notificationId > 0) {
                val gson = Gson()
                // The map goes through JSON so Gson can map the keys notificationId and state onto
                // any NotificationV2 fields with matching JSON names, for example
                // {"notificationId":7,"state":1}.
                val haspmap = gson.toJson(notifyParams)
                Log.e("ttt", "handlerNewIntent haspmap: ${notifyParams}")


                try {
                    // convert JSON string to NotificationV2 object
                    val notification = gson.fromJson(haspmap, NotificationV2::class.java)
                    Log.e("ttt notificationV2 =", "${notification}")
                    val intent = Intent(this, NotificationActivity2::class.java)
                    intent.putExtra("EXT_NOTIFY_DATA", notification)
                    intent.putExtra("EXT_NOTIFY", true)
                    startActivity(intent)
                    // Finishing takes the splash off the back stack before true is returned.
                    finish()
                    return true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // A conversion or launch failure returns false, so onCreate goes on to
                    // schedule normal navigation.
                    return false
                }
            }else {
                return false
            }
        }else{
            return false
        }


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = SplashPresenter(this)
        super.onCreate(savedInstanceState)
        setupActivity(this)
        setContentView(R.layout.activity_splash)
        // When a notification screen was opened, the version text and the delayed navigation are
        // skipped.
        if (registerSmsReceiver()) return
        updatePanelPadding()

        // Opens login (the language screen while no language is stored) after 50 ms and finishes the splash.
        handler.postDelayed(navigateRunnable, 50)
    }

    override fun onDestroy() {
        handler.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (registerSmsReceiver()) return

        // do nothing
    }

    /**
     * Writes the installed version name into the version TextView and keeps "1.0.0" if the package
     * lookup throws.
     */
    private fun updatePanelPadding() {
        val packageManager: PackageManager = packageManager
        var packageInfo: PackageInfo
        val packageName: String = packageName
        var versionName: String = "1.0.0"
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (ignore: Exception) {

        }
        findViewById<TextView>(ViewIdResources.versionText).text = getString(R.string.app_version, versionName)
    }
}
