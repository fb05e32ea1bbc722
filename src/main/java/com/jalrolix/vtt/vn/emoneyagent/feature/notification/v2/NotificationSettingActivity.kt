/*
 * Lets the user choose which notification topics to subscribe to, and shows the system
 * notification and sound switches. Topics come from NotificationListViewModel.loadNotifications
 * and reach NotificationAdapter through the getListState observer. Each topic the user toggles is
 * added to topics. Save sends one setNotificationSub per collected topic and closes the screen
 * after a fixed one-second delay. The sound switch reads and writes NOTIFICATION_SOUND in
 * TypedPreferences. The system switch mirrors areNotificationsEnabled, rechecked on every resume.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.prefs.TypedPreferences
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Topic
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

class NotificationSettingActivity : BaseActivity() {
    private lateinit var pageViewModel: NotificationListViewModel
    private var adapter: NotificationAdapter? = null
    /**
     * A topic is appended on every toggle, so a topic switched twice appears twice; both entries
     * are the same object and send its final state.
     */
    private val topics = arrayListOf<Topic>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this)[NotificationListViewModel::class.java]
        setContentView(R.layout.activity_notification_setting)
        setupViews()
        // The sound listener is already attached by setupViews, so if the stored value differs
        // from the layout's initial switch state, setting it in loadSettings fires the listener
        // and writes the same value back.
        loadSettings()
    }

    private fun loadSettings() {
        pageViewModel.loadNotifications()
        val preference = TypedPreferences()
        // With nothing stored, sound defaults to on.
        findViewById<Switch>(ViewIdResources.switch2).isChecked = preference.get("NOTIFICATION_SOUND", Boolean::class.java, true)
    }

    private fun setupViews() {
        findViewById<TextView>(ViewIdResources.tvToolbarTitle).text = getString(R.string.notification_setting)
        findViewById<ImageView>(ViewIdResources.backButtonImage).setOnClickListener { onBackPressed() }
        adapter = NotificationAdapter(clickStatus = {
            topics.add(it)},isCheckFunc = {
            topics.add(it)
        })
        findViewById<RecyclerView>(ViewIdResources.recycler).apply {
            layoutManager = LinearLayoutManager(this@NotificationSettingActivity)
            adapter = this@NotificationSettingActivity.adapter
            addItemDecoration(DividerItemDecoration(this@NotificationSettingActivity, DividerItemDecoration.VERTICAL))
        }
        findViewById<TextView>(ViewIdResources.tvSave).setSafeOnClickListener {
            // A snapshot is taken so the loop runs over a fixed list.
            val topics = topics.toList()
            // With no toggles collected, Save just leaves the screen without any request.
            if (topics.isEmpty()) {
                onBackPressed()
            } else {
                // The screen closes after 1000 ms whether or not the requests have finished; their
                // results are not checked here.
                val delay = 1000L
                for (topic in topics) {
                    pageViewModel.setNotificationSub(topic)
                }
                resumeDelegate()
                // Handler() binds to the looper of the click thread, the main thread, so the
                // closing runs on the UI thread.
                Handler().postDelayed({
                    pauseDelegate()
                    onBackPressed()
                }, delay)

            }
        }
        // The switch's own toggle is not saved; onResume resets it from the real system setting
        // when the user comes back from the system screen.
        findViewById<Switch>(ViewIdResources.switch1).setOnClickListener {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(intent)
        }
        findViewById<Switch>(ViewIdResources.switch2).setOnCheckedChangeListener(SoundSwitchListener)
        pageViewModel.getListState.observe(this, Observer {
            // Only Success with non-null items replaces the list; loading and failure states leave
            // the current rows untouched.
            when (it) {
                is NotificationListViewModel.ListState.Success -> {
                    it.items?.let { it1 -> adapter?.replaceTopics(it1) }

                }
                else -> {}
            }
        })
        // The observer ignores every value; the save flow does not read setSubResultLive.
        pageViewModel.setSubResultLive.observe(this, EmptyBooleanObserver)

        pageViewModel.state.observe(this, Observer {
            // A true value calls resumeDelegate and a false value calls pauseDelegate.
            if (it.value) {
                resumeDelegate()
            } else {
                pauseDelegate()
            }
        })
    }

    private object EmptyBooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {}
    }

    /**
     * A stateless singleton, so it holds no reference to the activity; each change saves the new
     * switch state at once.
     */
    private object SoundSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, state: Boolean) {
            val preference = TypedPreferences()
            preference.put("NOTIFICATION_SOUND", state)
        }

    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, so the switch tracks changes made in the system settings screen
        // opened from switch1.
        val isEnable = NotificationManagerCompat.from(this).areNotificationsEnabled()
        findViewById<Switch>(ViewIdResources.switch1).isChecked = isEnable
    }

}
