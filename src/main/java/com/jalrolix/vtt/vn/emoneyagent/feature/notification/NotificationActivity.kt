/*
 * Shows a simple notification screen: it inflates activity_notification, sets the toolbar title to
 * the fixed English text "Notification" rather than a string resource, and makes the toolbar back
 * image act like the system back button.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        findViewById<ImageView>(ViewIdResources.backButtonImage).setOnClickListener { onBackPressed() }
        findViewById<TextView>(ViewIdResources.tvToolbarTitle).text = "Notification"

    }
}
