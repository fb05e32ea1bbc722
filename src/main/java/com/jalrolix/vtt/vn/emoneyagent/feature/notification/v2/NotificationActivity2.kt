/*
 * Hosts the tabbed notification list: a ViewPager fed by NotificationPagerAdapter with TabLayout
 * tabs, backed by a NotificationStatusViewModel scoped to this activity. Pages are redrawn by
 * invalidating the pager and calling notifyDataSetChanged. Three things trigger this: the view
 * model's refresh signal, a local "my-custom-event" broadcast received only between onResume and
 * onPause, and result 1001 for request 555. A launch carrying EXT_NOTIFY marks the attached
 * notification read. The mark icon asks before marking all read, and the setting icon opens
 * NotificationSettingActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.adapter.NotificationPagerAdapter
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

class NotificationActivity2 : BaseActivity() {

    companion object
    private lateinit var pageViewModel: NotificationStatusViewModel
    private lateinit var sectionsPagerAdapter: NotificationPagerAdapter
    private lateinit var viewPager: ViewPager

    // Refreshes the notification pages when the local event is broadcast
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // viewPager and sectionsPagerAdapter are lateinit and set in onCreate; this is safe
            // only because the receiver is registered in onResume, which runs after onCreate.
            viewPager.invalidate()
            sectionsPagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created before the intent is read, because markRead below needs it.
        pageViewModel = ViewModelProvider(this)[NotificationStatusViewModel::class.java]
        setContentView(R.layout.activity_notification2)

        intent?.apply {
            // The notification is marked read only when EXT_NOTIFY is true and a NotificationV2
            // parcel is present under EXT_NOTIFY_DATA; a missing parcel is skipped without error.
            if (getBooleanExtra("EXT_NOTIFY", false)) {
                val data = getParcelableExtra<NotificationV2>("EXT_NOTIFY_DATA")
                data?.let { pageViewModel.markRead(it) }
            }
        }

        sectionsPagerAdapter = NotificationPagerAdapter(this, supportFragmentManager)
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        // The tabs take their labels and page count from the adapter now attached to viewPager, so
        // the adapter must be set first.
        tabs.setupWithViewPager(viewPager)

        findViewById<ImageView>(ViewIdResources.backButtonImage).setOnClickListener { onBackPressed() }
        // The mark icon goes through updatePanelPadding, which shows the confirmation message and
        // marks everything read.
        findViewById<ImageView>(ViewIdResources.imgMark).setSafeOnClickListener {
            updatePanelPadding()
        }

        // The setting icon goes through registerSmsReceiver, which only starts
        // NotificationSettingActivity.
        findViewById<ImageView>(ViewIdResources.imgSetting).setSafeOnClickListener {
            registerSmsReceiver()
        }
        pageViewModel.refreshSignalLive.observe(this, Observer {
            // Only true values refresh the pages; false emissions are ignored.
            if (it) {
                Log.e("ttt", "isChangeStatus: $it")
                viewPager.invalidate()
                sectionsPagerAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this exact request and result pair refreshes the pages; every other result is
        // passed to the base class unchanged.
        if (requestCode == 555 && resultCode == 1001) {
            viewPager.invalidate()
            sectionsPagerAdapter.notifyDataSetChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun onBackPressed() {
        // When this activity is the only one in its task, for example when it was opened straight
        // from a notification, back starts MainActivity in a cleared task, so the app stays open
        // instead of closing.
        if (isTaskRoot) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    private fun updatePanelPadding() {
        val message = getString(R.string.mark_read_all)
        showDialog(message) {
            // markAllRead runs only if showDialog invokes this block.
            pageViewModel.markAllRead()
        }
    }

    private fun registerSmsReceiver(){
        startActivity(Intent(this,NotificationSettingActivity::class.java))
    }

    private fun registerRefreshReceiver() {
        // Registration is paired with unregisterRefreshReceiver in onPause, so broadcasts sent
        // while the screen is not resumed are missed, not queued.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("my-custom-event")
        )
    }

    private fun unregisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun onResume() {
        registerRefreshReceiver()
        super.onResume()

    }

    override fun onPause() {
        unregisterRefreshReceiver()
        super.onPause()
    }
}
