package kotlinx.android.synthetic.main.activity_feed_back

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R

// Views of layout activity_feed_back, as the Kotlin Android Extensions plugin gave them.
val Activity.feedBackSentList: TextView get() = findViewById(R.id.feedBackSentList)
val Activity.feedBackHeaderTextView: TextView get() = findViewById(R.id.feedBackHeaderTextView)
val Activity.topContent: View get() = findViewById(R.id.topContent)
